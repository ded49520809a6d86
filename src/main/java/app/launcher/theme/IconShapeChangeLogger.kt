/*
 * Sends one "iconshape_change" event through EventTracker for each call, then returns the chosen
 * IconShape's toString text.
 */
package app.launcher.theme

import app.analytics.EventTracker
import icons.IconShape

object IconShapeChangeLogger : (IconShape) -> String {
	override fun invoke(it: IconShape): String {
		EventTracker.track("iconshape_change")
		return it.toString()
	}
}
