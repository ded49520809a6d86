/*
 * Loads alerts for a location on the IO dispatcher, hands them to a caller's callback on the main
 * thread, and then writes back the alerts whose state was 0 with state 1. It also looks up a
 * single location by id and delivers it the same way.
 */
package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.renvelix.weather.db.alert.Alert
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.repository.LocationRepository
import com.renvelix.weather.repository.WeatherRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import helpers.TimeUtil

class AlertListViewModel(val weatherRepository: WeatherRepository, val locationRepository: LocationRepository) : BaseViewModel() {
    val alertList = MutableLiveData<List<Alert>>()
    val alert = MutableLiveData<Alert>()

    fun getAlertList(locationId: String, callback: (List<Alert>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val realtimeWeather = weatherRepository.getWeatherByLocationId(locationId)
            // The stored weather record's current_time is used as the time for the alert query; if
            // no weather is stored for this location, TimeUtil's current time is used instead.
            val currentTime = realtimeWeather?.current_time ?: TimeUtil.currentTime()
            val data = weatherRepository.getAlert(currentTime, locationId)

            // The callback gets the list before the state update is queued, so it sees the
            // original state values; updateAlertList starts its own coroutine and is not awaited.
            withContext(Dispatchers.Main) { callback(data) }
            // Store the alerts that were in state 0 again with state 1
            updateAlertList(data.filter { it.state == 0 }.map { it.copy(state = 1) })
        }
    }

    fun getCurrentLocation(locationId: String, callback: (LocationBean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = locationRepository.getLocationById(locationId)
            // If no location matches the id, the callback is never called.
            withContext(Dispatchers.Main) { data?.run { callback(this) } }
        }
    }

    fun updateAlertList(list: List<Alert>) {
        viewModelScope.launch(Dispatchers.IO) {
            weatherRepository.insertAlertList(list)
        }
    }
}
