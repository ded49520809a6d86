package com.renvelix.weather

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.WeatherApiProvider
import app.weather.database.DatabaseModule
import com.renvelix.news.config.InitNewsSDKProvider
import com.renvelix.weather.db.AppDatabase
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.repository.LocationRepository
import com.renvelix.weather.repository.UserRepository
import com.renvelix.weather.repository.WeatherRepository
import com.renvelix.weather.repository.WeatherRepository_Factory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import news.api.NewsApiProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A weather refresh: the forecast the weather server sends is stored for the place. */
@RunWith(RobolectricTestRunner::class)
class WeatherRefreshTest {
    private val server = MockWebServer()
    private val requests = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>()
    private var holdCurrentWeather = false

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitNewsSDKProvider::class.java)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                return when (request.requestUrl!!.encodedPath) {
                    "/api/v2/getCurrentWeather" -> if (holdCurrentWeather) {
                        MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.NO_RESPONSE)
                    } else MockResponse().setBody(CURRENT)
                    "/api/v2/getDaily16Weather" -> MockResponse().setBody(DAILY)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        WeatherApiProvider.dataBaseUrl = server.url("/").toString()
        WeatherApiProvider.userBaseUrl = server.url("/").toString()
        NewsApiProvider.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun repository(database: AppDatabase): WeatherRepository {
        val api = WeatherApiProvider.create()
        val repository = WeatherRepository_Factory.newInstance(
            database.currentWeatherDao(), database.hourlyWeatherDao(), database.dailyWeatherDao(),
            database.alertDao(), api, database.airPollutionDao()
        )
        repository.locationRepository = LocationRepository(database.locationDao())
        repository.userRepository = UserRepository(api)
        return repository
    }

    @Test
    fun refreshStoresCurrentWeatherAndDailyForecast() = runBlocking(Dispatchers.IO) {
        val database = DatabaseModule.buildDatabase(ApplicationProvider.getApplicationContext())
        val repository = repository(database)
        val place = LocationBean("weather_current_location_id", latitude = 51.5, longitude = -0.12, isCurrentLocation = 1)

        repository.getCurrentWeatherWithService(place)
        repository.getDailyWeatherWithService(place)

        val current = repository.getWeatherByLocationId("weather_current_location_id")!!
        assertEquals(18.5, current.temperature.tempCurrent!!, 0.0)
        assertEquals("14.4", current.wind.speed)
        assertEquals("London", database.locationDao().getLocationById("weather_current_location_id")!!.city)
        val days = repository.getDailyWeatherByLocationId("weather_current_location_id")
        assertEquals(listOf(21.0, 19.0), days.map { it.fullTemp.temp!!.day })
        val request = requests.first { it.requestUrl!!.encodedPath == "/api/v2/getDaily16Weather" }.body.readUtf8()
        assertEquals(true, request.contains("cnt=15") && request.contains("lat=51.5"))
    }

    @Test
    fun refreshCancelledWhileWaitingReportsNoError() = runBlocking(Dispatchers.IO) {
        val repository = repository(DatabaseModule.buildDatabase(ApplicationProvider.getApplicationContext()))
        val place = LocationBean("weather_current_location_id", latitude = 51.5, longitude = -0.12, isCurrentLocation = 1)
        holdCurrentWeather = true
        var failed = false

        val refresh = launch { repository.getCurrentWeatherWithService(place) { failed = true } }
        while (requests.none { it.requestUrl!!.encodedPath == "/api/v2/getCurrentWeather" }) delay(10)
        refresh.cancelAndJoin()

        assertEquals(false, failed)
    }

    private companion object {
        const val LOCATION = """{"local_location_uid":"weather_current_location_id","location_uid":"gb-london",
            "country":"GB","province":"England","city":"London","district":"","street":"","isCurrentLocation":1}"""
        const val WIND = """{"speed":"4","deg":"180","gust":"6"}"""
        const val CURRENT = """{"_id":"","Weather":{"weatherText":"Clouds","weatherid":803,"description":"broken clouds",
            "rainProbability":"10","snowProbability":"0","pressure":1012,"humidity":70,"feels_like":18,"visibility":10000,
            "sunrise":1700000000,"sunset":1700030000},"Temperature":{"tempCurrent":18.5,"tempMax":21,"tempMin":12},
            "Wind":$WIND,"Location":$LOCATION,"apiSource":"1","dateTime":1700010000,"timeZone":0,"current_time":1700010000}"""
        fun day(date: Long, temp: Double) = """{"date":$date,"DaytimeWeather":{"daytimeWeatherText":"Sun","daytimeWeatherid":800,
            "daytimeTemp":$temp,"daytimeDescription":"clear"},"NighttimeWeather":{"nighttimeWeatherText":"Clear",
            "nighttimeWeatherid":800,"nighttimeTemp":10,"nighttimeDescription":"clear"},"Wind":$WIND,
            "Temperature":{"temp":{"day":$temp,"night":10,"eve":15,"morn":9},"feels_like":{"day":$temp,"night":9,"eve":14,"morn":8}},
            "dateTime":$date,"timeZone":0,"sunrise":1,"sunset":2,"humidity":60,"clouds":20,"rain":0,"snow":0,"pressure":1010,"pop":0.1}"""
        val DAILY = """{"Weathers":[${day(1700000000, 21.0)},${day(1700086400, 19.0)}],"Location":$LOCATION,
            "apiSource":"2","current_time":1700010000}"""
    }
}
