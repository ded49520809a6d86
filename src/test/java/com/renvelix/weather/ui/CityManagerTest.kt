package com.renvelix.weather.ui

import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.renvelix.weather.R
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.ui.activity.LocationActivity
import com.renvelix.weather.ui.activity.SearchActivity
import com.renvelix.weather.vm.WeatherServices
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
import org.robolectric.annotation.GraphicsMode
import app.testing.Screenshots

/** A city found through the city manager's search is added and then listed after the current place. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CityManagerTest {
    private val server = WeatherTestServer()

    @Before
    fun setUp() {
        server.start()
        val place = Gson().fromJson(WeatherTestServer.LONDON, LocationBean::class.java)
        runBlocking(Dispatchers.IO) {
            WeatherServices.get(ApplicationProvider.getApplicationContext<Application>()).locationRepository.insertLocation(place)
        }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun searchedCityIsAddedAndListed() {
        val manager = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        manager.requireViewById<android.view.View>(R.id.cl_search).performClick()
        val searchIntent = shadowOf(manager).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, searchIntent.component!!.className)

        val search = Robolectric.buildActivity(SearchActivity::class.java, searchIntent).setup().get()
        val box = search.requireViewById<EditText>(R.id.et_search)
        box.setText("Paris")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.requireViewById<RecyclerView>(R.id.rv_search)
        WeatherTestServer.idleUntil { results.adapter?.itemCount == 1 && results.findViewHolderForAdapterPosition(0) != null }
        Screenshots.save(search, "city_search")
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        WeatherTestServer.idleUntil { search.isFinishing }
        assertTrue(search.isFinishing)

        assertEquals(listOf("London", "Paris"), listedNames())
    }

    @Test
    fun citySearchedAgainIsListedOnce() {
        repeat(2) {
            val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            search.requireViewById<EditText>(R.id.et_search).apply { setText("Paris") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val results = search.requireViewById<RecyclerView>(R.id.rv_search)
            WeatherTestServer.idleUntil { results.findViewHolderForAdapterPosition(0) != null }
            results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            WeatherTestServer.idleUntil { search.isFinishing }
        }

        assertEquals(listOf("London", "Paris"), listedNames())
    }

    private fun listedNames(): List<String> {
        val manager = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        val list = manager.requireViewById<RecyclerView>(R.id.rl_location)
        WeatherTestServer.idleUntil { (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(1) != null }
        Screenshots.save(manager, "city_manager")
        return (0 until list.adapter!!.itemCount).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.requireViewById<TextView>(R.id.tv_location_name1)?.text?.toString()
        }
    }
}
