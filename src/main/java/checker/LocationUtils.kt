package checker

import com.renvelix.weather.db.location.LocationBean

object LocationUtils {
    /** A place with coordinates. */
    fun isValid(location: LocationBean?): Boolean =
        location?.latitude != null && location.longitude != null && !(location.latitude == 0.0 && location.longitude == 0.0)
}
