package preferences

import androidx.compose.runtime.staticCompositionLocalOf

/** A settings destination's route; a graph names its own when it is added. */
class PreferenceRoute(val route: String)

/** The route of the settings screen being composed. */
val LocalRoute = staticCompositionLocalOf { "/" }
