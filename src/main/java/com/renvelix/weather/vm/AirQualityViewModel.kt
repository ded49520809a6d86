/*
 * Loads a location's current air pollution and its air-quality forecast from the repository on an
 * IO coroutine and posts them to LiveData. getWeatherAqi posts the current reading first, then
 * reads the stored weather to get a reference time and time zone for trimming the forecast.
 */
package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvelix.weather.db.airpollution.AirPollution
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.repository.WeatherRepository
import app.ui.base.BaseViewModel
import common.safeSubList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import helpers.TimeUtil

class AirQualityViewModel(private val repository: WeatherRepository) : BaseViewModel() {

    val aqi: MutableLiveData<AirPollution> = MutableLiveData()
    /**
     * First is the time zone from the weather record, second is the trimmed forecast.
     */
    val forecast: MutableLiveData<Pair<Long, List<AirPollution>>> = MutableLiveData()

    private suspend fun getCurrentAqi(locationId: String) {
        val result = repository.getAirPollutionByLocationId(locationId)

        // if the result is not null return it to the UI
        result?.let { aqi.postValue(it) }
    }

    private suspend fun getForecastAqi(locationId: String, timeStamp: Long, timeZone: Long) {
        val result = repository.getAirQualityForecastByLocationId(locationId)

        // drop the leading elements that are earlier than the current time.
        var found = false
        val filteredResult = result.filter {
            if (found)
                true
            else {
                // After the first entry at or past timeStamp, every later entry is kept whatever
                // its time; a null time counts as 0. For example, times 100, 200, 50 with
                // timeStamp 150 keep 200 and 50.
                found = timeStamp <= (it.dateTime ?: 0L)
                found
            }
        }

        // take only 24 hours into account
        val finalResult = filteredResult.safeSubList(0, 24)

        forecast.postValue(Pair(timeZone, finalResult))
    }

    fun getWeatherAqi(locationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            getCurrentAqi(locationId)
            val weather: CurrentWeather? = repository.getWeatherByLocationId(locationId)
            if (weather != null) {
                // Uses the current time when the record has no time; no forecast is posted when
                // the weather record is null.
                val timeStamp = weather.current_time ?: TimeUtil.currentTime()
                getForecastAqi(locationId, timeStamp, weather.timeZone)
            }
        }
    }
}
