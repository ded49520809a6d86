package me

import com.renvelix.weather.R

/** The five pollution levels, from good to very poor. */
enum class PollutionLevel(private val backgroundRes: Int) {
    GOOD(R.drawable.bg_air_level_1),
    FAIR(R.drawable.bg_air_level_2),
    MODERATE(R.drawable.bg_air_level_3),
    POOR(R.drawable.bg_air_level_4),
    VERY_POOR(R.drawable.bg_air_level_5);

    fun getBackgroundRes(): Int = backgroundRes
}
