package com.renvelix.weather.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.WeatherApiProvider
import app.core3.AppHolder
import com.renvelix.news.config.InitNewsSDKProvider
import com.renvelix.weather.vm.WeatherServices
import com.tencent.mmkv.MMKV
import news.api.NewsApiProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A local weather server for the screens' tests: it answers the weather API's calls for London and Paris. */
class WeatherTestServer {
    private val server = MockWebServer()
    val paths = mutableListOf<String>()

    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitNewsSDKProvider::class.java)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                paths.add(path)
                val paris = request.body.readUtf8().contains("lat=48.8")
                return when (path) {
                    "/api/v2/getCurrentWeather" -> MockResponse().setBody(current(if (paris) PARIS else LONDON, if (paris) 25.2 else 21.4))
                    "/api/v2/getHourly24Weather" -> MockResponse().setBody(HOURLY)
                    "/api/v2/getDaily16Weather" -> MockResponse().setBody(DAILY)
                    "/api/v2/getCurrentAirPollution" -> MockResponse().setBody(AIR)
                    "/api/v2/getCurrentAirPollutionForecast" ->
                        MockResponse().setBody("""{"list":[${(1..3).joinToString(",") { AIR.replace("$NOW", "${NOW + it * 3600}") }}]}""")
                    "/api/v2/directGeocoding" -> MockResponse().setBody("[$PARIS]")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        WeatherApiProvider.dataBaseUrl = server.url("/").toString()
        WeatherApiProvider.userBaseUrl = server.url("/").toString()
        NewsApiProvider.baseUrl = server.url("/").toString()
    }

    fun shutdown() {
        WeatherServices.reset()
        server.shutdown()
    }

    companion object {
        const val LONDON = """{"local_location_uid":"weather_current_location_id","location_uid":"gb-london","latitude":51.5,
            "longitude":-0.12,"country":"GB","province":"England","city":"London","isCurrentLocation":1}"""
        const val PARIS = """{"local_location_uid":"fr-paris","location_uid":"fr-paris","latitude":48.8,"longitude":2.3,
            "name":"Paris","country":"FR","province":"Ile-de-France","city":"Paris"}"""
        private const val WIND = """{"speed":"4","deg":"180","gust":"6"}"""
        private const val WEATHER = """{"weatherText":"Clouds","weatherid":803,"description":"broken clouds","rainProbability":"10",
            "snowProbability":"0","pressure":1012,"humidity":70,"feels_like":18,"visibility":10000,"sunrise":0,"sunset":0}"""
        private const val NOW = 1_700_010_000L

        private const val AIR = """{"AirPollution":{"components":{"co":200,"nh3":1,"no":1,"no2":12,"o3":40,"pm10":15,"pm2_5":8,
            "so2":3},"main":{"value":2},"apiSource":1,"dateTime":$NOW},"Location":$LONDON,"apiSource":1,"current_time":$NOW,
            "dateTime":$NOW,"timeZone":0}"""

        fun current(location: String, temp: Double) = """{"_id":"","Weather":$WEATHER,"Temperature":{"tempCurrent":$temp,
            "tempMax":23,"tempMin":12},"Wind":$WIND,"Location":$location,"apiSource":"1","dateTime":$NOW,"timeZone":0,"current_time":$NOW}"""

        private fun hour(at: Long, temp: Double) = """{"Weather":$WEATHER,"Temperature":{"tempCurrent":$temp},"Wind":$WIND,
            "dateTime":$at,"timeZone":0}"""
        val HOURLY = """{"Weathers":[${(1..30).joinToString(",") { hour(NOW + it * 3600L, 10.0 + it) }}],"Location":$LONDON,
            "apiSource":"1","sunrise":1,"sunset":2,"current_time":$NOW}"""

        fun day(at: Long, high: Double, low: Double) = """{"date":$at,"DaytimeWeather":{"daytimeWeatherText":"Sun",
            "daytimeWeatherid":800,"daytimeTemp":$high,"daytimeDescription":"clear sky"},"NighttimeWeather":{"nighttimeWeatherText":"Clear",
            "nighttimeWeatherid":800,"nighttimeTemp":$low,"nighttimeDescription":"clear"},"Wind":$WIND,"Temperature":{"temp":{"day":$high,
            "night":$low,"eve":15,"morn":9},"feels_like":{"day":$high,"night":$low,"eve":14,"morn":8}},"dateTime":$at,"timeZone":0,
            "sunrise":${at - 20000},"sunset":${at + 20000},"humidity":60,"clouds":20,"rain":0,"snow":0,"pressure":1010,"pop":0.1}"""
        val DAILY = """{"Weathers":[${(0..14).joinToString(",") { day(NOW + it * 86400L, 20.0 + it, 5.0 + it) }}],"Location":$LONDON,
            "apiSource":"1","current_time":$NOW}"""

        /** Runs the main looper until [done] holds, while the repositories' background work finishes. */
        fun idleUntil(done: () -> Boolean) {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(25)
            }
        }
    }
}
