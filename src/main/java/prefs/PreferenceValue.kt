package prefs

import kotlinx.serialization.json.JsonElement

/** A launcher setting's value as it is stored: JSON text. */
typealias PreferenceValue = JsonElement
