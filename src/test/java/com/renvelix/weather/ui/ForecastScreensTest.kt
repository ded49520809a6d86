package com.renvelix.weather.ui

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.renvelix.weather.R
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.ui.activity.DailyWeatherActivity
import com.renvelix.weather.ui.activity.HourlySubActivity
import com.renvelix.weather.vm.WeatherServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import units.TemperatureUnit
import units.UnitManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import app.testing.Screenshots

/** The 15-day and 72-hour screens list the forecast the weather server sent for the place. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForecastScreensTest {
    private val server = WeatherTestServer()

    @Before
    fun setUp() {
        server.start()
        val services = WeatherServices.get(ApplicationProvider.getApplicationContext<Application>())
        val place = Gson().fromJson(WeatherTestServer.LONDON, LocationBean::class.java)
        runBlocking(Dispatchers.IO) {
            services.weatherRepository.getDailyWeatherWithService(place)
            services.weatherRepository.getHourlyWeatherWithService(place)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun dailyScreenListsTheFifteenDays() {
        val list = open(DailyWeatherActivity::class.java).requireViewById<RecyclerView>(R.id.rl_daily_weather)
        WeatherTestServer.idleUntil { list.adapter?.itemCount == 15 }

        assertEquals(15, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Day and night temperatures of the first day, in the default Celsius.
        assertEquals("20°", first.requireViewById<TextView>(R.id.tv_daytime_temp).text.toString())
        assertEquals("5°", first.requireViewById<TextView>(R.id.tv_nighttime_temp).text.toString())
        Screenshots.save(list.rootView, "daily_forecast")
    }

    @Test
    fun hourlyScreenListsTheHoursInOrder() {
        val list = open(HourlySubActivity::class.java).requireViewById<RecyclerView>(R.id.rv_data)
        WeatherTestServer.idleUntil { list.adapter?.itemCount == 30 }

        assertEquals(30, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("11°", first.requireViewById<TextView>(R.id.tv_temp).text.toString())
        assertEquals("02:00", first.requireViewById<TextView>(R.id.tv_o_clock).text.toString())
        Screenshots.save(list.rootView, "hourly_forecast")
    }

    @Test
    fun dailyScreenShowsFahrenheitOnceChosen() {
        UnitManager.getInstance().setTemperatureUnit(TemperatureUnit.F)
        val list = open(DailyWeatherActivity::class.java).requireViewById<RecyclerView>(R.id.rl_daily_weather)
        WeatherTestServer.idleUntil { list.findViewHolderForAdapterPosition(0) != null }

        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("68°", first.requireViewById<TextView>(R.id.tv_daytime_temp).text.toString())
        assertEquals("41°", first.requireViewById<TextView>(R.id.tv_nighttime_temp).text.toString())
    }

    private fun open(screen: Class<out android.app.Activity>) = Robolectric.buildActivity(
        screen,
        Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("data_location_id", "weather_current_location_id")
    ).setup().get()
}
