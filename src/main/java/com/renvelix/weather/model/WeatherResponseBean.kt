package com.renvelix.weather.model

import com.renvelix.news.model.News
import com.renvelix.weather.db.airpollution.AirPollution
import com.renvelix.weather.db.alert.Alert
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.db.weather.DailyWeather
import com.renvelix.weather.db.weather.HourlyWeather

//几个接口的聚合，方便状态上的区分
data class WeatherResponseBean(
    val locationId: String,
    var failed: String = "",
    val succeedLocation: LocationBean? = null,
    val currentWeather: CurrentWeather? = null,
    val hourlyWeather: List<HourlyWeather> = emptyList(),
    val dailyWeather: List<DailyWeather> = emptyList(),
    val alertWeather: List<Alert> = emptyList(),
    val airPollution: AirPollution? = null,
    val newsList: List<News> = emptyList(),
) {
    /**
     * Overrides the data class default. Each newsList item is printed as its news id wrapped in
     * parentheses rather than its own toString, and the fields are listed in a different order
     * from the constructor.
     */
    override fun toString(): String {
        return "WeatherResponseBean(" +
                "locationId=$locationId, " +
                "failed=$failed, " +
                "succeedLocation=$succeedLocation, " +
                "newsList=${newsList.map { "(${it.newsId})" }}, " +
                "currentWeather=$currentWeather," +
                "hourlyWeather=$hourlyWeather, " +
                "dailyWeather=$dailyWeather, " +
                "alertWeather=$alertWeather, " +
                "airPollution:$airPollution"
    }
}
