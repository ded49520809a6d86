package com.renvelix.weather.ui

import com.google.gson.Gson
import com.renvelix.weather.db.weather.CurrentWeather
import helpers.AirComponent
import helpers.WeatherIconHelper
import me.PollutionLevel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the weather pages rest on: which background a weather gets, and the pollution levels. */
class WeatherRulesTest {
    private fun weather(id: Int, source: String, localHour: Int) = Gson().fromJson(
        WeatherTestServer.current(WeatherTestServer.LONDON, 20.0), CurrentWeather::class.java
    ).let { it.weather.weatherid = id; it.copy(apiSource = source, dateTime = 1_700_006_400L + localHour * 3600L) }

    @Test
    fun backgroundFollowsTheWeatherAndTheLocalHour() {
        assertEquals("weather_daytime_sun", WeatherIconHelper.getWeatherCode(weather(800, "1", 12)))
        assertEquals("weather_night_moon", WeatherIconHelper.getWeatherCode(weather(800, "1", 22)))
        assertEquals("weather_light_rain", WeatherIconHelper.getWeatherCode(weather(500, "1", 9)))
        assertEquals("weather_heavy_rain", WeatherIconHelper.getWeatherCode(weather(502, "1", 9)))
        // The other source sends AccuWeather's icon numbers: 15 is a thunderstorm, 11 fog.
        assertEquals("weather_thunder_storm", WeatherIconHelper.getWeatherCode(weather(15, "2", 9)))
        assertEquals("weather_night_mist", WeatherIconHelper.getWeatherCode(weather(11, "2", 3)))
    }

    @Test
    fun pollutionLevelStartsAtEachBound() {
        assertEquals(PollutionLevel.GOOD, AirComponent.pm25Level(9.9))
        assertEquals(PollutionLevel.FAIR, AirComponent.pm25Level(10.0))
        assertEquals(PollutionLevel.VERY_POOR, AirComponent.pm25Level(75.0))
        assertEquals(PollutionLevel.MODERATE, AirComponent.coLevel(9400.0))
    }
}
