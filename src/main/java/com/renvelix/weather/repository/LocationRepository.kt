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
}
