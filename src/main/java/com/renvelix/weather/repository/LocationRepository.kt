/*
 * Keeps saved places in the local location table, joins each with its stored current weather,
 * finds the device's place from the platform's last known fixes, and asks the weather server for
 * places matching typed text. The DAO comes in through the constructor, while weatherApi and
 * currentWeatherDao are lateinit, so they must be assigned before requestSearchLocation or
 * getLocationsAndWeather runs or the access throws. Search results are not saved by the search;
 * insertSearchLocation stores them. The device place and the fallback place carry the same local
 * id and isCurrentLocation 1.
 */
package com.renvelix.weather.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import api.WeatherApi
import app.context.AppContext
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.location.LocationDao
import com.renvelix.weather.db.weather.CurrentWeatherDao
import com.renvelix.weather.model.LocationAndWeatherBean
import common.NetworkStatus
import common.SignatureHelper
import common.UserSession
import subscription.SubscriptionChecker

/**
 * Repository for location data
 */
class LocationRepository(
    private val locationDao: LocationDao
) {
    /**
     * Assigned from outside after construction; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userRepository: UserRepository

    /** The place search of the weather server. */
    lateinit var weatherApi: WeatherApi

    /** The stored current weather shown beside each saved place. */
    lateinit var currentWeatherDao: CurrentWeatherDao

    /**
     * Get distinct countries from location data
     */
    suspend fun getDistinctCountries(): List<String> {
        return locationDao.getDistinctCountries()
    }

    suspend fun getLocationById(id: String): LocationBean? {
        return locationDao.getLocationById(id)
    }

    /**
     * Not suspend, so the caller chooses the thread; the Long is passed through from the DAO
     * insert unchanged.
     */
    fun insertLocation(location: LocationBean): Long = locationDao.insert(location)

    suspend fun getLocationWithDao(): List<LocationBean> = locationDao.getAll()

    suspend fun getCurrentLocationWithDao(): LocationBean? = locationDao.getCurrentLocationWithDao()

    /** The place the device is at, from the last fix of any provider: (0, place), (1, null) without permission, (2, null) without a fix. */
    fun getCurrentLocation(context: Context = AppContext.context): Pair<Int, LocationBean?> {
        // Only the coarse permission is checked; without it the method returns before the
        // LocationManager is touched.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Pair(1, null)
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked, providers with no fix are dropped, and the newest fix
        // by time wins: a GPS fix at time 1000 and a network fix at time 5000 give the network
        // one. With no fix at all the elvis returns (2, null).
        val fix = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?: return Pair(2, null)
        // Only coordinates are filled in and sort is -1; names and address fields stay at their
        // defaults for the caller to complete.
        return Pair(0, LocationBean(
            local_location_uid = "weather_current_location_id",
            latitude = fix.latitude,
            longitude = fix.longitude,
            isCurrentLocation = 1,
            sort = -1,
        ))
    }

    /** Every saved place in its order, with the current weather stored for it. */
    suspend fun getLocationsAndWeather(): List<LocationAndWeatherBean> = locationDao.getAll().map {
        // One weather query per saved place; a place with no stored weather gets weather id 0, a
        // null temperature and api source "1".
        val weather = currentWeatherDao.getByLocationId(it.local_location_uid)
        // The isCurrentLocation and isPushCity ints become true only when equal to 1; any other
        // value gives false.
        LocationAndWeatherBean(
            it.local_location_uid, it.location_uid, it.latitude, it.longitude, it.name, it.local_names,
            it.countryName, it.country, it.province, it.city, it.district, it.street, it.locationSource,
            it.displayAddressName, it.isCurrentLocation == 1, it.isPushCity == 1, it.sort,
            weather?.weather?.weatherid ?: 0, weather?.temperature?.tempCurrent, weather?.apiSource ?: "1"
        )
    }

    /** The places the weather server finds for the text. */
    suspend fun requestSearchLocation(searchText: String): List<LocationBean> {
        // A null uid becomes an empty string, which is still sent and signed.
        val uid = UserSession.getUid().orEmpty()
        val params = hashMapOf<String, Any>(
            "appid" to "YOUR_APP_ID",
            "uid" to uid,
            "signature" to SignatureHelper.signature((uid + NetworkStatus.userToken() + "YOUR_APP_KEY").toByteArray()),
            "lang" to SignatureHelper.lang(),
            "q" to searchText,
            "version" to SubscriptionChecker.isSubscribed(),
        )
        // A response with no body gives an empty list; exceptions from the call itself reach the
        // caller.
        return weatherApi.searchLocation(params).body().orEmpty()
    }

    fun updateSortByLocationId(sorts: List<Pair<String, Int>>) {
        // One DAO update per (location id, sort) pair, in list order, with no surrounding
        // transaction in this method.
        sorts.forEach { (locationId, sort) -> locationDao.updateSortByLocationId(locationId, sort) }
    }

    suspend fun getLocationByAddressName(
        country: String, province: String, city: String, district: String, street: String, name: String
    ): LocationBean? = locationDao.getLocationByAddressName(country, province, city, district, street, name)

    fun insertSearchLocation(locations: List<LocationBean>) = locationDao.insert(locations)

    /**
     * Returns the count the DAO reports for the delete.
     */
    fun deleteCityByLocationId(locationId: String): Int = locationDao.deleteCityByLocationId(locationId)

    /** The place whose weather stands in while no location is known. */
    fun buildNewYorkLocation(): LocationBean = LocationBean(
        local_location_uid = "weather_current_location_id",
        latitude = 40.7128,
        longitude = -74.006,
        name = "New York",
        countryName = "United States",
        country = "US",
        province = "New York",
        city = "New York",
        isCurrentLocation = 1,
    )
}
