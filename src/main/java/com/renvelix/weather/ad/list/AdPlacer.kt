/*
 * Holds one ad slot's position, views, visibility flag and show callback; equality and hashing use
 * only the position, so two placers at one position count as equal.
 */
package com.renvelix.weather.ad.list

import android.view.ViewGroup

data class AdPlacer(
    val adPosition: Int,
    val adCard: ViewGroup,
    val adContainer: ViewGroup,
    var isVisible: Boolean,
    val onShowAd: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        return when {
            other is AdPlacer -> this.adPosition == other.adPosition
            else -> false
        }
    }

    override fun hashCode(): Int {
        return this.adPosition
    }
}
