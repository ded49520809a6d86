package admob.mediation

import android.app.Activity
import android.content.Context
import ads.consent.ConsentCallback
import ads.consent.DismissListener

/**
 * Common contract for the consent backends that ConsentToolHolder picks from.
 */
interface ConsentTool {
    fun requestConsent(activity: Activity, callback: ConsentCallback?)

    fun canRequestAds(): Boolean

    fun initialize(context: Context)

    /**
     * ConsentToolHolder.showConsentForm passes this result through unchanged.
     */
    fun showForm(activity: Activity, forceDisplay: Boolean, listener: DismissListener?): Boolean
}
