package helpers

import com.renvelix.weather.R
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.db.weather.DailyWeather
import utils.getCurrentDate
import utils.getHourString

/**
 * Icons and background codes for the weather ids the server sends: OpenWeather condition codes
 * for apiSource "1", AccuWeather icon numbers for the other source.
 */
class WeatherIconHelper {
    private enum class Kind(val dayIcon: Int, val nightIcon: Int, val dayCode: String, val nightCode: String) {
        CLEAR(R.drawable.ic_weather_sun, R.drawable.ic_weather_moon, "weather_daytime_sun", "weather_night_moon"),
        CLOUDS(R.drawable.ic_weather_cloud, R.drawable.ic_weather_cloud, "weather_daytime_cloud_day", "weather_night_cloud_day"),
        OVERCAST(R.drawable.ic_weather_overcast, R.drawable.ic_weather_overcast, "weather_overcast", "weather_night_overcast"),
        MIST(R.drawable.ic_weather_mist, R.drawable.ic_weather_mist, "weather_mist", "weather_night_mist"),
        LIGHT_RAIN(R.drawable.ic_weather_rain, R.drawable.ic_weather_rain, "weather_light_rain", "weather_light_rain"),
        RAIN(R.drawable.ic_weather_rain, R.drawable.ic_weather_rain, "weather_moderate_rain", "weather_moderate_rain"),
        HEAVY_RAIN(R.drawable.ic_weather_heavy_rain, R.drawable.ic_weather_heavy_rain, "weather_heavy_rain", "weather_heavy_rain"),
        THUNDER(R.drawable.ic_weather_thunder, R.drawable.ic_weather_thunder, "weather_thunder_storm", "weather_thunder_storm"),
        SNOW(R.drawable.ic_weather_snow, R.drawable.ic_weather_snow, "weather_snow_day", "weather_snow_night")
    }

    companion object {
        private fun kind(apiSource: String, id: Int): Kind = if (apiSource == "1") {
            when (id) {
                in 200..299 -> Kind.THUNDER
                in 300..399, 500, 520 -> Kind.LIGHT_RAIN
                501, 511, 521 -> Kind.RAIN
                in 502..531 -> Kind.HEAVY_RAIN
                in 600..699 -> Kind.SNOW
                in 700..799 -> Kind.MIST
                800 -> Kind.CLEAR
                801, 802 -> Kind.CLOUDS
                else -> Kind.OVERCAST
            }
        } else {
            when (id) {
                5, 11, 37 -> Kind.MIST
                in 1..2, 30, 31, 33, 34 -> Kind.CLEAR
                in 3..6, 32, in 35..38 -> Kind.CLOUDS
                7, 8 -> Kind.OVERCAST
                12, 13, 14, 39, 40 -> Kind.LIGHT_RAIN
                18, 26 -> Kind.RAIN
                15, 16, 17, 41, 42 -> Kind.THUNDER
                in 19..25, 29, 43, 44 -> Kind.SNOW
                else -> Kind.CLOUDS
            }
        }

        private fun isDay(hour: Int) = hour in 6..17

        fun getWeatherIcon(apiSource: String, weatherId: Int, hour: Int): Int =
            kind(apiSource, weatherId).let { if (isDay(hour)) it.dayIcon else it.nightIcon }

        fun getDailyIcon(daily: DailyWeather): Int =
            getWeatherIcon(daily.apiSource, daily.daytimeWeather.daytimeWeatherid, 12)

        /** The background code of the current weather, e.g. "weather_night_moon". */
        fun getWeatherCode(weather: CurrentWeather): String {
            val hour = getHourString(weather.getCurrentDate()).toInt()
            return kind(weather.apiSource, weather.weather.weatherid).let { if (isDay(hour)) it.dayCode else it.nightCode }
        }

        fun isRain(daily: DailyWeather): Boolean =
            kind(daily.apiSource, daily.daytimeWeather.daytimeWeatherid) in setOf(Kind.LIGHT_RAIN, Kind.RAIN, Kind.HEAVY_RAIN, Kind.THUNDER)

        fun isSnow(daily: DailyWeather): Boolean = kind(daily.apiSource, daily.daytimeWeather.daytimeWeatherid) == Kind.SNOW
    }
}
