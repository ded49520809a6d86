package ads.language

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.core3.AppHolder

/**
 * The app's language: the chosen code is kept in the settings and handed to AppCompat, which
 * shows the app's screens in it.
 */
object AppLanguage {
    const val KEY_LANGUAGE = "pref_app_language"

    /** The chosen code, or null before any choice. */
    @JvmStatic
    fun currentLanguage(): String? = AppHolder.getInstance().getPrefs().getString(KEY_LANGUAGE, null)

    /** Shows the app in the language of the code; with save, the choice is kept. */
    @JvmStatic
    fun applyLanguage(context: Context, code: String, save: Boolean) {
        if (save) {
            AppHolder.getInstance().getPrefs().putString(KEY_LANGUAGE, code)
        }
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code.replace(',', '-')))
    }
}
