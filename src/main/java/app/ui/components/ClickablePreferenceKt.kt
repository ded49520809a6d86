/*
 * Renders a preference row whose tap either runs an action at once or, when a confirmation message
 * is given, opens a bottom sheet asking first. ClickablePreference builds the tap handler around a
 * remembered sheet host and passes sheet content to PreferenceClickConfirmation. That sheet wires
 * cancel to hiding the host and OK to hiding and then acting, so the host is the shared state both
 * functions use.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.rememberSheetHost
import app.dialogs.AlertBottomSheetContent

/**
 * Clickable preference item. If a [confirmMessage] is provided, a confirmation sheet is shown
 * through the sheet host before [onClick] runs.
 */
@Composable
fun ClickablePreference(
    label: String,
    summary: String? = null,
    confirmMessage: String? = null,
    onClick: () -> Unit
) {
    val host = rememberSheetHost()

    // Keyed on every captured value, so a changed message, label or onClick rebuilds the lambda
    // instead of keeping stale values.
    val clickHandler: () -> Unit = remember(confirmMessage, host, label, onClick) {
        {
            if (confirmMessage != null) {
                host.show {
                    // Remembered inside the sheet content with host as key, so recompositions of
                    // the sheet reuse one dismiss lambda.
                    val dismiss: () -> Unit = remember(host) { { host.hide() } }
                    PreferenceClickConfirmation(
                        title = label,
                        text = confirmMessage,
                        onDismissRequest = dismiss,
                        onConfirm = onClick
                    )
                }
            } else {
                onClick()
            }
        }
    }

    ListItem(
        modifier = Modifier.clickable(onClick = clickHandler),
        headlineContent = { Text(label) },
        supportingContent = { if (summary != null) Text(summary) }
    )
}

@Composable
fun PreferenceClickConfirmation(
    title: String,
    text: String,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit
) {
    AlertBottomSheetContent(
        buttons = {
            OutlinedButton(onClick = onDismissRequest) {
                // Both button labels use platform android.R strings, so they follow the device
                // locale without app resources.
                Text(stringResource(android.R.string.cancel))
            }
            Spacer(Modifier.requiredWidth(8.dp))
            // Confirming closes the sheet first, then runs the action
            val confirm: () -> Unit = remember(onDismissRequest, onConfirm) {
                {
                    onDismissRequest()
                    onConfirm()
                }
            }
            Button(onClick = confirm) {
                Text(stringResource(android.R.string.ok))
            }
        },
        title = { Text(title) },
        text = { Text(text) }
    )
}
