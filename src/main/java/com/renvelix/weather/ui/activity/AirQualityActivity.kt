/*
 * Shows air-pollution data for one location in a list. onCreate loads the banner and placement
 * ads, logs analytics, and resolves the location id, then calls init. init builds the
 * RecyclerView, subscribes the adapter to the view model's aqi and forecast data, and asks for the
 * data with that id. The id must be set before init runs.
 */
package com.renvelix.weather.ui.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.R
import com.renvelix.weather.ad.ActivityBottomBannerAd
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.databinding.ActivityAirQualityBinding
import com.renvelix.weather.vm.AirQualityViewModel
import com.renvelix.weather.vm.WeatherViewModelFactory
import adapters.PollutionAdapter
import analytics.Analytics
import app.ui.base.BaseBindingActivity
import q6.DisplayUtils
import text.hasText
import helper.AdShowHelper

class AirQualityActivity : BaseBindingActivity<ActivityAirQualityBinding>() {

    private val viewModel: AirQualityViewModel by viewModels { WeatherViewModelFactory }
    private var locationId: String = ""

    /**
     * Set in onCreate and destroyed in onDestroy, which would fail if onCreate had not reached it.
     */
    private lateinit var bannerAd: ActivityBottomBannerAd

    private fun init() {
        binding.layoutTitle.titleText.text = getString(R.string.air_pollution)
        binding.layoutTitle.backIcon.setOnClickListener { onBackPressed() }
        binding.rvAirQuality.apply {
            adapter = PollutionAdapter()
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    // Item spacing: positions 0 and 1 get no offset, while position 2 and every
                    // later one get 12dp of bottom space.
                    if (parent.getChildAdapterPosition(view) > 1) {
                        outRect.bottom = DisplayUtils.dpToPx(12)
                    }
                }
            })
        }
        // Each aqi value is added to the adapter as it arrives.
        viewModel.aqi.observe(this) {
            (binding.rvAirQuality.adapter as? PollutionAdapter)?.addPollution(it)
        }
        // The forecast pair is passed in reverse order: second, then first.
        viewModel.forecast.observe(this) {
            (binding.rvAirQuality.adapter as? PollutionAdapter)
                ?.updateForecast(it.second, it.first)
        }
        viewModel.getWeatherAqi(locationId)
    }

    /**
     * Finishes the screen first, then logs the back event.
     */
    override fun onBackPressed() {
        finish()
        Analytics.logEvent(
            "air_back"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAd = ActivityBottomBannerAd(this, AdsManager.AIR_QUALITY_LIST_B_ID)
        bannerAd.loadAd(binding.adContainer)

        AdShowHelper.showAdForPlacement(
            this,
            AdsManager.WEATHER_AIRQUALITY_I_ID.adsPlacement
        ) {}

        // The end-page event is logged only when the boolean intent_from extra is true and the
        // event name has text.
        if (intent.getBooleanExtra("intent_from", false)) {
            val eventK = intent.getStringExtra("end_page_event")
            if (eventK.hasText()) {
                Analytics.logEvent(eventK)
            }
        }
        Analytics.logEvent("show_air_sec")
        // Falls back to the current-location id when no location id was passed.
        locationId =
            intent.getStringExtra("data_location_id") ?: "weather_current_location_id"

        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd.destroyAd()
    }
}
