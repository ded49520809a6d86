/*
 * Carries one air pollution reading with its location, which Gson reads from the capitalised
 * AirPollution and Location JSON keys.
 */
package com.renvelix.weather.model

import com.google.gson.annotations.SerializedName
import com.renvelix.weather.db.airpollution.AirPollution
import com.renvelix.weather.db.location.LocationBean

/**
 * Only timeZone may be null; dateTime and current_time are always present.
 */
data class AirPollutionBean(
    @SerializedName("AirPollution")
    val airPollution: AirPollution,
    @SerializedName("Location")
    val location: LocationBean,
    val apiSource: Int,
    val current_time: Int,
    val dateTime: Long,
    val timeZone: Long?
)
