/*
 * Declares the Room database that groups thirteen entity tables, from saved locations to weather,
 * alert and air pollution data, into one schema. Room generates the concrete class, and callers
 * reach stored data only through the six DAO accessors, each bound to one table family; seven
 * entities such as Wind, Temperature and Aqi have no accessor here. exportSchema is false, so no
 * schema file is written at build time.
 */
package com.renvelix.weather.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.renvelix.weather.db.airpollution.AirPollution
import com.renvelix.weather.db.airpollution.AirPollutionDao
import com.renvelix.weather.db.airpollution.Aqi
import com.renvelix.weather.db.airpollution.Components
import com.renvelix.weather.db.alert.Alert
import com.renvelix.weather.db.alert.AlertDao
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.location.LocationDao
import com.renvelix.weather.db.temperature.Temperature
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.db.weather.CurrentWeatherDao
import com.renvelix.weather.db.weather.DailyWeather
import com.renvelix.weather.db.weather.DailyWeatherDao
import com.renvelix.weather.db.weather.DaytimeWeather
import com.renvelix.weather.db.weather.HourlyWeather
import com.renvelix.weather.db.weather.HourlyWeatherDao
import com.renvelix.weather.db.weather.NighttimeWeather
import com.renvelix.weather.db.weather.Weather
import com.renvelix.weather.db.wind.Wind

/**
 * Raise version whenever an entity's columns change; DatabaseModule's migrations lead older files
 * to it.
 */
@Database(
    entities = [LocationBean::class, CurrentWeather::class, HourlyWeather::class, DailyWeather::class, Alert::class,
        AirPollution::class, Weather::class, Wind::class, Temperature::class, DaytimeWeather::class,
        NighttimeWeather::class, Components::class, Aqi::class],
    exportSchema = false,
    version = 7
)
/**
 * Room's generated subclass implements each abstract accessor, and the DAO it returns runs its
 * queries against this database instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun locationDao(): LocationDao

    abstract fun currentWeatherDao(): CurrentWeatherDao

    abstract fun hourlyWeatherDao(): HourlyWeatherDao

    abstract fun dailyWeatherDao(): DailyWeatherDao

    abstract fun alertDao(): AlertDao

    abstract fun airPollutionDao(): AirPollutionDao
}
