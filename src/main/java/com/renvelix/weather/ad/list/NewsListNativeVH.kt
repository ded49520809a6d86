/*
 * Holds the news-list ad row, handing view and binding to NativeAdAdapter.ViewHolder.
 */
package com.renvelix.weather.ad.list

import android.view.View
import com.renvelix.weather.databinding.ItemNewsListNativeAdBinding

class NewsListNativeVH(
    itemView: View,
    binding: ItemNewsListNativeAdBinding
) : NativeAdAdapter.ViewHolder(itemView, binding)
