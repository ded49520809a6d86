package helper

import android.app.Activity
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.ad.InterstitialAdCacheManager

/** Shows the cached interstitial when one is ready, then goes on; without one it goes on at once. */
object AdShowHelper {
    fun showAdForPlacement(activity: Activity, placement: String, onDone: () -> Unit) {
        if (!InterstitialAdCacheManager.enableShowInterstitialAd()) {
            InterstitialAdCacheManager.loadInterstitialAd(activity)
            onDone()
            return
        }
        InterstitialAdCacheManager.setInterstitialAdCacheListener(object : InterstitialAdCacheManager.InterstitialAdCacheListener {
            override fun onAdLoaded() {}
            override fun onAdLoadFailed() {}
            override fun onAdDisplayed() {}
            override fun onAdClosed() {
                InterstitialAdCacheManager.removeInterstitialAdCacheListener()
                onDone()
            }
        })
        InterstitialAdCacheManager.showInterstitialAd(activity, placement)
    }

    fun showAd(activity: Activity, onDone: () -> Unit) = showAdForPlacement(activity, AdsManager.NEW_USER_I_ID.adsPlacement, onDone)
}
