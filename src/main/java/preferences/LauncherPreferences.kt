package preferences

import android.content.Context
import android.content.SharedPreferences
import com.android.launcher3.util.ComponentKey

/** The launcher's own settings store. */
class LauncherPreferences private constructor(context: Context) {

    private val labels = context.getSharedPreferences("custom_labels", Context.MODE_PRIVATE)

    /** Labels the user gave apps, one per component and profile; an app with none keeps its own. */
    fun customLabels() = CustomLabels(labels)

    class CustomLabels(private val prefs: SharedPreferences) {
        fun get(key: ComponentKey): String? = prefs.getString(key.toString(), null)
    }

    companion object {
        @Volatile
        private var instance: LauncherPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): LauncherPreferences =
            instance ?: synchronized(this) {
                instance ?: LauncherPreferences(context.applicationContext).also { instance = it }
            }
    }
}
