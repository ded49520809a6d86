package navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** The settings screens' navigation controller (provided by the settings host). */
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("no settings navigation host") }
