/*
 * Sends one "accentcolor_change" event through EventTracker for each call, then returns the chosen
 * ColorOption's toString text.
 */
package app.launcher.theme

import app.analytics.EventTracker
import app.theme2.ColorOption

object AccentColorChangeLogger : (ColorOption) -> String {
	override fun invoke(it: ColorOption): String {
		EventTracker.track("accentcolor_change")
		return it.toString()
	}
}
