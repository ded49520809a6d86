package app.context

import android.annotation.SuppressLint
import android.content.Context
import com.renvelix.weather.R

/**
 * The news module's application context, set at process start by the news init provider.
 */
@SuppressLint("StaticFieldLeak")
object AppContext {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The X-Auth-Token the news API expects, from the app's settings. */
    fun authToken(): String = context.getString(R.string.news_api_auth_token)
}
