/*
 * Loads a native ad through the Google Mobile Ads AdLoader for a mediation request and reports the
 * outcome through the mediation load callback. loadAd first checks the placement ID read from the
 * server parameters and fails with code 101 if it is empty. Otherwise the loaded listener wraps
 * the NativeAd in a NativeAdMapper, passes it to onSuccess and keeps the callback that onSuccess
 * returns. Clicks and impressions from the AdListener go to that kept callback, so any that arrive
 * before a successful load are dropped.
 */
package admob.mediation

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdmobNativeAdapter(
    private val adConfiguration: MediationNativeAdConfiguration,
    private val adLoadCallback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
) : UnifiedNativeAdMapper() {
    /**
     * Written from the load listener and read from the AdListener callbacks, so it stays null
     * until onSuccess has returned.
     */
    private var nativeAdCallback: MediationNativeAdCallback? = null

    //Returns a string containing the placement ID from the server parameters
    val placementId: String
        get() = this.adConfiguration.getPlacementId()

    //returns The context from the ad configuration object
    val context: Context
        get() = adConfiguration.context

    fun loadAd() {
        //Validate the server parameters
        if (TextUtils.isEmpty(this.placementId)) {
            val error =
                createAdError(
                    101,
                    "Failed to load interstitial ad from Admob. Missing or invalid Placement ID."
                )
            Log.e("AdmobMediationAdapter", error.toString())
            // Returning here means no AdLoader request is started after the failure has been
            // reported.
            adLoadCallback.onFailure(error)
            return
        }
        val adLoader: AdLoader = AdLoader.Builder(
            context,
            placementId
        ).forNativeAd(
            NativeAd.OnNativeAdLoadedListener { nativeAd: NativeAd ->
                Log.d("AdmobMediationAdapter", "Ad was loaded.")
                val unifiedNativeAdMapper = NativeAdMapper(nativeAd, context)
                // The returned callback is the only path for reporting clicks and impressions back
                // to the mediation layer.
                nativeAdCallback =
                    adLoadCallback.onSuccess(unifiedNativeAdMapper)
            }).withAdListener(object : AdListener() {
            override fun onAdClicked() {
                Log.d("AdmobMediationAdapter", "Ad was clicked")
                if (nativeAdCallback != null) {
                    nativeAdCallback!!.reportAdClicked()
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("AdmobMediationAdapter", adError.toString())
                // The LoadAdError is passed through unchanged, so it keeps the loader's own code
                // and domain rather than the adapter's domain.
                adLoadCallback.onFailure(adError)
            }

            override fun onAdImpression() {
                Log.d("AdmobMediationAdapter", "Ad recorded an impression.")
                if (nativeAdCallback != null) {
                    nativeAdCallback!!.reportAdImpression()
                }
            }
        }).withNativeAdOptions(
            NativeAdOptions.Builder().build()
        ).build()
        // Uses a default AdRequest with no extra targeting; results arrive later through the
        // listeners attached above.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
