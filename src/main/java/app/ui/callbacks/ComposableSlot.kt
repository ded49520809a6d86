package app.ui.callbacks

import androidx.compose.runtime.Composable

/**
 * Alias for composable lambdas that produce a value.
 */
typealias ComposableSlot<Result> = @Composable () -> Result
