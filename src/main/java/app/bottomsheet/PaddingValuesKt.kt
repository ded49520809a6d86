package app.bottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Recomputed only when the padding or an extra inset changes, combining padding with those extras.
 */
@Composable
fun rememberExtendPadding(
    padding: PaddingValues,
    start: Dp = 0.dp,
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp,
): PaddingValues =
    remember(padding, start, top, end, bottom) {
        CombinedPaddingValues(padding, PaddingValues(start, top, end, bottom))
    }
