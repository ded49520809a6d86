/*
 * Keeps at most one interstitial ad in a process-wide slot, loads it with the NEW_USER_I_ID unit
 * for the current platform, and shows it at any placement. checkEffectiveTime runs at the start of
 * every load and show and destroys an ad held for an hour or more. The ad's own listener forwards
 * events to one optional cache listener. On close or display failure it clears the slot and loads
 * a fresh ad with the same activity.
 */
package com.renvelix.weather.ad

import ads.interstitial.InterstitialAdListener
import ads.interstitial.AbstractInterstitialAd
import ads.setup.AdPlatformManager
import android.app.Activity
import android.os.SystemClock

object InterstitialAdCacheManager {

    private var mInterstitialAd: InterstitialAd? = null

    //插屏广告失效时间
    private const val EFFECTIVE_TIME = 3600000L//1小时ms = 3600秒 = 3600*1000

    /**
     * Records elapsedRealtime at creation. For example, an ad created at 5000 ms stays valid until
     * elapsed time reaches 3605000 ms.
     */
    class InterstitialAd(
            val oxInterstitialAd: AbstractInterstitialAd,
            val enqueueTime: Long = SystemClock.elapsedRealtime()) {
        fun isValid(): Boolean {
            return SystemClock.elapsedRealtime() - enqueueTime < EFFECTIVE_TIME
        }
    }

    interface InterstitialAdCacheListener {
        fun onAdLoaded()

        fun onAdLoadFailed()

        fun onAdDisplayed()

        fun onAdClosed()
    }

    internal var mListener: InterstitialAdCacheListener? = null

    private fun checkEffectiveTime() {
        if (mInterstitialAd != null && !mInterstitialAd!!.isValid()) {
            destroyInterstitialAd()
        }
    }

    fun destroyInterstitialAd() {
        try {
            mInterstitialAd?.oxInterstitialAd?.setAdListener(null)
            mInterstitialAd?.oxInterstitialAd?.destroyAd()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The slot is cleared in finally, so an exception from the ad still frees it for the
            // next load.
            mInterstitialAd = null
        }
    }

    fun enableShowInterstitialAd(): Boolean {
        return mInterstitialAd != null && mInterstitialAd!!.oxInterstitialAd.isReady && mInterstitialAd!!.isValid()
    }

    fun loadInterstitialAd(activity: Activity) {
        checkEffectiveTime()

        // If there is a ad is already being loaded, scheduled or cached, don't do anything.
        if (mInterstitialAd != null) {
            // The slot is filled as soon as a load starts, so this check also skips while a
            // request is still pending.
            return
        }

        val platformType: Int = AdPlatformManager.getInstance().getPlatformType(activity)
        val ad: AbstractInterstitialAd = AbstractInterstitialAd.create(activity, AdsManager.NEW_USER_I_ID.getAdsId(platformType))
        ad.setAdListener(object : InterstitialAdListener() {
            override // Destroy the closed interstitial ad and load the next one. Use the one-fresh-ad one-time-use strategy.
            fun onAdClosed() {
                super.onAdClosed()
                mListener?.onAdClosed()
                destroyInterstitialAd()
                loadInterstitialAd(activity)
            }

            override fun onAdDisplayFailed(code: String, message: String) {
                super.onAdDisplayFailed(code, message)
                mListener?.onAdClosed()
                destroyInterstitialAd()
                loadInterstitialAd(activity)
            }

            override fun onAdDisplayed() {
                super.onAdDisplayed()
                mListener?.onAdDisplayed()
            }

            // A failed load clears the slot without retrying. The next load or show call starts a
            // new request.
            override fun onAdLoadFailed(code: String, message: String) {
                super.onAdLoadFailed(code, message)
                mListener?.onAdLoadFailed()
                destroyInterstitialAd()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                mListener?.onAdLoaded()
            }
        })

        //加载时候重置
        mInterstitialAd = InterstitialAd(ad)//空插屏
        ad.reset()
    }

    fun showInterstitialAd(activity: Activity, adPlacement: String) {
        checkEffectiveTime()
        // For a present ad, run yields Unit, so the elvis load runs only when the slot is empty. A
        // present ad that is not ready is neither shown nor reloaded.
        mInterstitialAd?.run {
            if (enableShowInterstitialAd()) {
                oxInterstitialAd.showAdWithLog(activity, adPlacement)
            }
        } ?: loadInterstitialAd(activity)
    }

    fun removeInterstitialAdCacheListener() {
        mListener = null
    }

    fun setInterstitialAdCacheListener(listener: InterstitialAdCacheListener) {
        mListener = listener
    }
}
