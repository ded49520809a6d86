package me

import com.renvelix.weather.R

/** The air quality index 1 (good) to 5 (very poor) and its description. */
enum class AirQualityLevel(private val descriptionRes: Int) {
    GOOD(R.string.aqi_level_good),
    FAIR(R.string.aqi_level_fair),
    MODERATE(R.string.aqi_level_moderate),
    POOR(R.string.aqi_level_poor),
    VERY_POOR(R.string.aqi_level_very_poor);

    fun getDescriptionRes(): Int = descriptionRes

    companion object {
        /** Levels below 1 read as good. */
        fun fromLevel(level: Int): AirQualityLevel = values()[(level - 1).coerceIn(0, 4)]
    }
}
