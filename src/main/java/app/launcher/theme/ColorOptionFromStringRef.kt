/*
 * Builds a ColorOption from a string by passing it to the held companion's fromString as its input
 * argument.
 */
package app.launcher.theme

import app.theme2.ColorOption

class ColorOptionFromStringRef(
	private val receiver: ColorOption.Companion,
) : (String) -> ColorOption {
	override fun invoke(_arg: String) = receiver.fromString(input = _arg)
}
