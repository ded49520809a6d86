/*
 * Wraps a Google Mobile Ads AdView so the mediation framework can load and display a banner
 * through this adapter. The init block builds the view from the configuration's context, placement
 * ID and ad size, and makes the adapter itself the view's listener. loadAd either reports failure
 * for a missing placement ID or starts a request. Once the view reports a load, the adapter passes
 * itself to the load callback and keeps the returned banner callback, which later receives click
 * and impression reports.
 */
package admob.mediation

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration

class BannerMediationAdapter(
    private val adConfiguration: MediationBannerAdConfiguration,
    private val adLoadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
) : AdListener(), MediationBannerAd {

    /**
     * Built once in init and returned by getView, so the framework displays the same view that
     * loaded the ad.
     */
    private val adView: AdView
    /**
     * Stays null until onAdLoaded runs, so clicks or impressions reported before a load are only
     * logged.
     */
    private var callback: MediationBannerAdCallback? = null

    init {
        adView = AdView(getContext()).apply {
            adUnitId = getPlacementId()
            setAdSize(adConfiguration.adSize)
            // This routes the AdView's events into the overrides below.
            adListener = this@BannerMediationAdapter
        }
    }

    override fun onAdClicked() {
        Log.d("AdmobMediationAdapter", "Ad was clicked.")
        callback?.reportAdClicked()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("AdmobMediationAdapter", adError.toString())
        adLoadCallback.onFailure(adError)
    }

    override fun onAdImpression() {
        Log.d("AdmobMediationAdapter", "Ad recorded an impression.")
        callback?.reportAdImpression()
    }

    override fun onAdLoaded() {
        Log.d("AdmobMediationAdapter", "Ad was loaded.")
        // onSuccess hands back the callback that later click and impression reports go through.
        callback = adLoadCallback.onSuccess(this)
    }

    fun loadAd() {
        val placementId = getPlacementId()
        // isEmpty is true for null as well as zero length, so either case fails with code 101
        // before any request is made.
        if (TextUtils.isEmpty(placementId)) {
            val error = createAdError(
                101, "Failed to load" +
                        " banner ad from Admob. Missing or invalid Placement ID."
            )
            Log.e("AdmobMediationAdapter", error.toString())
            adLoadCallback.onFailure(error)
            return
        }
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    fun getPlacementId(): String? {
        return adConfiguration.getPlacementId()
    }

    fun getContext(): Context {
        return adConfiguration.context
    }

    override fun getView(): View {
        return adView
    }
}
