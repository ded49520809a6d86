package preferences

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import navigation.LocalNavController

/** The settings screens: one navigation host over the settings graphs. */
object Preferences {
    private const val ROUTE_LINK = "android-app://androidx.navigation/"

    fun PreferenceContent(): @Composable () -> Unit = {
        val navController = rememberNavController()
        CompositionLocalProvider(LocalNavController provides navController) {
            NavHost(navController, startDestination = "/") {
                addFaqGraph("/")
                addWidgetsGraph("/widgets/")
            }
        }
        // A settings intent names its screen as a route link; a route no graph has leaves the start.
        val link = (LocalContext.current as? Activity)?.intent?.dataString
        LaunchedEffect(link) {
            val route = link?.takeIf { it.startsWith(ROUTE_LINK) }?.removePrefix(ROUTE_LINK)
            if (route != null && route != "/" && navController.graph.findNode(route) != null) {
                navController.navigate(route)
            }
        }
    }
}
