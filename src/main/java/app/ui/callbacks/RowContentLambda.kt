package app.ui.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Alias for composable content lambdas with a RowScope receiver, such as button content.
 */
typealias RowContentLambda = @Composable RowScope.() -> Unit
