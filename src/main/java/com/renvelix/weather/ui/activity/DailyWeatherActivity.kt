/*
 * Shows a scrolling daily forecast list for one location, with a bottom banner ad and analytics
 * events. onCreate loads the banner, may log an event named by the caller, and sets up the
 * RecyclerView. It then asks the view model for the list keyed by the "data_location_id" extra,
 * and the callback hands the result to the adapter. System back and the title's back icon both
 * finish the activity and log "days_back". onDestroy releases the banner, so onCreate must have
 * created it first.
 */
package com.renvelix.weather.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvelix.weather.R
import com.renvelix.weather.ad.ActivityBottomBannerAd
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.databinding.ActivityDailyWeatherBinding
import com.renvelix.weather.vm.DailyWeatherViewModel
import com.renvelix.weather.vm.WeatherViewModelFactory
import app.ui.base.BaseBindingActivity
import ee.DailyWeatherAdapter
import common.isNotEmpty
import ud.ActivityHelper
import analytics.logEvent

class DailyWeatherActivity : BaseBindingActivity<ActivityDailyWeatherBinding>() {

    /**
     * The title's back icon also routes here, so both paths log the same event after finishing.
     */
    override fun onBackPressed() {
        finish()
        logEvent("days_back")
    }

    private val viewModel: DailyWeatherViewModel by viewModels { WeatherViewModelFactory }

    private lateinit var bannerAd: ActivityBottomBannerAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.observeActivity(this) {}

        bannerAd = ActivityBottomBannerAd(this, AdsManager.DAILY_WEATHER_B_ID)
        bannerAd.loadAd(binding.adContainer)

        // The caller-named event is logged only when the "intent_from" flag is true and the
        // "end_page_event" extra passes isNotEmpty.
        if (intent.getBooleanExtra("intent_from", false)) {
            val eventName = intent.getStringExtra("end_page_event")
            if (isNotEmpty(eventName)) {
                logEvent(eventName!!)
            }
        }

        logEvent("show_15d_sec")
        binding.layoutTitle.titleText.setText(getString(R.string.days_forecast_15))
        binding.layoutTitle.backIcon.setOnClickListener {
            onBackClick(it)
        }
        binding.rlDailyWeather.adapter = DailyWeatherAdapter()
        binding.rlDailyWeather.layoutManager = LinearLayoutManager(this)
        intent?.let {
            // With no location id, return@let skips the request and the list stays empty.
            val locationId = intent.getStringExtra("data_location_id") ?: return@let
            // The as? cast makes the callback do nothing if the adapter is not a
            // DailyWeatherAdapter.
            viewModel.getDailyWeatherList(locationId) { data ->
                (binding.rlDailyWeather.adapter as? DailyWeatherAdapter)?.setData(data)
            }
        }

    }

    private fun onBackClick(it: View?) {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd.destroyAd()
    }

}
