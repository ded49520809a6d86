/*
 * Shows a native ad inside the container that its binding provides, and remembers which adapter
 * position that container was given. onBindAd stores the container under the position and asks
 * NativeAdCacheManager to show an ad. On the first bind it passes adLoadCallback. When that
 * callback runs, it clears this holder's listener flag and shows the ad again with no callback.
 * removeAdListener and destroyNativeAd pass cleanup to the same manager, using the same callback
 * object and this holder's placement.
 */
package app.news.paragraph

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.renvelix.weather.R
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.ad.NativeAdCacheManager
import com.renvelix.weather.databinding.ItemAdStyleDetailNewsParagraphBinding
import com.renvelix.weather.databinding.ItemAdsListLayoutBinding

/**
 * 广告占位位 ViewHolder
 */
class AdSlotViewHolder(val binding: ViewBinding, val ads: AdsManager) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Only this holder's own container is ever stored here, and the second branch clears the map
     * before storing, so the map holds at most one entry.
     */
    private val adContainers: MutableMap<Int, ViewGroup> =
        mutableMapOf<Int, ViewGroup>()

    /**
     * Reads the holder's position when it runs, not the position passed to onBindAd.
     */
    private val adLoadCallback: () -> Unit = {
        releaseAdFlag()
        showAdInContainer(position, null)
    }

    fun onBindAd(position: Int) {
        // The map only ever holds this container, so this branch runs only while the map is empty,
        // which means the first bind.
        if (!adContainers.containsValue(getAdContainer())) {
            adContainers[position] = getAdContainer()
            showAdInContainer(position, adLoadCallback)
        } else if (adContainers.containsValue(getAdContainer()) && getAdContainer().visibility != View.VISIBLE) {
            // Clearing removes the old position key, so showAdInContainer finds the container
            // under the new position.
            adContainers.clear()
            adContainers[position] = getAdContainer()
            showAdInContainer(position, null)
        }
    }

    fun getAdContainer(): ViewGroup {
        // Any binding other than these two types fails the cast and throws ClassCastException.
        return when (binding) {
            is ItemAdStyleDetailNewsParagraphBinding -> binding.layoutAd
            else -> (binding as ItemAdsListLayoutBinding).layoutAd
        }
    }

    private fun showAdInContainer(
        position: Int,
        cb: (() -> Unit)?
    ) {
        // A position with no stored entry shows nothing, for example when the callback fires after
        // the container was moved to another position.
        if (adContainers.containsKey(position)) {
            // 显示广告
            val adContainer: ViewGroup = adContainers[position] ?: return
            NativeAdCacheManager.showNativeAd(
                R.layout.native_ad_notifcaiton_details,
                adContainer,
                ads.adsPlacement,
                cb
            )
        }
    }

    fun removeAdListener() {
        NativeAdCacheManager.removedAdLoadListener(adLoadCallback)
    }


    /**
     * 销毁已消费的原生广告
     */
    fun destroyNativeAd() {
        // Uses this holder's placement, ads.adsPlacement.
        NativeAdCacheManager.destroyConsumedNativeAd(ads.adsPlacement)
    }

    /**
     * 释放广告 flag的
     */
    private fun releaseAdFlag() {
        NativeAdCacheManager.removedAdLoadListenerFlag(adLoadCallback)
    }
}
