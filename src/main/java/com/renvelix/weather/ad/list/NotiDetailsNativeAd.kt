/*
 * Follows the same scheme as the news-list ad, but with slots at positions 0, 4 and 8, so an ad
 * leads the list even when there are no items. createAdPlacer wraps the ad row's container and
 * adContainer in an AdPlacer.
 */
package com.renvelix.weather.ad.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemNotiDetailsNativeAdBinding

class NotiDetailsNativeAd(): NativeAdDelegate {

    private val tag = "NotiDetailsNativeAd"

    var adInterval = 3

    private val posArr = intArrayOf(0, 4, 8)

    override fun isAdPlacer(position: Int): Boolean {
        return position in posArr
    }

    /**
     * Gives one ad even for a count of 0, because slot 0 comes first; 3–5 give 2 and 6 or more
     * give 3. getBeforeAdCount uses the same table.
     */
    override fun getAdCount(adCount: Int): Int {
        val count = when (adCount) {
            in 0..2 -> 1
            in 3..5 -> 2
            else -> 3
        }
        return count
    }

    override fun getBeforeAdCount(adCount: Int): Int {
        return when (adCount) {
            in 0..2 -> 1
            in 3..5 -> 2
            else -> 3
        }
    }

    /**
     * With insert, subtracts the ads at or before position, so 5 gives 3 because ads sit at 0 and
     * 4; position 0, the leading ad itself, yields -1. Otherwise it gives the slot index, which is
     * 2 for anything but 0 or 4.
     */
    override fun getOffsetPos(position: Int, insert: Boolean): Int {
        var offset = if (insert) {
            when (position) {
                in 0..3 -> position - 1
                in 4..7 -> position - 2
                else -> position - 3
            }
        } else {
            when (position) {
                0 -> 0
                4 -> 1
                else -> 2
            }
        }
        return offset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdAdapter.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_noti_details_native_ad, parent, false)
        val binding = ItemNotiDetailsNativeAdBinding.bind(view)
        return NotiDetailsNativeVH(view, binding)
    }

    override fun <VB : ViewBinding> createAdPlacer(
        adType: Int,
        binding: VB,
        needSave: Boolean,
        onShown: () -> Unit
    ): AdPlacer? {
        val vh = binding as? ItemNotiDetailsNativeAdBinding ?: return null
        return AdPlacer(adType, vh.container, vh.adContainer, false, onShown)
    }



}
