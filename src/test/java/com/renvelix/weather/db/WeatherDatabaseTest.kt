package com.renvelix.weather.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.repository.LocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weatherdb.AppDatabaseFactory
import androidx.room.InvalidationTracker
import app.main.WeatherApplication
import com.renvelix.weather.ui.WeatherTestServer
import com.renvelix.weather.vm.WeatherServices
import com.welrovan.AppComponent
import weatherdb.LocationDaoFactory

@RunWith(RobolectricTestRunner::class)
class WeatherDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private var database: AppDatabase? = null

    @After
    fun close() {
        database?.close()
    }

    private fun open(): AppDatabase = AppDatabaseFactory.provideAppDatabase(context).also { database = it }

    @Test
    fun locationsAreStoredReplacedAndReadThroughTheRepository() = runBlocking {
        val dao = LocationDaoFactory.provideLocationDao(open())
        val repository = LocationRepository(dao)
        withContext(Dispatchers.IO) {
            dao.insert(listOf(
                LocationBean("a", "u1", null, 2.5, "Home", null, "France", "FR", "IDF", "Paris", "1er", "Rue", "gps", "Paris 1er", 1, 0, 3),
                LocationBean("b", country = null),
            ))
            // Same key: REPLACE overwrites the first row.
            dao.insert(LocationBean("a", "u2", null, 2.5, "Home", null, "France", "FR", "IDF", "Paris", "1er", "Rue", "gps", "Paris 1er", 1, 1, 4))
        }

        assertEquals(
            LocationBean("a", "u2", null, 2.5, "Home", null, "France", "FR", "IDF", "Paris", "1er", "Rue", "gps", "Paris 1er", 1, 1, 4),
            repository.getLocationById("a"))
        assertNull(repository.getLocationById("c"))
        assertEquals(listOf("FR"), repository.getDistinctCountries())
    }

    @Test
    fun aVersionOneFileRunsEveryMigrationAndKeepsItsRows() = runBlocking {
        // The tables of the first schema, as far as the migrations touch them.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("weather_forecast.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `t_location` (`local_location_uid` TEXT NOT NULL, `location_uid` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `name` TEXT, `local_names` TEXT, `countryName` TEXT, `country` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `street` TEXT, `locationSource` TEXT, `displayAddressName` TEXT, `isCurrentLocation` INTEGER NOT NULL, `isPushCity` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`local_location_uid`))")
            for (table in listOf("t_alert", "t_current_weather", "t_weather", "t_hourly_weather", "t_daily_weather")) {
                it.execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY)")
            }
            it.execSQL("INSERT INTO t_location VALUES ('a', 'u1', 1.0, 2.0, 'Home', NULL, NULL, 'US', NULL, NULL, NULL, NULL, NULL, NULL, 1, 0, 0)")
            it.execSQL("INSERT INTO t_alert (_id) VALUES (7)")
            it.version = 1
        }

        val db = open()
        assertEquals("US", LocationRepository(db.locationDao()).getLocationById("a")?.country)
        db.openHelper.readableDatabase.query("SELECT state, Category, timezone FROM t_alert").use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
            assertNull(it.getString(1))
        }
        db.openHelper.readableDatabase.query("SELECT isForecast, dateTime FROM t_air_pollution").use {
            assertEquals(0, it.count)
        }
        assertEquals(7, db.openHelper.readableDatabase.version)
    }

    @Test
    fun aCityWrittenByTheScreensReachesWatchersOfTheStartsDatabase() {
        val app = context as WeatherApplication
        val startDatabase = (app.generatedComponent() as AppComponent.AppComponentImpl).appDatabaseProvider.get()
        val changed = mutableSetOf<String>()
        startDatabase.invalidationTracker.addObserver(object : InvalidationTracker.Observer("t_location") {
            override fun onInvalidated(tables: Set<String>) {
                synchronized(changed) { changed += tables }
            }
        })

        try {
            runBlocking(Dispatchers.IO) { WeatherServices.get(app).locationRepository.insertLocation(LocationBean("c", country = "FR")) }
            WeatherTestServer.idleUntil { synchronized(changed) { changed.isNotEmpty() } }
        } finally {
            WeatherServices.reset()
        }

        assertEquals(setOf("t_location"), changed)
    }

    @Test
    fun theStartsDatabaseStaysOpenAfterTheWeatherServicesReset() {
        val app = context as WeatherApplication
        val startDatabase = (app.generatedComponent() as AppComponent.AppComponentImpl).appDatabaseProvider.get()
        try {
            runBlocking(Dispatchers.IO) { WeatherServices.get(app).locationRepository.insertLocation(LocationBean("c", country = "FR")) }
            WeatherServices.reset()
            assertTrue(startDatabase.isOpen)
            assertEquals(1, runBlocking(Dispatchers.IO) { WeatherServices.get(app).locationRepository.deleteCityByLocationId("c") })
        } finally {
            WeatherServices.reset()
        }
    }
}
