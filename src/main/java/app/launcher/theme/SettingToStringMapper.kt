/*
 * Turns a SettingValue into text through its toString, with no other processing.
 */
package app.launcher.theme

import settings.SettingValue

object SettingToStringMapper : (SettingValue) -> String {
	override fun invoke(it: SettingValue) = it.toString()
}
