/*
 * Reads and writes t_alert rows through Room. The filtered queries keep alerts for one location
 * that have not yet ended at the given timestamp, optionally narrowed by state, and both inserts
 * replace any row with the same alert_id.
 */
package com.renvelix.weather.db.alert

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AlertDao {
    @Query("SELECT * FROM t_alert")
    suspend fun getAlert(): List<Alert>

    /**
     * The comparison is strict, so an alert with end 1000 is not returned for timestamp 1000; end
     * is quoted because it is an SQL keyword.
     */
    @Query("SELECT * FROM t_alert WHERE :secondTimestamp < `end` AND local_location_uid =:locationId")
    suspend fun getAlert(secondTimestamp: Long, locationId: String): List<Alert>

    @Query("SELECT * FROM t_alert WHERE :secondTimestamp < `end` AND local_location_uid =:locationId AND state =:state")
    suspend fun getAlertWithState(
        secondTimestamp: Long,
        locationId: String,
        state: Int
    ): List<Alert>

    @Query("SELECT * FROM t_alert WHERE alert_id =:id")
    suspend fun getAlertDetail(id: Long): Alert

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(alerts: List<Alert>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(alert: Alert)

    /**
     * Unlike the other methods this is not suspend, so it blocks the caller's thread while it
     * runs.
     */
    @Delete
    fun delete(vararg alert: Alert)
}
