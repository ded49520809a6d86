package com.renvelix.weather.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import api.WeatherApiProvider
import com.renvelix.weather.db.AppDatabase
import com.renvelix.weather.repository.LocationRepository
import com.renvelix.weather.repository.UserRepository
import com.renvelix.weather.repository.WeatherRepository
import com.welrovan.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/** The weather screens' API client and repositories over the app's weather database, made once for the process. */
class WeatherServices private constructor(context: Context) {
    /** The start's component provides the one weather database (also to the Application, screen receiver and workers). */
    val database: AppDatabase = ((context as GeneratedComponentManager<*>).generatedComponent() as AppComponent.AppComponentImpl)
        .appDatabaseProvider.get()
    val userRepository = UserRepository(WeatherApiProvider.create())
    val locationRepository = LocationRepository(database.locationDao()).also {
        it.userRepository = userRepository
        it.weatherApi = WeatherApiProvider.create()
        it.currentWeatherDao = database.currentWeatherDao()
    }
    val weatherRepository = WeatherRepository(
        database.currentWeatherDao(), database.hourlyWeatherDao(), database.dailyWeatherDao(),
        database.alertDao(), WeatherApiProvider.create(), database.airPollutionDao()
    ).also {
        it.locationRepository = locationRepository
        it.userRepository = userRepository
    }

    companion object {
        @Volatile
        private var instance: WeatherServices? = null

        fun get(context: Context): WeatherServices = instance ?: synchronized(this) {
            instance ?: WeatherServices(context.applicationContext).also { instance = it }
        }

        /** Drops the instance, so the next use builds the API client and repositories anew; the weather database stays open, as the start's component owns it. */
        fun reset() {
            instance = null
        }
    }
}

/** Creates the weather view models with the repositories they take. */
object WeatherViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val services = WeatherServices.get(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!)
        val weather = services.weatherRepository
        val location = services.locationRepository
        return when (modelClass) {
            AirQualityViewModel::class.java -> AirQualityViewModel(weather)
            AlertListViewModel::class.java -> AlertListViewModel(weather, location)
            DailyWeatherViewModel::class.java -> DailyWeatherViewModel(weather)
            WeatherHourViewModel::class.java -> WeatherHourViewModel(weather)
            LocationViewModel::class.java -> LocationViewModel(location, services.userRepository)
            RequestLocationViewModel::class.java -> RequestLocationViewModel(location)
            else -> modelClass.getDeclaredConstructor().newInstance()
        } as T
    }
}
