/*
 * Reports install and update events to analytics and clears two first-open flags in the default
 * MMKV store.
 */
package app.upgrade

import app.analytics.EventTracker
import com.tencent.mmkv.MMKV

object InstallTracker {
    fun reportNewInstall() {
        EventTracker.track("install_new")
    }

    fun reportUpdate() {
        EventTracker.track("install_update")
    }

    fun resetFirstOpenFlags() {
        getPrefs().putBoolean("pref_bool_first_open_service", false)
        getPrefs().putBoolean("pref_bool_first_open_activity", false)
    }

    /**
     * Each call fetches the default MMKV instance again.
     */
    fun getPrefs() = MMKV.defaultMMKV()
}
