package app.util3

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Each preferences instance is loaded on first access and then reused.
 */
open class AppPreferences(private val context: Context) {

    // Default SharedPreferences instance for general app settings
    open val application: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    // SharedPreferences for internal use, such as storing publisher SDK data
    open val internal: SharedPreferences by lazy {
        // A separate private file keeps these keys apart from the default settings.
        context.getSharedPreferences("com.criteo.publisher.sdkSharedPreferences", Context.MODE_PRIVATE)
    }
}
