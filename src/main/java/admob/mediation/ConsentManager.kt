/*
 * Decides whether ads may be requested from AppLovin's GDPR consent dialog state, reports that
 * decision to a ConsentCallback, and shows consent UI through CustomConsentManager. requestConsent
 * stores the application context and the listener, and it calls initialize right away only if
 * either SDK manager reports that it is initialized; otherwise initialize has to be called later.
 * initialize gives the result to the listener and then clears it, so later calls do nothing. Each
 * step logs an analytics event with one shared extras Bundle.
 */
package admob.mediation

import ads.consent.ConsentCallback
import ads.consent.DismissListener
import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.analytics.EventTracker as AnalyticsLogger
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

class ConsentManager : ConsentTool {
    /**
     * Stays null until requestConsent runs, and canRequestAds returns false while it is null.
     */
    private var context: Context? = null
    var listener: ConsentCallback? = null
    /**
     * The same Bundle is reused for every event, so flags set by one log call, such as
     * subject_to_gdpr, are still present in later events.
     */
    private val extras = Bundle().apply { putString("platform", "max") }

    override fun requestConsent(activity: Activity, listener: ConsentCallback?) {
        this.context = activity.applicationContext
        logInit(activity)
        this.listener = listener
        if (AppLovinAdSdk.getInstance().isInitialized || AdSdkManager.getInstance().isInitialized) {
            initialize(activity)
        }
    }

    override fun initialize(context: Context) {
        if (listener == null) return
        val canAds: Boolean = canRequestAds()
        listener?.onResult(canAds)
        listener = null
        if (canAds) {
            // The GDPR helper runs only when the result is true, after the listener has been told
            // and cleared.
            GdprConsentHelper.ensureGdprConsent(context)
        }
        logInitFinished(context, canAds)
    }



    override fun showForm(activity: Activity, forceShow: Boolean, dismissListener: DismissListener?): Boolean {
        // No UI is shown unless canRequestAds is true, so false is returned without logging for
        // every other consent state or mediation type.
        if (!canRequestAds()) return false
        // forceShow always opens the full form; otherwise the dialog opens only when
        // CustomConsentManager reports that consent should be shown.
        val willShow = if (forceShow) {
            CustomConsentManager.getInstance(activity).showConsentForm(activity) {
                dismissListener?.onDismiss()
                trackDialogDismissed(activity)
            }
            true
        } else if (CustomConsentManager.getInstance(activity).shouldShowConsent()) {
            CustomConsentManager.getInstance(activity).showConsentDialog(activity) {
                dismissListener?.onDismiss()
                trackDialogDismissed(activity)
            }
            true
        } else false
        logShowDialog(activity, forceShow, willShow)
        return willShow
    }

    fun trackDialogDismissed(context: Context) {
        AnalyticsLogger.logEvent(context, "consent_dialog_dismissed", extras)
    }

    override fun canRequestAds(): Boolean {
        val ctx = context ?: return false
        // Only mediation type 0 is checked against AppLovin; any other type gives false.
        return when (MediationPrefs.getMediationType(ctx)) {
            0 -> {
                if (!AppLovinSdk.getInstance(ctx).isInitialized) {
                    AdLog.warnTagged("MaxConsentManager", "Checking gdpr subject before consent initialized")
                }
                // True only when a configuration exists and reports APPLIES; a null configuration
                // compares unequal and gives false.
                AppLovinSdk.getInstance(ctx).configuration?.consentDialogState ==
                    AppLovinSdkConfiguration.ConsentDialogState.APPLIES
            }
            else -> false
        }
    }

    fun logInit(context: Context) {
        AnalyticsLogger.logEvent(context, "consent_init", extras)
    }

    fun logInitFinished(context: Context, subjectToGdpr: Boolean) {
        extras.putBoolean("subject_to_gdpr", subjectToGdpr)
        AnalyticsLogger.logEvent(context, "consent_init_finish", extras)
    }

    fun logShowDialog(context: Context, forceToShow: Boolean, willShow: Boolean) {
        extras.putBoolean("force_to_show", forceToShow)
        extras.putBoolean("will_show", willShow)
        AnalyticsLogger.logEvent(context, "consent_show_dialog", extras)
    }

    companion object
}
