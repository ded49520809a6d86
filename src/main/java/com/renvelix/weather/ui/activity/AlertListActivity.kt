/*
 * Shows the weather alerts for one location. The id is resolved from the intent, the adapter is
 * filled through AlertListViewModel callbacks, and a native banner is shown from the shared
 * NativeBannerAdManager. That manager holds one listener, so this screen sets it when the alerts
 * arrive and removes it in onDestroy. After removing it, onDestroy replaces the banner unless a
 * load is still running.
 */
package com.renvelix.weather.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvelix.weather.R
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.ad.NativeBannerAdManager
import com.renvelix.weather.databinding.ActivityAlertListBinding
import com.renvelix.weather.vm.AlertListViewModel
import com.renvelix.weather.vm.WeatherViewModelFactory
import adapters.AlertAdapter
import analytics.Analytics
import app.ui.base.BaseBindingActivity
import helper.AdShowHelper
import location.LocationNames

class AlertListActivity : BaseBindingActivity<ActivityAlertListBinding>() {

    private val viewModel: AlertListViewModel by viewModels { WeatherViewModelFactory }

    private val adapter = AlertAdapter()

    private fun init() {
        AdShowHelper.showAd(this) {}
        // Looks in the bundle extra first, then the plain string extra, then defaults to the
        // current-location id.
        var locationId =
            intent.getBundleExtra("bundle_data_extra")
                ?.getString("data_location_id")
        if (locationId == null) {
            locationId =
                intent.getStringExtra("data_location_id")
                    ?: "weather_current_location_id"
        }
        binding.rlAlert.layoutManager = LinearLayoutManager(this)
        binding.rlAlert.adapter = adapter
        // The id "debug" gets a fixed title instead of the localized one.
        binding.layoutTitle.titleText.text = when (locationId) {
            "debug" -> "Debug"
            else -> getString(R.string.alert_list_title)
        }
        viewModel.getCurrentLocation(locationId) {
            // Both callbacks can arrive after the activity is destroyed, so they skip touching the
            // views in that case.
            if (!isDestroyed) {
                binding.tvLocation.text = LocationNames.displayName(it)
            }
        }
        viewModel.getAlertList(locationId) {
            if (!isDestroyed) {
                NativeBannerAdManager.apply {
                    // The listener shows the banner once a load finishes; a failed load leaves the
                    // container empty.
                    setNativeBannerListener(object : NativeBannerAdManager.NativeBannerListener {
                        override fun onAdLoaded() {
                            showNativeBanner(
                                R.layout.native_ad_alert_list,
                                binding.adContainer,
                                AdsManager.ALERT_WEATHER_LIST_NB_ID.adsPlacement
                            )
                        }

                        override fun onAdLoadFailed() {}
                    })
                    // Starts a new load when the manager says one is needed, otherwise shows the
                    // banner it already has.
                    if (needReloadAd()) {
                        loadNativeBanner(applicationContext)
                    } else showNativeBanner(
                        R.layout.native_ad_alert_list,
                        binding.adContainer,
                        AdsManager.ALERT_WEATHER_LIST_NB_ID.adsPlacement
                    )
                }
                // The alert list is updated after the ad setup, within the same callback.
                adapter.update(it)
            }
        }
        binding.layoutTitle.backIcon.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        finish()
        Analytics.logEvent(
            "alarm_back"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener first stops a pending load from showing a banner into this
        // destroyed activity's container.
        NativeBannerAdManager.removeNativeBannerListener()
        // While a load is in progress the banner is left alone. Otherwise it is destroyed and a
        // new load starts with the application context, which outlives this activity.
        if (!NativeBannerAdManager.isLoadingAd()) {
            NativeBannerAdManager.destroyNativeBanner()
            NativeBannerAdManager.loadNativeBanner(applicationContext)
        }
    }

}
