/*
 * Parses a string into an AdapterConfig via AdapterConfig.fromString; parse errors are not caught
 * here.
 */
package app.launcher.theme

import settings.AdapterConfig

object StringToParsedMapper : (String) -> AdapterConfig {
	override fun invoke(it: String) = AdapterConfig.fromString(it)
}
