/*
 * Stores wind speed, deg and gust as strings in Room table t_wind, parcelable between components.
 */
package com.renvelix.weather.db.wind

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "t_wind")
data class Wind(

    @PrimaryKey(autoGenerate = true)
    val wind_id:Long = 0,
    var speed:String,
    val deg:String,
    val gust:String

) : Parcelable
