/*
 * Room queries for hourly weather rows, grouped per location by locationId.
 */
package com.renvelix.weather.db.weather

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HourlyWeatherDao {

    /**
     * REPLACE overwrites any stored row whose _id matches an inserted one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<HourlyWeather>)

    @Query("Delete  FROM t_hourly_weather WHERE locationId = :locationId")
    fun delete( locationId: String)

    @Query("SELECT * FROM t_hourly_weather WHERE locationId = :locationId")
    suspend fun getByLocationId(locationId: String): List<HourlyWeather>?

}
