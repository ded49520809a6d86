/*
 * Shows the flagMask bits of rawFlags as a switch preference, checked when FlagUtils.isSet reports
 * them set; toggling hands setFlags a whole new flag value built by FlagUtils.withFlag, not a
 * boolean.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.ui.callbacks.ActionCallback
import app.ui.callbacks.LauncherCallback
import com.welrovan.util.FlagUtils

@Composable
fun FlagSwitchPreference(
    rawFlags: Int,
    setFlags: LauncherCallback<Int, Unit>,
    flagMask: Int,
    label: String,
    description: String? = null,
    onClick: ActionCallback<Unit>? = null,
    enabled: Boolean = true
) {
    val currentValue = FlagUtils.isSet(rawFlags, flagMask)
    // The switch changes only once the caller passes the updated rawFlags back in.
    SwitchPreference(
        checked = currentValue,
        onCheckedChange = { value -> setFlags(FlagUtils.withFlag(rawFlags, flagMask, value)) },
        label = label,
        description = description,
        onClick = onClick,
        enabled = enabled
    )
}
