package location

import android.content.Context
import android.widget.Toast
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.HourlyWeather
import java.math.BigDecimal
import java.math.RoundingMode

/** Rules about locations and the weather data kept for them. */
object LocationNames {
    const val CURRENT_LOCATION_ID = "weather_current_location_id"

    /** The name shown for a place: its display address, else its name, else its city. */
    fun getDisplayName(location: LocationBean): String =
        location.displayAddressName.takeUnless { it.isNullOrEmpty() }
            ?: location.name.takeUnless { it.isNullOrEmpty() }
            ?: location.city.orEmpty()

    /** A wind speed the server gives in m/s, in km/h with one decimal. */
    fun formatSpeed(metersPerSecond: Double): Double =
        BigDecimal(metersPerSecond * 3.6).setScale(1, RoundingMode.HALF_UP).toDouble()

    /** The current location is the one whose weather and place are cached for the pops. */
    fun isSavable(location: LocationBean): Boolean = location.local_location_uid == CURRENT_LOCATION_ID

    fun isCurrentCity(location: LocationBean): Boolean =
        location.local_location_uid == CURRENT_LOCATION_ID || location.isCurrentLocation == 1

    /** Only the located place is reported to the server. */
    fun needsLocationReport(location: LocationBean): Boolean = isCurrentCity(location)

    /** The sunrise and sunset cards put among the hours carry the id -1. */
    fun isSunEvent(item: HourlyWeather): Boolean = item._id == -1L

    fun normalize(key: String): String = key.trim()

    fun displayName(location: LocationBean): String = getDisplayName(location)

    private var lastActionAt = 0L

    /** False for an action within [intervalMs] of the last one let through. */
    fun isThrottleElapsed(now: Long, intervalMs: Long): Boolean {
        if (now - lastActionAt < intervalMs) return false
        lastActionAt = now
        return true
    }

    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
