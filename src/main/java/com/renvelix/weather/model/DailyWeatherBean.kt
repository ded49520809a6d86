package com.renvelix.weather.model

import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.DailyWeather

/**
 * apiSource is a String here, unlike the Int in AirPollutionBean.
 */
class DailyWeatherBean (
    val Weathers: List<DailyWeather>?,
    val Location: LocationBean,
    val apiSource: String,
    val current_time: Long
)
