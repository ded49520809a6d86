package preferences

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/** The settings screens: one navigation host over the settings graphs. */
object AdSdkApi {
    fun PreferenceContent(): @Composable () -> Unit = {
        NavHost(rememberNavController(), startDestination = "/") {
            addFaqGraph("/")
            addWidgetsGraph("/widgets/")
        }
    }
}
