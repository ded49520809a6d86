/*
 * Pairs a list of daily weather records with their location, which Gson reads from the Weathers
 * and Location JSON keys.
 */
package com.renvelix.weather.model

import com.google.gson.annotations.SerializedName
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.DailyWeather

/**
 * The weathers list is nullable, but location is not.
 */
class DailyWeatherBean (
    @SerializedName("Weathers")
    val weathers: List<DailyWeather>?,
    @SerializedName("Location")
    val location: LocationBean,
    val apiSource: String,
    val current_time: Long
)
