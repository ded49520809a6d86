package common

import app.context.AppContext
import com.tencent.mmkv.MMKV
import news.util.NetworkChecker

/** The weather server session (token, registration) and whether the device is online. */
object NetworkStatus {
    val instance: NetworkStatus
        get() = this

    fun saveToken(token: String?) {
        MMKV.defaultMMKV().putString("pref_user_token", token)
    }

    fun userToken(): String = MMKV.defaultMMKV().getString("pref_user_token", null).orEmpty()

    fun onRegisterSuccess() {
        MMKV.defaultMMKV().putBoolean("pref_user_registered", true)
    }

    /** Whether the device's place is saved, so its weather can load without locating first. */
    fun hasCache(): Boolean = !app.prefs.WeatherPrefs.locationJson.isNullOrEmpty()

    /** Whether the saved weather is recent enough to show without asking the server again. */
    fun hasSynced(): Boolean = !app.prefs.WeatherPrefs.isRefreshDue(System.currentTimeMillis())

    fun isNetworkAvailable(): Boolean = NetworkChecker.hasInternet(AppContext.context)
}
