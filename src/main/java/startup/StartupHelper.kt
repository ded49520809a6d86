package startup

import android.app.Activity
import android.content.Context

/**
 * Holds the application context from the app's start. A screen that opens in a process whose start
 * did not run it (a test run skips the messenger's start) sets it up from its own context.
 */
object StartupHelper {
    @Volatile
    var appContext: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    fun setupApp(activity: Activity) {
        if (appContext == null) init(activity)
    }
}
