/*
 * Loads one location's hourly forecast on the IO dispatcher and sorts it by time with
 * HourlyWeatherDateComparator. It cuts the sorted list through StringUtils.safeSubList with bounds
 * 0 and 72, then publishes the result in hourlyWeather for observers.
 */
package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvelix.weather.db.weather.HourlyWeather
import com.renvelix.weather.repository.WeatherRepository

import app.ui.base.BaseViewModel
import common.StringUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherHourViewModel(private val weatherRepository: WeatherRepository) : BaseViewModel() {

    val hourlyWeather = MutableLiveData<List<HourlyWeather>>()

    fun loadHourlyWeather(locationId: String) {
        // An empty id or the literal "def" starts no load, so hourlyWeather keeps whatever it held
        // before.
        if (locationId.isNotEmpty() && locationId != "def") {
            viewModelScope.launch(Dispatchers.IO) {
                val hourlyWeatherList = weatherRepository.getHourlyWeatherByLocationId(locationId)
                    .sortedWith(HourlyWeatherDateComparator())

                val res = StringUtils.safeSubList(hourlyWeatherList, 0, 72)
                // postValue is used because this runs on a background thread, and setValue there
                // would throw.
                hourlyWeather.postValue(res)
            }
        }
    }
}
