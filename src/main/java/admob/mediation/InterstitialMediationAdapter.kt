/*
 * Loads a Google Mobile Ads interstitial on behalf of the mediation framework and shows it on
 * request. loadAd checks the placement ID and then calls InterstitialAd.load. On success it stores
 * the ad, passes the adapter to the load callback and keeps the returned interstitial callback; on
 * failure the error goes to the load callback. showAd attaches a full-screen callback that
 * forwards open, close, show-failure, click and impression events to the stored callback. It then
 * shows the ad only when one is loaded and the context is an Activity. The stored ad is cleared on
 * load failure, dismissal and show failure, so a later showAd with no new load only logs.
 */
package admob.mediation

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration

class InterstitialMediationAdapter(
    private val adConfiguration: MediationInterstitialAdConfiguration,
    private val adLoadCallback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>,
) : MediationInterstitialAd {

    /**
     * Set only by a successful load; showAd checks it before showing.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Null until onSuccess returns, so events that arrive before then are dropped by the safe
     * calls.
     */
    private var callback: MediationInterstitialAdCallback? = null

    fun loadAd() {
        val placementId = getPlacementId()
        if (TextUtils.isEmpty(placementId)) {
            val error = createAdError(
                101, "Failed to load" +
                        " interstitial ad from Admob. Missing or invalid Placement ID."
            )
            Log.e("AdmobMediationAdapter", error.toString())
            adLoadCallback.onFailure(error)
            return
        }
        val adRequest = AdRequest.Builder().build()
        // The !! on placementId cannot throw, because the isEmpty check above already returned for
        // null.
        InterstitialAd.load(
            getContext(),
            placementId!!,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("AdmobMediationAdapter", "Ad was loaded.")
                    // The qualifier is needed because the parameter has the same name as the
                    // field.
                    this@InterstitialMediationAdapter.interstitialAd = interstitialAd
                    callback = adLoadCallback.onSuccess(this@InterstitialMediationAdapter)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("AdmobMediationAdapter", adError.toString())
                    // No parameter of this name is in scope here, so this assigns the adapter's
                    // field.
                    interstitialAd = null
                    adLoadCallback.onFailure(adError)
                }
            })
    }

    override fun showAd(context: Context) {
        // The callback is attached before show so that events from this display are forwarded;
        // when no ad is loaded, the safe call skips it.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d("AdmobMediationAdapter", "Ad was clicked.")
                callback?.reportAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d("AdmobMediationAdapter", "Ad dismissed fullscreen content.")
                interstitialAd = null
                callback?.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("AdmobMediationAdapter", "Ad failed to show fullscreen content.")
                interstitialAd = null
                callback?.onAdFailedToShow(adError)
            }

            override fun onAdImpression() {
                Log.d("AdmobMediationAdapter", "Ad recorded an impression.")
                callback?.reportAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d("AdmobMediationAdapter", "Ad showed fullscreen content.")
                callback?.onAdOpened()
            }
        }
        // A context that is not an Activity skips showing and only logs, and the mediation
        // callback is not told.
        if (interstitialAd != null && context is Activity) {
            interstitialAd?.show(context)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    fun getPlacementId(): String? {
        return adConfiguration.getPlacementId()
    }

    fun getContext(): Context {
        return adConfiguration.context
    }
}
