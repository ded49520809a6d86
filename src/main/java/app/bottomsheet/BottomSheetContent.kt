/*
 * Wraps a single composable lambda so it can be stored and passed as data.
 */
package app.bottomsheet

import androidx.compose.runtime.Composable

internal data class BottomSheetContent(
    val content: @Composable () -> Unit,
)
