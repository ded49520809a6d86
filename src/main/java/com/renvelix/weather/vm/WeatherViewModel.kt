/*
 * Holds the observable state of the main weather screen: current conditions, hourly and daily
 * forecasts, alerts, a title and two location holders. The fields are public MutableLiveData, so
 * code holding the view model writes them directly while the UI observes them. The two
 * repositories are kept as private fields.
 */
package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData

import com.renvelix.weather.db.alert.Alert
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.db.weather.DailyWeather
import com.renvelix.weather.db.weather.HourlyWeather
import com.renvelix.weather.repository.LocationRepository
import com.renvelix.weather.repository.WeatherRepository

import app.ui.base.BaseViewModel

class WeatherViewModel(
    private val weatherRepository: WeatherRepository,
    private val locationRepository: LocationRepository
) : BaseViewModel() {

    val currentWeather = MutableLiveData<CurrentWeather>()
    val hourlyWeather = MutableLiveData<List<HourlyWeather>>()
    val dailyWeather = MutableLiveData<List<DailyWeather>>()
    val alerts = MutableLiveData<List<Alert>>()

    val title = MutableLiveData<String>()
    val location = MutableLiveData<LocationBean>()
    val savedLocation = MutableLiveData<LocationBean>()
}
