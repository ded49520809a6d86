package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.callbacks.ActionCallback

/** A setting with an on/off switch. A tap on the row toggles it, or runs [onClick] where one is given. */
@Composable
fun SwitchPreference(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: String,
    description: String? = null,
    onClick: ActionCallback<Unit>? = null,
    enabled: Boolean = true
) {
    ListItem(
        modifier = Modifier.clickable(enabled = enabled) { onClick?.invoke() ?: onCheckedChange(!checked) },
        headlineContent = { Text(label) },
        supportingContent = { if (description != null) Text(description) },
        trailingContent = { Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled) }
    )
}
