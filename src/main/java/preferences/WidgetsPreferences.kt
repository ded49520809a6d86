/*
 * Adds a navigation destination at the given route whose screen runs with LocalRoute set to that
 * route. The screen draws a transparent full-size box. It then hands LauncherActivity.activity to
 * LongPressOptionsView.openWidgets and finishes its own Activity.
 */
package preferences

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import com.android.launcher3.views.LongPressOptionsView
import androidx.navigation.compose.composable
import com.welrovan.LauncherActivity

fun NavGraphBuilder.addWidgetsGraph(
    route: String,
) {
    PreferenceRoute(route)
    composable(route) {
        CompositionLocalProvider(LocalRoute provides route) {
            WidgetsScreen()
        }
    }
}

// Opens the launcher's widget picker and closes the hosting activity.
@Composable
fun WidgetsScreen() {
    Box(Modifier.fillMaxSize().background(Color.Transparent))
    // The safe call skips openWidgets when LauncherActivity.activity is null, but the finish on
    // the next line still runs. If the current context is not an Activity, the cast yields null
    // and nothing is finished.
    LauncherActivity.activity?.let { LongPressOptionsView.openWidgets(it) }
    (LocalContext.current as? Activity)?.finish()
}
