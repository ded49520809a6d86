/*
 * Persists the chosen consent tool as an integer code in a private SharedPreferences file; until
 * init runs with a non-null context, reads return null and writes are dropped.
 */
package ads.consent

import android.content.Context
import android.content.SharedPreferences

/**
 * Stores Consent-related preferences.
 */
internal object ConsentStore {
  private var prefs: SharedPreferences? = null
  private const val prefsName = "AdSdkCommon"

  fun init(context: Context?) {
    if (context != null && prefs == null) {
      prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }
  }

  var consentTool: ConsentTool?
    get() {
      val toolCode = prefs?.getInt(key_gdpr_tool, -1) ?: -1
      return if (ConsentTool.isValidCode(toolCode)) {
        ConsentTool.fromCode(toolCode)
      } else {
        null
      }
    }
    set(value) {
      // Clearing the tool writes -1, which isValidCode rejects, so the getter then returns null.
      prefs?.edit()?.putInt(key_gdpr_tool, value?.code ?: -1)?.apply()
    }

  private const val key_gdpr_tool = "gdpr_tool"
}
