/*
 * Holds one process-wide ActivityBottomBannerAd: init tears down any previous instance before
 * creating a new one, and loadAd does nothing before init has run or after destroyAd.
 */
package com.renvelix.weather.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

@SuppressLint("StaticFieldLeak")
object LocationBottomBannerAd {

    private var bannerAd: ActivityBottomBannerAd? = null

    fun init(context: Activity, adsManager: AdsManager) {
        destroyAd()
        bannerAd = ActivityBottomBannerAd(context, adsManager)
    }

    fun destroyAd() {
        removeAd()
        bannerAd?.destroyAd()
        bannerAd = null
    }

    private fun removeAd() {
        bannerAd?.removeAd()
    }

    fun loadAd(adContainer: ViewGroup) {
        bannerAd?.loadAd(adContainer)
    }
}
