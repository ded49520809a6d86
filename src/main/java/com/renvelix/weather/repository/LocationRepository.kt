package com.renvelix.weather.repository

import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.location.LocationDao

/**
 * Repository for location data
 */
class LocationRepository(
    private val locationDao: LocationDao
) {
    /**
     * Get distinct countries from location data
     */
    suspend fun getDistinctCountries(): List<String> {
        // The DAO's result is returned unchanged, with no filtering or sorting here.
        return locationDao.getDistinctCountries()
    }

    /**
     * Null from the DAO is passed through when no location matches the id.
     */
    suspend fun getLocationById(id: String): LocationBean? {
        return locationDao.getLocationById(id)
    }

    fun insertLocation(location: LocationBean): Long = locationDao.insert(location)

    suspend fun getLocationWithDao(): List<LocationBean> = locationDao.getAll()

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
