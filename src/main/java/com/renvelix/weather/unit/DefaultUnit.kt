/*
 * Holds the unit strings for temperature, length, pressure, precipitation, time format and wind
 * speed tied to one country code.
 */
package com.renvelix.weather.unit

data class DefaultUnit(val countryCode: String,
                       val temperature: String,
                       val linearMeasure: String,
                       val pressure: String,
                       val precipitation: String,
                       val timeFormat: String,
                       val windSpeed: String)
