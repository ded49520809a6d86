/*
 * Orders hourly weather entries by dateTime, earliest first, through compareValues.
 */
package com.renvelix.weather.vm

import com.renvelix.weather.db.weather.HourlyWeather

class HourlyWeatherDateComparator : Comparator<HourlyWeather> {

    override fun compare(first: HourlyWeather, second: HourlyWeather): Int {
        return compareValues(first.dateTime, second.dateTime)
    }

}
