/*
 * Shows one lazily created banner ad for an activity in whichever container was most recently
 * passed to loadAd. The first loadAd creates the ad and starts loading it, and the load callback
 * then shows it; later calls show the existing ad directly. removeAd and destroyAd clear the
 * container, so showBanner does nothing until loadAd supplies a new one.
 */
package com.renvelix.weather.ad

import ads.setup.AdPlatformManager
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.banner.BaseBannerAd
import ads.banner.BannerCallback

class ActivityBottomBannerAd(private val context: Activity, private val adsManager: AdsManager) {
    private var bannerAdHelper: BaseBannerAd? = null
    private var lastAdContainer: ViewGroup? = null

    private fun showBanner() {
        lastAdContainer?.let {
            bannerAdHelper?.showAdWithLog(it, adsManager.adsPlacement)
        }
    }

    fun destroyAd() {
        lastAdContainer = null
        bannerAdHelper?.destroy()
    }

    fun loadAd(adContainer: ViewGroup) {
        // Hide the previous container when switching to another one
        if (lastAdContainer != adContainer) {
            lastAdContainer?.removeAllViews()
            lastAdContainer?.visibility = View.GONE
        }

        lastAdContainer = adContainer

        if (bannerAdHelper == null) {
            val adIndex = AdPlatformManager.getInstance().getPlatformType(context)
            val helper = BaseBannerAd.createBanner(context, adsManager.getAdsId(adIndex))
            helper.setListener(object : BannerCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Reads lastAdContainer when the load finishes, so the ad lands in the latest
                    // container even if loadAd switched containers while the ad was loading.
                    showBanner()
                }

                override fun onAdLoadFailed(errorCode: String?, errorMessage: String?) {
                    super.onAdLoadFailed(errorCode, errorMessage)
                }
            })
            bannerAdHelper = helper
            helper.load(adsManager.adsPlacement)
        } else
            showBanner()
    }

    fun removeAd() {
        // While the ad is still loading, the container is kept, so the pending load can still show
        // into it.
        if (bannerAdHelper?.isReady() == true) {
            lastAdContainer?.removeAllViews()
            lastAdContainer?.visibility = View.GONE
            lastAdContainer = null
        }
    }
}
