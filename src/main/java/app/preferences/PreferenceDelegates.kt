/*
 * Lets any DataStore holder build preference delegates; plain preferences store values unchanged
 * through identity conversions.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface PreferenceDelegates {
    val dataStore: DataStore<Preferences>

    fun <S> preference(
        key: Preferences.Key<S>, default: S, onSet: (S) -> Unit = {}
    ): PreferenceDelegate<S, S> {
        return PreferenceDelegate<S, S>({ it }, { it }, onSet, default, key, dataStore)
    }

    /**
     * parse turns the stored S into C, and save turns C back into S before it is written.
     */
    fun <C, S> transformedPreference(
        key: Preferences.Key<S>,
        default: C,
        onSet: (C) -> Unit = {},
        parse: (S) -> C,
        save: (C) -> S
    ): PreferenceDelegate<C, S> {
        return PreferenceDelegate(parse, save, onSet, default, key, dataStore)
    }
}
