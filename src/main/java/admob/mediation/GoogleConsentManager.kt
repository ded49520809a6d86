/*
 * Wraps Google's User Messaging Platform consent flow behind the ConsentTool interface.
 * requestConsent must run first: it fetches consent info, stores it, and reports form availability
 * to the callback. Until then consentInformation is null, so showForm returns false and
 * canRequestAds returns false. showForm launches a form on the main thread and reports the
 * dismissal later, and every step logs an analytics event through one shared Bundle.
 */
package admob.mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.analytics.EventTracker

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

import ads.consent.ConsentCallback
import ads.consent.DismissListener

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GoogleConsentManager : ConsentTool {

    companion object {
        private const val TAG = "GoogleConsentManager"
    }

    /**
     * Assigned only in requestConsent, so it stays null until that method has run.
     */
    private var consentInformation: ConsentInformation? = null

    /**
     * One Bundle is reused by every event, so keys put for one event stay in it for all later
     * events; an error_msg from a failed request is also sent with later dismiss events.
     */
    private val eventBundle: Bundle = Bundle().apply {
        putString("platform", "google")
    }

    override fun initialize(context: Context) {
        // Nothing to do.
    }

    override fun requestConsent(activity: Activity, consentCallback: ConsentCallback?) {
        sendConsentInit(activity)
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation?.requestConsentInfoUpdate(activity, params, {
            // Form availability stands in for the GDPR-subject flag given to the callback and the
            // analytics event.
            val subjectToGdpr = consentInformation?.isConsentFormAvailable ?: false
            consentCallback?.onResult(subjectToGdpr)
            AdLog.debugTagged(
                TAG,
                "Consent check result, isSubjectToGDPR:$subjectToGdpr"
            )
            sendConsentInitFinished(activity, subjectToGdpr)
        }, {
            // A failed update reports false to the callback, the same result as a user who is not
            // subject.
            consentCallback?.onResult(false)
            AdLog.errorTagged(TAG, "Request consent error:${it.message}")
            sendConsentError(activity, it.message)
        })
    }

    override fun showForm(
        activity: Activity,
        forceToShow: Boolean,
        dismissListener: DismissListener?
    ): Boolean {

        // formError is ignored, so the dismiss listener and event fire whether or not the form
        // showed.
        fun onConsentResult(formError: FormError?) {
            consentInformation?.apply {
                AdLog.debugTagged(TAG, "On consent result, status:${consentStatus}")
            }
            dismissListener?.onDismiss()
            sendDialogDismissed(activity, consentInformation?.consentStatus)
        }

        // A forced show launches the privacy options form whatever the status. The returned value
        // still reflects only form availability, so it can be false while a form is launched.
        val canShow = if (forceToShow) {
            // Always show.
            MainScope().launch {
                UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
                    onConsentResult(error)
                }
            }

            consentInformation?.isConsentFormAvailable ?: false
        } else {
            // Should show dialog depend on status.
            val should = (consentInformation?.isConsentFormAvailable ?: false) &&
                    consentInformation?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED
            if (should) {
                // launch returns at once, so showForm returns before the user dismisses the form.
                MainScope().launch {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error ->
                        onConsentResult(error)
                    }
                }
            }
            should
        }

        // Logged right away, before any form result arrives.
        sendConsentDialogShown(activity, forceToShow, canShow)
        return canShow
    }

    override fun canRequestAds(): Boolean {

        // Without a prior requestConsent this logs a warning and returns false.
        return consentInformation?.let {
            it.canRequestAds()
        } ?: run {
            AdLog.warnTagged(TAG, "Checking gdpr subject before consent initialized")
            // Could not request ads before consent initialized.
            false
        }
    }

    private fun sendConsentInit(context: Context) {
        EventTracker.logEvent(context, "consent_init", eventBundle)
    }

    private fun sendConsentInitFinished(context: Context, subjectToGdpr: Boolean) {
        eventBundle.putBoolean("subject_to_gdpr", subjectToGdpr)
        EventTracker.logEvent(context, "consent_init_finish", eventBundle)
    }

    private fun sendConsentDialogShown(context: Context, forceToShow: Boolean, willShow: Boolean) {
        eventBundle.putBoolean("force_to_show", forceToShow)
        eventBundle.putBoolean("will_show", willShow)
        EventTracker.logEvent(context, "consent_show_dialog", eventBundle)
    }

    private fun sendDialogDismissed(context: Context, status: Int?) {
        // A null status leaves any earlier google_consent_status value in the shared bundle.
        status?.let {
            eventBundle.putInt("google_consent_status", it)
        }
        EventTracker.logEvent(context, "consent_dialog_dismissed", eventBundle)
    }

    private fun sendConsentError(context: Context, msg: String?) {
        msg?.let {
            eventBundle.putString("error_msg", it)
        }
        EventTracker.logEvent(context, "consent_error", eventBundle)
    }

}
