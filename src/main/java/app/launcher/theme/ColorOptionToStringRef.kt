/*
 * Turns a ColorOption into text through its toString, with no other processing.
 */
package app.launcher.theme

import app.theme2.ColorOption

object ColorOptionToStringRef : (ColorOption) -> String {
	override fun invoke(_arg: ColorOption) = _arg.toString()
}
