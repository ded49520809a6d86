/*
 * Room DAO over t_air_pollution that selects and deletes rows by location id and forecast flag.
 */
package com.renvelix.weather.db.airpollution

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AirPollutionDao {
    /**
     * REPLACE conflicts only on _id; an entity with _id 0 gets a newly generated id, which is
     * returned here as the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pollution: AirPollution): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(pollutions: List<AirPollution>)

    /**
     * Returns null if no row matches; when several rows match, Room returns the first.
     */
    @Query("SELECT * FROM t_air_pollution where locationId= :locationId AND isForecast= :isForecast")
    suspend fun getAirPollutionById(locationId: String, isForecast: Boolean = false): AirPollution?

    @Query("SELECT * FROM t_air_pollution where locationId= :locationId AND isForecast = 1")
    suspend fun getAirPollutionForecastById(locationId: String): List<AirPollution>?

    @Query("Delete FROM t_air_pollution WHERE locationId= :locationId AND isForecast= :isForecast")
    fun delete(locationId: String, isForecast: Boolean)
}
