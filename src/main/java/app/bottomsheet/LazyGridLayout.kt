/*
 * Counts how many fixed-width columns fit in a measured width, publishing the count as Compose
 * state that reads 0 until the returned modifier reports a first size.
 */
package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class LazyGridLayout(
    val columnWidth: Dp,
    private val spacing: Dp,
    private val density: Density,
) {
    private val columnCountState = mutableStateOf(0)
    val columnCount: State<Int> = columnCountState

    @Composable
    fun onSizeChanged(): Modifier =
        remember(this) {
            Modifier.onSizeChanged { size ->
                val columnSize = with(density) { columnWidth.roundToPx() }
                val spacingSize = with(density) { spacing.roundToPx() }
                // One column always fits; each further one needs its width plus the spacing.
                val count = (size.width - columnSize).coerceAtLeast(0) / (columnSize + spacingSize)
                // E.g. width 350px, column 100px, spacing 20px: (350 - 100) / 120 = 2, plus the
                // first column gives 3.
                columnCountState.value = count + 1
            }
        }
}
