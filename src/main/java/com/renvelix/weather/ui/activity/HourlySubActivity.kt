/*
 * Shows an hourly forecast list for one location, with a bottom banner ad and analytics events.
 * The ad and event setup follows the daily screen. It then resolves a location id, and both a
 * missing extra and "debug" become "weather_current_location_id". The activity observes the view
 * model's hourlyWeather LiveData, passing each list to the adapter, and only then calls
 * loadHourlyWeather. The back handling and banner release match the daily screen.
 */
package com.renvelix.weather.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvelix.weather.R
import com.renvelix.weather.ad.ActivityBottomBannerAd
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.databinding.ActivityHourlyWeatherBinding
import com.renvelix.weather.vm.WeatherHourViewModel
import com.renvelix.weather.vm.WeatherViewModelFactory
import app.ui.base.BaseBindingActivity
import ee.HourlyWeatherAdapter
import common.isNotEmpty
import analytics.logEvent
import ud.ActivityHelper

class HourlySubActivity : BaseBindingActivity<ActivityHourlyWeatherBinding>() {

    override fun onBackPressed() {
        finish()
        logEvent("hours_back")
    }

    private val viewModel: WeatherHourViewModel by viewModels { WeatherViewModelFactory }

    private lateinit var bannerAd: ActivityBottomBannerAd

    /**
     * Kept as a typed field so the observer can submit lists without looking up and casting the
     * RecyclerView's adapter.
     */
    private val adapter = HourlyWeatherAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.observeActivity(this) {}

        bannerAd = ActivityBottomBannerAd(this, AdsManager.HOURLY_WEATHER_B_ID)
        bannerAd.loadAd(binding.adContainer)

        if (intent.getBooleanExtra("intent_from", false)) {
            val eventName = intent.getStringExtra("end_page_event")
            if (isNotEmpty(eventName)) {
                logEvent(eventName!!)
            }
        }

        logEvent("show_24h_sec")
        // A missing extra falls back to the current-location id, so a request is always made,
        // unlike the daily screen.
        val data = intent.getStringExtra("data_location_id") ?: "weather_current_location_id"
        // "debug" falls back to the current location
        val locationId = if ("debug" == data) {
            "weather_current_location_id"
        } else {
            data
        }
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter
        // The observer is bound to this activity's lifecycle, so submitted lists stop arriving
        // once it is destroyed.
        viewModel.hourlyWeather.observe(this) { list ->
            adapter.submitList(list)
        }
        binding.layoutSubTitle.titleText.setText(getString(R.string.hours_forecast_72))
        binding.layoutSubTitle.backIcon.setOnClickListener {
            onBackClick(it)
        }
        // This runs after the observer is registered, so the loaded list reaches the adapter
        // through hourlyWeather.
        viewModel.loadHourlyWeather(locationId)

    }

    private fun onBackClick(it: View?) {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd.destroyAd()
    }

}
