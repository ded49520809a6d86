/*
 * Holds one shared cancel-button content lambda, created once when the object is first used rather
 * than on each composition.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.ui.callbacks.RowContentLambda

/**
 * Shared button content lambda used by GestureHandlerPreference.
 */
internal object GestureHandlerPreferenceSingletons {
    /**
     * Shows the platform's localized cancel string.
     */
    val cancelLabelLambda: RowContentLambda = {
        Text(stringResource(android.R.string.cancel))
    }
}
