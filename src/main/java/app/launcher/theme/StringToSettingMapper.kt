package app.launcher.theme

import settings.SettingValue

object StringToSettingMapper : (String) -> SettingValue {
	/**
	 * Reads text written by SettingToStringMapper; exceptions from SettingValue.fromString are not
	 * caught here.
	 */
	override fun invoke(it: String) = SettingValue.fromString(it)
}
