/*
 * Keeps a single native banner ad shared across the app and tracks it with a small state machine.
 * loadNativeBanner creates the ad and loads it (LOADING); the load callbacks move it to LOADED or
 * back to INITIAL and pass the outcome to the one registered listener. showNativeBanner binds a
 * ready ad to a layout and a container (SHOWING). A failed load destroys the ad, so the next
 * loadNativeBanner starts fresh.
 */
package com.renvelix.weather.ad

import android.content.Context
import android.view.ViewGroup
import com.renvelix.weather.R
import ads.setup.AdPlatformManager
import ads.nativead.NativeAdListener
import ads.nativead.NativeAdBase
import ads.nativead.ViewConfig

object NativeBannerAdManager {
    private var mNativeBanner: NativeAdBase? = null
    private var mAdLoadedListeners: NativeBannerListener? = null
    private var mAdState = AdState.INITIAL

    enum class AdState {
        INITIAL,
        LOADING,
        LOADED,
        SHOWING
    }

    interface NativeBannerListener {
        fun onAdLoaded()
        fun onAdLoadFailed()
    }

    fun loadNativeBanner(context: Context) {
        // just load once until show banner
        if (mNativeBanner != null && mAdState != AdState.INITIAL)
            return

        mAdState = AdState.INITIAL

        val adIndex = AdPlatformManager.getInstance().getPlatformType(context)
        mNativeBanner = NativeAdBase.create(
            context,
            AdsManager.ALERT_WEATHER_LIST_NB_ID.getAdsId(adIndex)
        ).apply {
            setListener(object : NativeAdListener() {
                override fun onAdLoadFailed(
                    errorCode: String?,
                    errorMessage: String?
                ) {
                    super.onAdLoadFailed(errorCode, errorMessage)

                    mAdState = AdState.INITIAL
                    mAdLoadedListeners?.onAdLoadFailed()
                    // The listener is notified before destroyNativeBanner clears it, so callers
                    // must register it again before the next load.
                    destroyNativeBanner()
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()

                    mAdState = AdState.LOADED
                    mAdLoadedListeners?.onAdLoaded()
                }
            })
            // Set before load() so that a load callback firing during load() is not overwritten
            // with LOADING.
            mAdState = AdState.LOADING
            load()
        }
    }

    fun isLoadingAd() = mNativeBanner != null && mAdState == AdState.LOADING
    /**
     * In LOADED or SHOWING, both isLoadingAd and needReloadAd are false; isReadyAd asks the ad
     * itself rather than mAdState.
     */
    fun needReloadAd() = mNativeBanner == null || mAdState == AdState.INITIAL
    fun isReadyAd() = mNativeBanner?.isReady() ?: false

    fun showNativeBanner(layoutCompatId: Int, adContainer: ViewGroup, adPlacement: String) {
        mNativeBanner?.let {
            // When the ad is not ready, both mAdState and the container are left untouched.
            if (!it.isReady())
                return
            mAdState = AdState.SHOWING

            // apply the layout and view ids of the native banner
            it.setAdViewIds(ViewConfig.Builder()
                .setLayoutId(layoutCompatId)
                .setTitleId(R.id.ad_icon)
                .setHeadlineId(R.id.ad_headline)
                .setIconId(R.id.ad_body)
                .setOptionsViewId(R.id.tv_option)
                .setActionId(R.id.ad_action).build())

            adContainer.removeAllViews()
            it.showAdWithLog(adContainer, adPlacement)
        }
    }

    // Set NativeBannerAd Listener to listen ad state
    fun setNativeBannerListener(listener: NativeBannerListener?) {
        mAdLoadedListeners = listener
    }

    fun removeNativeBannerListener() {
        mAdLoadedListeners = null
    }

    fun destroyNativeBanner() {
        removeNativeBannerListener()

        mAdState = AdState.INITIAL

        try {
            mNativeBanner?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Done in finally so the reference is dropped even if destroy throws.
            mNativeBanner = null
        }
    }
}
