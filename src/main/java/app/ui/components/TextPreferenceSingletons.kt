/*
 * Holds cancel and ok button content lambdas, created once, each showing the platform's own
 * localized string.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.ui.callbacks.RowContentLambda

/**
 * Shared button content lambdas used by TextPreference.
 */
internal object TextPreferenceSingletons {
    /**
     * Same content as the cancel lambda in GestureHandlerPreferenceSingletons.
     */
    val cancelLabelLambda: RowContentLambda = {
        Text(stringResource(android.R.string.cancel))
    }

    val okLabelLambda: RowContentLambda = {
        Text(stringResource(android.R.string.ok))
    }
}
