/*
 * Fetches the daily weather list for one location on the IO dispatcher and passes it to the
 * caller's callback on the main thread.
 */
package com.renvelix.weather.vm

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.renvelix.weather.db.weather.DailyWeather
import com.renvelix.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyWeatherViewModel(val weatherRepository: WeatherRepository) : BaseViewModel() {
    fun getDailyWeatherList(locationId: String, callback: (List<DailyWeather>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = weatherRepository.getDailyWeatherByLocationId(locationId)
            // Switching to Main lets the callback update views, and the list is passed on as
            // returned, so an empty result still reaches the callback.
            withContext(Dispatchers.Main) { callback(data) }
        }
    }
}
