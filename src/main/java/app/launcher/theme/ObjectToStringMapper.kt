/*
 * Turns an AdapterConfig into text through its toString, with no other processing.
 */
package app.launcher.theme

import settings.AdapterConfig

object ObjectToStringMapper : (AdapterConfig) -> String {
	override fun invoke(it: AdapterConfig) = it.toString()
}
