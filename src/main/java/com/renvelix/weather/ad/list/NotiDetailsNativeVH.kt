/*
 * Holds the notification-details ad row, handing view and binding to NativeAdAdapter.ViewHolder.
 */
package com.renvelix.weather.ad.list

import android.view.View
import com.renvelix.weather.databinding.ItemNotiDetailsNativeAdBinding

class NotiDetailsNativeVH(
    itemView: View,
    binding: ItemNotiDetailsNativeAdBinding
) : NativeAdAdapter.ViewHolder(itemView, binding)
