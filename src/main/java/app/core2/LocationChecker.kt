package app.core2

import app.prefs.WeatherPrefs
import com.google.gson.Gson
import com.renvelix.weather.db.location.LocationBean

/**
 * Where news may be offered: the news feed serves the United States.
 */
object LocationChecker {
    private const val NEWS_COUNTRY = "US"

    fun isAllowed(country: String?): Boolean = NEWS_COUNTRY.equals(country, ignoreCase = true)

    fun isCountryAllowed(country: String?): Boolean = isAllowed(country)

    /** True when the stored current location lies in the United States. */
    fun isLocationInUs(): Boolean =
        isAllowed(Gson().fromJson(WeatherPrefs.locationJson, LocationBean::class.java)?.country)
}
