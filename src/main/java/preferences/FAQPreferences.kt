/*
 * Adds a navigation destination at the given route: it passes the route to PreferenceRoute, then
 * renders FAQScreen with LocalRoute set to that route.
 */
package preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.addFaqGraph(
    route: String,
) {
    PreferenceRoute(route)

    composable(route) {
        CompositionLocalProvider(LocalRoute provides route) {
            FAQScreen()
        }
    }
}

@Composable
fun FAQScreen() {

}
