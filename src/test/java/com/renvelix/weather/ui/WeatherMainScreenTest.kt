package com.renvelix.weather.ui

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.renvelix.weather.R
import com.google.gson.Gson
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.ui.activity.AirQualityActivity
import com.renvelix.weather.ui.activity.HourlySubActivity
import com.renvelix.weather.ui.activity.LocationActivity
import com.renvelix.weather.ui.activity.NotificationDetailActivity
import com.renvelix.weather.ui.activity.WeatherMainActivity
import app.poptype.PopType
import android.content.Intent
import com.renvelix.weather.vm.WeatherServices
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import org.robolectric.annotation.GraphicsMode
import app.testing.Screenshots

/** The weather home shows the current place's weather as the weather server sends it, with its controls in reach, refreshes it, and routes a weather pop to its landing page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherMainScreenTest {
    private val server = WeatherTestServer()

    @Before
    fun setUp() {
        server.start()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun homeShowsTheCurrentPlacesWeather() {
        val activity = openHomeInLondon()
        WeatherTestServer.idleUntil { text(activity.window.decorView, R.id.tv_current_tem) == "21" }

        assertEquals("21", text(activity.window.decorView, R.id.tv_current_tem))
        assertEquals("London", text(activity.window.decorView, R.id.tvLocationName))
        assertEquals("↑14.4 km/h", text(activity.window.decorView, R.id.tv_current_wind))
        assertEquals(true, server.paths.contains("/api/v2/getDaily16Weather"))
        Screenshots.save(activity, "weather_home")
        // The unit switch and the add-city icon (the way to the city manager) can be seen and tapped.
        val unitSwitch = activity.window.decorView.findViewById<View>(R.id.viewTemUnit)!!
        val addCity = activity.requireViewById<View>(R.id.iv_add_location)
        assertTrue(unitSwitch.width > 0 && unitSwitch.height > 0 && addCity.width > 0 && addCity.height > 0)
        unitSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow?.let { Screenshots.save(it.contentView.rootView, "unit_popup") }
        addCity.performClick()
        assertEquals(LocationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun airCardOpensTheAirQualityScreen() {
        val home = openHomeInLondon()
        WeatherTestServer.idleUntil {
            home.window.decorView.findViewById<View>(R.id.layoutAirPollution)?.isShown == true &&
                server.paths.contains("/api/v2/getCurrentAirPollutionForecast")
        }

        home.window.decorView.findViewById<View>(R.id.layoutAirPollution)!!.performClick()
        val air = Robolectric.buildActivity(AirQualityActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        WeatherTestServer.idleUntil { text(air.window.decorView, R.id.tv_date) != null }

        assertEquals("Fair", text(air.window.decorView, R.id.tv_total_level))
        Screenshots.save(air, "air_quality")
    }

    @Test
    fun weatherPopOpensItsLandingPageWhichLinksTheForecasts() {
        val pop = Intent(ApplicationProvider.getApplicationContext(), WeatherMainActivity::class.java)
            .putExtra("intent_from", true).putExtra("pop_type", PopType.NEXT_TEMP_POP.ordinal)
        val home = Robolectric.buildActivity(WeatherMainActivity::class.java, pop).setup().get()
        val landing = shadowOf(home).nextStartedActivity
        assertEquals(NotificationDetailActivity::class.java.name, landing.component!!.className)

        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java, landing).setup().get()
        assertEquals("Temperature", text(page.window.decorView, R.id.weatherType))
        Screenshots.save(page, "notification_landing")
        // Clicks share the app's 300 ms click throttle with the screens opened just before.
        WeatherTestServer.idleUntil {
            page.requireViewById<View>(R.id.todayWeather).performClick()
            shadowOf(page).peekNextStartedActivity() != null
        }
        val hours = shadowOf(page).nextStartedActivity
        assertEquals(HourlySubActivity::class.java.name, hours.component!!.className)
        assertEquals("weather_current_location_id", hours.getStringExtra("data_location_id"))
    }

    /** A refresh of weather saved too long ago loads it once and then refreshes the page once: not at once for the result of an earlier load, nor again for an earlier refresh. */
    @Test
    fun refreshOfOutdatedWeatherRefreshesThePageOnceAfterItsLoad() {
        val home = openHomeInLondon()
        WeatherTestServer.idleUntil { false }
        assertEquals("21", text(home.window.decorView, R.id.tv_current_tem))

        repeat(2) {
            MMKV.defaultMMKV().putLong("pref_current_weather_time", 0L)
            server.paths.clear()
            home.refreshWeather()
            // The view model's load, then the page's own refresh.
            WeatherTestServer.idleUntil { server.paths.count { it == "/api/v2/getCurrentWeather" } > 2 }
            assertEquals(server.paths.toString(), 2, server.paths.count { it == "/api/v2/getCurrentWeather" })
        }
    }

    /** Saves London as the current place and opens the weather home on it. */
    private fun openHomeInLondon(): WeatherMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val place = Gson().fromJson(WeatherTestServer.LONDON, LocationBean::class.java)
        runBlocking(Dispatchers.IO) { WeatherServices.get(app).locationRepository.insertLocation(place) }
        return Robolectric.buildActivity(WeatherMainActivity::class.java).setup().get()
    }

    private fun text(view: View, id: Int): String? {
        if (view.id == id && view is TextView) return view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) text(view.getChildAt(i), id)?.let { return it }
        return null
    }
}
