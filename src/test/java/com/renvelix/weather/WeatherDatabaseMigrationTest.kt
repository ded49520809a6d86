package com.renvelix.weather

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.weather.database.DatabaseModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A weather database of the first version opens through the migration chain with its data. */
@RunWith(RobolectricTestRunner::class)
class WeatherDatabaseMigrationTest {

    @Test
    fun firstVersionAlertsAndForecastsSurviveTheMigrations() = runBlocking(Dispatchers.IO) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("weather_forecast.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE t_location (local_location_uid TEXT NOT NULL, location_uid TEXT NOT NULL, latitude REAL, longitude REAL, name TEXT, local_names TEXT, countryName TEXT, country TEXT, province TEXT, city TEXT, district TEXT, street TEXT, locationSource TEXT, displayAddressName TEXT, isCurrentLocation INTEGER NOT NULL, isPushCity INTEGER NOT NULL, sort INTEGER NOT NULL, PRIMARY KEY(local_location_uid))")
            it.execSQL("CREATE TABLE t_alert (alert_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, categories TEXT NOT NULL, urgency TEXT NOT NULL, severity TEXT NOT NULL, certainty TEXT NOT NULL, start INTEGER NOT NULL, `end` INTEGER NOT NULL, sender TEXT NOT NULL, description TEXT NOT NULL, local_location_uid TEXT NOT NULL, address TEXT NOT NULL)")
            it.execSQL("CREATE TABLE t_weather (weather_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, weatherText TEXT NOT NULL)")
            it.execSQL("CREATE TABLE t_current_weather (_id TEXT NOT NULL PRIMARY KEY)")
            it.execSQL("CREATE TABLE t_hourly_weather (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.execSQL("CREATE TABLE t_daily_weather (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date INTEGER NOT NULL, locationId TEXT, apiSource TEXT NOT NULL, dateTime INTEGER NOT NULL, timeZone INTEGER NOT NULL, daytime_id INTEGER NOT NULL, daytimeWeatherText TEXT NOT NULL, daytimeWeatherid INTEGER NOT NULL, daytimeTemp REAL NOT NULL, daytimeDescription TEXT NOT NULL, nighttime_id INTEGER NOT NULL, nighttimeWeatherText TEXT NOT NULL, nighttimeWeatherid INTEGER NOT NULL, nighttimeTemp REAL NOT NULL, nighttimeDescription TEXT NOT NULL, wind_id INTEGER NOT NULL, speed TEXT NOT NULL, deg TEXT NOT NULL, gust TEXT NOT NULL)")
            it.execSQL("INSERT INTO t_alert VALUES (5, 'Met', 'Immediate', 'Severe', 'Observed', 100, 4102444800, 'Met Office', 'Gale', 'here', 'High street')")
            it.execSQL("INSERT INTO t_daily_weather VALUES (1, 1700000000, 'here', '2', 1700000000, 0, 0, 'Sun', 800, 21, 'clear', 0, 'Clear', 800, 10, 'clear', 0, '4', '180', '6')")
            it.version = 1
        }

        val database = DatabaseModule.buildDatabase(app)

        val alert = database.alertDao().getAlert(200, "here").single()
        assertEquals(1, alert.state)
        assertEquals("Gale", alert.description)
        val day = database.dailyWeatherDao().getByLocationId("here")!!.single()
        assertEquals(21.0, day.daytimeWeather.daytimeTemp, 0.0)
        assertEquals(null, day.fullTemp.temp)
        database.close()
    }
}
