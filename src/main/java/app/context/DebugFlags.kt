package app.context

import android.content.Context
import app.settings.AppConfig

/**
 * The news module's debug switch: logs and HTTP bodies are printed only while it is on.
 */
object DebugFlags {
    fun init(context: Context) {
        AppContext.init(context)
    }

    fun isEnabled(): Boolean = AppConfig.enabled
}
