/*
 * Defines the hooks NativeAdAdapter calls to place ads: counting ads for an origin size, mapping
 * positions both ways, testing ad positions, and creating ad holders and AdPlacer objects.
 */
package com.renvelix.weather.ad.list

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface NativeAdDelegate {
    fun getAdCount(itemCount: Int): Int
    fun getBeforeAdCount(position: Int): Int
    fun getOffsetPos(position: Int, fromOrigin: Boolean): Int
    fun <VB : ViewBinding> createAdPlacer(
        position: Int,
        binding: VB,
        showByDefault: Boolean,
        onShowAd: () -> Unit,
    ): AdPlacer?
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdAdapter.ViewHolder?
    fun isAdPlacer(position: Int): Boolean
}
