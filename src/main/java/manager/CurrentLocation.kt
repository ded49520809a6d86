package manager

import app.prefs.WeatherPrefs
import com.google.gson.Gson
import com.renvelix.weather.db.location.LocationBean

/** The device's place as last saved with its weather. */
object CurrentLocation {
    /** Its location id, or null before any place was saved. */
    fun getId(): String? =
        WeatherPrefs.locationJson?.let { Gson().fromJson(it, LocationBean::class.java) }?.local_location_uid
}
