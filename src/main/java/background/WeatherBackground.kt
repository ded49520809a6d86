package background

import com.renvelix.weather.R

/** The page background of a weather code such as "weather_night_moon". */
object WeatherBackground {
    fun getBackgroundRes(weatherCode: String): Int = when (weatherCode) {
        "weather_daytime_sun" -> R.color.tab_bg_sun_day
        "weather_night_moon" -> R.color.tab_bg_sun_night
        "weather_daytime_cloud_day" -> R.color.tab_bg_cloud
        "weather_night_cloud_day" -> R.color.tab_bg_cloud_night
        "weather_overcast", "weather_night_overcast" -> R.color.tab_bg_overcast
        "weather_mist", "weather_night_mist" -> R.color.tab_bg_mist
        "weather_light_rain", "weather_moderate_rain", "weather_heavy_rain", "weather_thunder_storm" -> R.color.tab_bg_rain
        "weather_snow_day" -> R.color.tab_bg_snow_day
        "weather_snow_night" -> R.color.tab_bg_snow_night
        else -> R.color.tab_bg_blue
    }
}
