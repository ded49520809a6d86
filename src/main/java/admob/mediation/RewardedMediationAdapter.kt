/*
 * Loads a Google Mobile Ads rewarded ad for the mediation framework and shows it on request, in
 * the same way as the interstitial adapter. loadAd fails early when the placement ID is missing;
 * otherwise RewardedAd.load either stores the ad and registers the adapter through onSuccess, or
 * passes the error to the load callback. showAd attaches a full-screen callback that forwards
 * open, close, show-failure, click and impression events. It then shows the ad with a listener
 * that sends each earned RewardItem through dispatchReward to onUserEarnedReward. The stored ad is
 * cleared on load failure, dismissal and show failure.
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
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedMediationAdapter(
    private val adConfiguration: MediationRewardedAdConfiguration,
    private val adLoadCallback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
) : MediationRewardedAd {

    /**
     * Set only by a successful load; showAd requires it to be non-null before showing.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Null until onSuccess returns, so any event or reward before then is dropped by the safe
     * calls.
     */
    private var callback: MediationRewardedAdCallback? = null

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
        RewardedAd.load(
            getContext(),
            placementId!!,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d("AdmobMediationAdapter", "Ad was loaded.")
                    // The qualifier is needed because the parameter has the same name as the
                    // field.
                    this@RewardedMediationAdapter.rewardedAd = rewardedAd
                    callback = adLoadCallback.onSuccess(this@RewardedMediationAdapter)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("AdmobMediationAdapter", adError.toString())
                    this@RewardedMediationAdapter.rewardedAd = null
                    adLoadCallback.onFailure(adError)
                }
            })
    }

    override fun showAd(context: Context) {
        // Attached before show so that events from this display are forwarded; when no ad is
        // loaded, the safe call skips it.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                Log.d("AdmobMediationAdapter", "Ad was clicked.")
                callback?.reportAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d("AdmobMediationAdapter", "Ad dismissed fullscreen content.")
                rewardedAd = null
                callback?.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("AdmobMediationAdapter", "Ad failed to show fullscreen content.")
                rewardedAd = null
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
        // With no loaded ad, or a context that is not an Activity, nothing is shown and the
        // callback is not told.
        if (rewardedAd != null && context is Activity) {
            // The lambda runs when the SDK reports that the user earned the reward.
            rewardedAd?.show(context) { rewardItem ->
                dispatchReward(rewardItem)
            }
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    /**
     * The reward is passed to the mediation callback unchanged, and it is lost if that callback is
     * still null.
     */
    private fun dispatchReward(rewardItem: RewardItem) {
        Log.d("AdmobMediationAdapter", "User earned reward.")
        callback?.onUserEarnedReward(rewardItem)
    }

    fun getPlacementId(): String? {
        return adConfiguration.getPlacementId()
    }

    fun getContext(): Context {
        return adConfiguration.context
    }
}
