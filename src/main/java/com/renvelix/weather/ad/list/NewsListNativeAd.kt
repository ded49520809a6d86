/*
 * Lays native ads into the news list at adapter positions 1, 5 and 9, and does the position
 * arithmetic for mixing them with news items. Counts and offsets are fixed tables that follow
 * those three slots. onCreateViewHolder builds the ad row, which createAdPlacer then wraps in an
 * AdPlacer.
 */
package com.renvelix.weather.ad.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemNewsListNativeAdBinding

class NewsListNativeAd(): NativeAdDelegate {

    private val tag = "NewsListNativeAd"

    var adInterval = 3

    private val posArr = intArrayOf(1, 5, 9)

    override fun isAdPlacer(position: Int): Boolean {
        return position in posArr
    }

    /**
     * Maps a content count to the number of ads shown, capped at the three slots: 0 gives 0, 1–4
     * give 1, 5–6 give 2, and 7 or more give 3.
     */
    override fun getAdCount(adCount: Int): Int {
        val count = when (adCount) {
            0 -> 0
            in 1..4 -> 1
            in 5..6 -> 2
            else -> 3
        }
        return count
    }

    override fun getBeforeAdCount(adCount: Int): Int {
        return when (adCount) {
            0 -> 0
            in 1..3 -> 1
            in 4..6 -> 2
            else -> 3
        }
    }

    /**
     * With insert, subtracts the ads at or before position, so 6 gives 4 because ads sit at 1 and
     * 5. Otherwise it gives the ad's slot index, which is 2 for any position other than 1 or 5.
     */
    override fun getOffsetPos(position: Int, insert: Boolean): Int {
        var offset = if (insert) {
            when (position) {
                0 -> 0
                in 1..4 -> position - 1
                in 5..8 -> position - 2
                else -> position - 3
            }
        } else {
            when (position) {
                1 -> 0
                5 -> 1
                else -> 2
            }
        }
        return offset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdAdapter.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_news_list_native_ad, parent, false)
        val binding = ItemNewsListNativeAdBinding.bind(view)
        return NewsListNativeVH(view, binding)
    }

    override fun <VB : ViewBinding> createAdPlacer(
        adType: Int,
        binding: VB,
        needSave: Boolean,
        onShown: () -> Unit
    ): AdPlacer? {
        // Yields null if the binding comes from another layout; needSave is ignored and false is
        // passed.
        val vh = binding as? ItemNewsListNativeAdBinding ?: return null
        return AdPlacer(adType, vh.card, vh.adContainer, false, onShown)
    }



}
