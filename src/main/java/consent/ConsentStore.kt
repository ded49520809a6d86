package consent

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * A simple wrapper class for managing user consent state using SharedPreferences.
 *
 * This class provides methods to set and retrieve a boolean flag indicating
 * whether the user has given consent.
 *
 * @property sharedPreferences SharedPreferences instance used to persist consent state.
 */
open class ConsentStore(open val sharedPreferences: SharedPreferences) {

    /**
     * Updates the consent given state.
     *
     * @param value Boolean indicating whether the user has given consent.
     */
    open fun setConsentGiven(value: Boolean) {
        // edit without commit = true applies asynchronously, so the new value is readable at once
        // but written to disk later.
        sharedPreferences.edit {
            putBoolean(PREF_KEY_CONSENT, value)
        }
    }

    /**
     * Retrieves the current consent state.
     *
     * @return Boolean indicating whether the user has given consent. Defaults to false.
     */
    open fun isConsentGiven(): Boolean = sharedPreferences.getBoolean(PREF_KEY_CONSENT, false)

    companion object {
        // This string is the stored key; renaming it makes earlier saved consent unreadable, so
        // isConsentGiven falls back to false.
        private const val PREF_KEY_CONSENT = "CRTO_ConsentGiven"
    }
}
