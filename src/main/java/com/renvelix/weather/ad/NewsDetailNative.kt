/*
 * Loads and shows one native ad inside a news-detail list row. Loading starts when the holder is
 * constructed, and the listener reveals the binding's container and shows the ad there on success.
 * destroyNativeAd detaches the listener, destroys the ad and clears the stored reference, so the
 * ?.let in onAdLoaded then has nothing to show.
 */
package com.renvelix.weather.ad

import ads.setup.AdPlatformManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.main.WeatherApplication
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemSummaryAdsStyleParagraphBinding
import ads.nativead.NativeAdBase
import ads.nativead.NativeAdListener
import ads.nativead.ViewConfig

/**
 * 新闻详请页广告
 */
abstract class NewsDetailNative(private val binding: ItemSummaryAdsStyleParagraphBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Null before loading and after destroyNativeAd; onAdLoaded shows through this field, not the
     * local, so a destroyed holder shows nothing.
     */
    private var mOxNativeAdHelper: NativeAdBase? = null

    init {
        val context = binding.getRoot().context
        loadNativeAd(context)
    }

    private fun loadNativeAd(context: Context) {
        // The ad unit id depends on the platform type reported for the application context.
        val adPlatform = AdPlatformManager.getInstance()
            .getPlatformType(WeatherApplication.instance.applicationContext)
        val oxNative =
            NativeAdBase.create(context, AdsManager.NEWS_DETAIL_N_ID.getAdsId(adPlatform))
        val config = ViewConfig.Builder()
            .setLayoutRes(R.layout.native_ad_news_detail)
            .setImageId(R.id.ad_image)
            .setTitleId(R.id.ad_icon)
            .setTextId(R.id.ad_headline)
            .setIconId(R.id.ad_body)
            .setActionId(R.id.ad_action)
            .setTintColor(R.id.ad_options_view)
            .build()
        oxNative.setAdViewIds(config)
        oxNative.setListener(object : NativeAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                val adContainer = binding.adContainer
                // The container becomes visible only after a successful load; a failure leaves it
                // as the layout set it.
                adContainer.visibility = View.VISIBLE
                mOxNativeAdHelper?.let {
                    it.showAdWithLog(adContainer, AdsManager.NEWS_DETAIL_N_ID.adsPlacement)
                }
            }

            override fun onAdLoadFailed(adUnitId: String, error: String) {
                super.onAdLoadFailed(adUnitId, error)
            }
        })
        // Set before loading starts, so the load callback finds it assigned.
        mOxNativeAdHelper = oxNative
        oxNative.loadWithPlacement(AdsManager.NEWS_DETAIL_N_ID.adsPlacement)
    }

    fun destroyNativeAd() {
        // Errors are swallowed; if destroy2 throws, the field keeps its value.
        try {
            mOxNativeAdHelper?.setListener(null)
            mOxNativeAdHelper?.destroy2()
            this.mOxNativeAdHelper = null
        } catch (_: Exception) {
        }
    }


}
