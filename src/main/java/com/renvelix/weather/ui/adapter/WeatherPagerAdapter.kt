package com.renvelix.weather.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.weather.model.WeatherPagerBean
import com.zhpan.bannerview.BaseBannerAdapter
import units.UnitManager

/** The weather pager's pages, one place each. */
class WeatherPagerAdapter(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val listener: WeatherPagerListener?,
    private val callback: (locationId: String, weatherCode: String) -> Unit
) : BaseBannerAdapter<WeatherPagerBean, WeatherPagerViewHolder>() {

    /** What a tap on a page's cards opens. */
    interface WeatherPagerListener {
        fun onAirPollutionClick(locationId: String)
        fun onAlertClick(locationId: String)
        fun onDailyWeatherClick(locationId: String)
        fun onHourlyWeatherClick(locationId: String)
        fun onNewsBannerClick(locationId: String, country: String?)
        fun onNewsClick(locationId: String, country: String?, news: News)
        fun onNotificationGuideClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherPagerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_weather_pager_layout, parent, false)
        return WeatherPagerViewHolder(context, view, UnitManager.getInstance(), listener, callback).also {
            lifecycle.addObserver(it.lifecycleObserver)
        }
    }

    override fun onBindViewHolder(holder: WeatherPagerViewHolder, position: Int) {
        holder.bindData(mList[position], position)
    }

    override fun onViewAttachedToWindow(holder: WeatherPagerViewHolder) {
        holder.registerListener()
    }

    override fun onViewDetachedFromWindow(holder: WeatherPagerViewHolder) {
        holder.unregisterListener()
    }
}
