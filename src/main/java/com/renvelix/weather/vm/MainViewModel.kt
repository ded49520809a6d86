package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.AppContext
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import manager.CurrentLocation

/**
 * The state the weather home and the news screens share: whether notifications are allowed, and
 * the refresh of the current place's weather.
 */
class MainViewModel : ViewModel() {
    val notificationEnabled = MutableLiveData<Boolean>()

    /** Fires when the notification permission is granted, so the resident-news card goes away. */
    val removeResidentNewsLiveData = MutableLiveData<Unit>()

    /** True once the place to load is stored, false when it could not be found. */
    val locationResult = MutableLiveData<Boolean>()

    /** The current weather the server sent as JSON, or "" when the request failed. */
    val weatherResult = MutableLiveData<String>()

    var isActive = false
        private set

    private val services: WeatherServices
        get() = WeatherServices.get(AppContext.context)

    fun setNotificationEnabled(enabled: Boolean) {
        notificationEnabled.value = enabled
    }

    fun updateNotificationPermission(granted: Boolean) {
        setNotificationEnabled(granted)
        if (granted) {
            removeResidentNewsLiveData.value = Unit
        }
    }

    fun setActive(active: Boolean) {
        isActive = active
    }

    /** Makes sure the place is stored, locating the device when it is the current place and missing. */
    fun fetchLocation(locationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val repository = services.locationRepository
            val found = repository.getLocationById(locationId)
                ?: repository.getCurrentLocation().second?.takeIf { locationId == it.local_location_uid }?.also { repository.insertLocation(it) }
            locationResult.postValue(found != null)
        }
    }

    fun loadWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            val place = CurrentLocation.getId()?.let { services.locationRepository.getLocationById(it) }
            val weather = place?.let { services.weatherRepository.getCurrentWeatherWithService(it) }
            weatherResult.postValue(weather?.let { Gson().toJson(it) } ?: "")
        }
    }

    fun loadForecast() {
        viewModelScope.launch(Dispatchers.IO) {
            val place = CurrentLocation.getId()?.let { services.locationRepository.getLocationById(it) } ?: return@launch
            services.weatherRepository.getHourlyWeatherWithService(place)
            services.weatherRepository.getDailyWeatherWithService(place)
        }
    }
}
