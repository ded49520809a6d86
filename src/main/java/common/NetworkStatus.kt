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

    fun isNetworkAvailable(): Boolean = NetworkChecker.hasInternet(AppContext.context)
}
