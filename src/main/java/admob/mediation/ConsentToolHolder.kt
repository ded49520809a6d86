/*
 * Keeps one process-wide consent backend, chosen during initialize, and forwards consent queries
 * to it. initialize loads ConsentStore from the activity and records the app key. It then builds
 * the ConsentTool for the stored tool, or for the default when none is stored, and requests
 * consent at once. Every other method goes through the nullable tool, so before initialize
 * canRequestAds and showConsentForm return false and initializeTool does nothing.
 */
package admob.mediation

import android.app.Activity
import android.content.Context
import ads.consent.ConsentCallback
import ads.consent.ConsentStore
import ads.consent.DismissListener
import ads.consent.GdprTool

object ConsentToolHolder {
    private var tool: ConsentTool? = null
    var appKey: String? = null
        private set

    fun initialize(
        activity: Activity,
        defaultGDPRTool: GdprTool,
        appKey: String?,
        callback: ConsentCallback?
    ) {
        val pref = ConsentStore
        pref.init(activity)
        this.appKey = appKey
        val gdprToolId = pref.consentTool
        var consentTool = defaultGDPRTool
        // A tool saved in the store takes precedence over the default one.
        if (gdprToolId != null) {
            consentTool = gdprToolId
        }
        AdLog.debug("Init consent manger with:" + consentTool.name)
        this.tool = when (consentTool) {
            GdprTool.MAX -> ConsentManager()
            GdprTool.GOOGLE_UMP -> GoogleConsentManager()
        }
        this.tool?.requestConsent(activity, callback)
    }

    fun canRequestAds(): Boolean {
        return tool?.canRequestAds() ?: false
    }

    fun initializeTool(context: Context) {
        tool?.initialize(context)
    }

    fun showConsentForm(
        activity: Activity,
        forceDisplay: Boolean,
        listener: DismissListener?
    ): Boolean {
        return tool?.showForm(activity, forceDisplay, listener) ?: false
    }
}
