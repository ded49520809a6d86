/*
 * Shows a native ad in the list item's layoutAd. The adapter shares adContainerMap, which records
 * the position each AdItem was stored at. The first bind of an AdItem stores it and shows an ad
 * with adLoadCallback. A later bind of an item that is already stored shows the ad again, with no
 * callback, only when the container is not visible.
 */
package app.news.paragraph

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.R
import com.renvelix.weather.ad.NativeAdCacheManager
import com.renvelix.weather.databinding.ItemAdsListLayoutBinding
import news.item.NewsListItem.AdItem

/**
 * 广告占位位 ViewHolder
 */
class AdsListViewHolder(
    val binding: ItemAdsListLayoutBinding,
    val adContainerMap: MutableMap<Int, AdItem>,
    val adPlacement: String
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Clears the listener flag first, then shows again at the holder's position as it stands when
     * the callback runs.
     */
    private val adLoadCallback: () -> Unit = {
        releaseAdFlag()
        showAdAt(position, null)
    }

    fun bindAd(data: AdItem, position: Int) {
        // containsValue checks the whole shared map by AdItem equality, not only this position.
        if (!adContainerMap.containsValue(data)) {
            adContainerMap[position] = data
            showAdAt(position, adLoadCallback)
        } else if (adContainerMap.containsValue(data) && adContainer.visibility != View.VISIBLE) {
            showAdAt(position, null)
        }
    }

    private fun showAdAt(
        position: Int,
        cb: (() -> Unit)?
    ) {
        // An item stored at position 3 but rebound at position 5 reaches here with key 5 missing
        // and shows nothing.
        if (!adContainerMap.containsKey(position)) {
            return
        }
        // 显示广告
        NativeAdCacheManager.showNativeAd(
            R.layout.native_ad_notifcaiton_details,
            adContainer,
            adPlacement,
            cb
        )
    }

    private val adContainer: ViewGroup
        get() = binding.layoutAd


    /**
     * 释放广告 flag的
     */
    private fun releaseAdFlag() {
        NativeAdCacheManager.removedAdLoadListenerFlag(adLoadCallback)
    }
}
