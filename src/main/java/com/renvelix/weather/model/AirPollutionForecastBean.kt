/*
 * Wraps a list of air pollution readings, each with its own location.
 */
package com.renvelix.weather.model

data class AirPollutionForecastBean(
    val list: List<AirPollutionBean>
)
