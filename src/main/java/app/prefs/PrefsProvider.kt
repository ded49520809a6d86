package app.prefs

import app.remoteconfig.RemoteConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The remote settings the pop timers read. */
object PrefsProvider {
    val prefs: FirebaseRemoteConfig
        get() = RemoteConfigManager.getInstance().getRemoteConfig()
}
