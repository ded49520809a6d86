package app.ui.components

import app.ui.callbacks.ComposableSlot

/**
 * Represents the state of a preference.
 *
 * @param T The type of the preference value
 * @property value The current value of the preference
 * @property enabled Whether the preference is enabled
 * @property label The label for the preference
 */
class PreferenceState<T>(
    val value: T,
    val enabled: Boolean = true,
    val label: ComposableSlot<String>
)
