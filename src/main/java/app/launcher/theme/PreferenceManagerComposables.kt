/*
 * Resolves the PreferenceManager2 for the Context supplied by the current composition.
 */
package app.launcher.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun currentPreferenceManager(): PreferenceManager2 {
    return PreferenceManager2.fromContext(LocalContext.current)
}
