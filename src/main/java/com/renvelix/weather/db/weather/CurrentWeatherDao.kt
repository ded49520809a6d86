/*
 * Room access for t_current_weather: a suspending lookup that returns null when no row matches the
 * location id, and an insert that replaces any row with the same primary key.
 */
package com.renvelix.weather.db.weather

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CurrentWeatherDao {

    @Query("SELECT * FROM t_current_weather WHERE local_location_uid = :locationId")
    suspend fun getByLocationId(locationId: String): CurrentWeather?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(currentWeather: CurrentWeather)
}
