/*
 * Pairs hourly weather records with their location plus sunrise and sunset, which Gson reads from
 * the Weathers and Location keys.
 */
package com.renvelix.weather.model

import com.google.gson.annotations.SerializedName
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.HourlyWeather

/**
 * Unlike DailyWeatherBean, this is a data class, so equality compares its fields.
 */
data class HourlyWeatherBean (
    @SerializedName("Weathers")
    val weathers: List<HourlyWeather>?,
    @SerializedName("Location")
    val location: LocationBean,
    val apiSource: String,
    val sunrise: Long,
    val sunset: Long,
    val current_time: Long
)
