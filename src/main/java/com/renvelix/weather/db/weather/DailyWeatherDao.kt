/*
 * Room access for t_daily_weather rows grouped by locationId: fetch a location's days, insert a
 * batch, or delete them all.
 */
package com.renvelix.weather.db.weather

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DailyWeatherDao  {

    @Query("SELECT * FROM t_daily_weather WHERE  locationId= :locationId")
    suspend fun getByLocationId(locationId :String):List<DailyWeather>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(dailyWeathers: List<DailyWeather>)

    @Query("Delete From t_daily_weather WHERE  locationId= :locationId")
    fun delete(locationId :String)

}
