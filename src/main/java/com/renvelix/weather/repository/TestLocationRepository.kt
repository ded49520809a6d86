/*
 * Adds a coordinate-based reverse geocode to the base location repository and makes three base
 * lookups public by delegating each one straight to the superclass. The new lookup asks the
 * inherited geocoder for one address. It saves the country code to the default MMKV store and
 * builds a LocationBean flagged as the current location.
 */
package com.renvelix.weather.repository

import android.location.Address
import android.location.Location
import android.util.Log
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.location.LocationDao
import com.tencent.mmkv.MMKV
import java.io.IOException
import api.WeatherApi

class TestLocationRepository(weatherApi: WeatherApi, locationDao: LocationDao) :
    LocationRepository(weatherApi, locationDao) {

    /**
     * Returns null when the geocoder gives no result or an empty list, or when the first address
     * has no address line.
     */
    fun getAddressFromLocation(
        offsetLatitude: Double,
        offsetLongitude: Double,
    ): LocationBean? = try {
        // The final argument limits the lookup to one result, so only the nearest match is
        // considered.
        geocoder.getFromLocation(offsetLatitude, offsetLongitude, 1)
            ?.firstOrNull()
            ?.let { addr: Address ->
                addr.getAddressLine(0)?.let { addressLine ->
                    val countryCodeRaw = addr.countryCode
                    // The country code is saved before the bean is built, so it is stored even if
                    // building the bean later fails.
                    MMKV.defaultMMKV().encode("pref_location_country_code", countryCodeRaw)
                    // Fields the geocoder does not supply stay empty strings. The query field is
                    // the fixed current-location id, featureName fills subLocality, and anchor is
                    // -1.
                    LocationBean(
                        query = "weather_current_location_id",
                        adminDivCode = "",
                        latitude = offsetLatitude,
                        longitude = offsetLongitude,
                        timeZone = "",
                        continent = "",
                        countryName = addr.countryName.orEmpty(),
                        countryCode = countryCodeRaw,
                        administrativeArea = addr.adminArea.orEmpty(),
                        subAdministrativeArea = addr.subAdminArea.orEmpty(),
                        locality = addr.locality.orEmpty(),
                        subLocality = addr.featureName.orEmpty(),
                        area = "",
                        formattedAddress = addressLine,
                        isPlace = 1,
                        isCurrentLocation = 1,
                        anchor = -1,
                    )
                }
            }
    } catch (e: IOException) {
        // Only IOException is caught and turned into null; any other exception thrown by the
        // geocoder still reaches the caller.
        Log.e("GeocodingApi", "Error trying to get address from location.", e)
        null
    }

    // Delegates to the base implementation, exposed publicly.
    public override fun getAddressFromLocation(location: Location, bean: LocationBean?): LocationBean? =
        super.getAddressFromLocation(location, bean)

    public override suspend fun getAddressFromService(
        latitude: Double,
        longitude: Double,
        bean: LocationBean?,
    ): LocationBean? = super.getAddressFromService(latitude, longitude, bean)

    public override fun getLocationViaAllPhoneSupportProviders(): Pair<Int, Location?> =
        super.getLocationViaAllPhoneSupportProviders()

}
