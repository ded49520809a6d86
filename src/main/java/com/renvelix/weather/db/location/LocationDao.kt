/*
 * Room DAO over table t_location whose implementation Room generates: inserts replace any row with
 * the same local_location_uid, reads come back ordered by sort or filtered by the 0/1 flags, and
 * targeted updates and deletes key on local_location_uid. The suspend methods run as coroutines,
 * while the rest run on whatever thread calls them.
 */
package com.renvelix.weather.db.location

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(locationBean: LocationBean): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userList: List<LocationBean>)

    @Query("SELECT * FROM t_location order by sort")
    suspend fun getAll(): List<LocationBean>

    @Query("SELECT * FROM t_location where local_location_uid = :locationId")
    suspend fun getLocationById(locationId: String): LocationBean?

    @Query("SELECT * FROM t_location where isCurrentLocation = 1")
    suspend fun getCurrentLocationWithDao(): LocationBean?

    @Query("SELECT * FROM t_location where isCurrentLocation = 0")
    suspend fun getOtherLocation(): List<LocationBean>

    /**
     * SQL equality never matches NULL, so a row with any of these six columns null is never
     * returned.
     */
    @Query("SELECT * FROM t_location where country = :country AND province = :province AND city = :city AND district = :district AND street = :street AND name = :name")
    suspend fun getLocationByAddressName(country: String, province: String, city: String, district: String, street: String, name: String): LocationBean?

    @Query("UPDATE t_location SET sort = :sort WHERE local_location_uid = :locationId")
    fun updateSortByLocationId(locationId: String, sort: Int)

    @Query("UPDATE t_location SET isPushCity = :isPushCity WHERE local_location_uid = :locationId")
    fun updatePushCityByLocationId(locationId: String, isPushCity: Boolean)

    /**
     * With no WHERE clause, this sets the flag on every row.
     */
    @Query("UPDATE t_location SET isPushCity = :isPushCity")
    fun updatePushCityNoPush(isPushCity: Boolean)

    /**
     * Returns the count of deleted rows, which is 0 when the id is absent.
     */
    @Query("DELETE FROM t_location WHERE local_location_uid = :locationId")
    fun deleteCityByLocationId(locationId: String): Int

    @Query("SELECT DISTINCT country FROM t_location WHERE country IS NOT NULL")
    suspend fun getDistinctCountries(): List<String>

    @Delete
    fun delete(user: LocationBean)

    @Update
    fun update(locationBean: LocationBean)
}
