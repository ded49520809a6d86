package sd

import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.db.weather.DailyWeather
import utils.getCurrentDate
import utils.getDailyDate
import utils.getDayString

/** The local day of a forecast or of the current weather, as yyyy-MM-dd. */
object WeatherDates {
    fun dayKey(daily: DailyWeather): String = getDayString(daily.getDailyDate())

    fun currentDayKey(weather: CurrentWeather): String = getDayString(weather.getCurrentDate())
}
