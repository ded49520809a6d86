/*
 * Models one weather reading stored as a Room row in t_weather, filled by Gson and passed between
 * Android components as a Parcelable.
 */
package com.renvelix.weather.db.weather

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps the JSON keys sunrise and sunset onto sunRise and sunSet.
 */
@Parcelize
@Entity(tableName = "t_weather")
data class Weather(
    @PrimaryKey(autoGenerate = true) val weather_id: Long = 0L,
    val weatherText:String,
    var weatherid:Int,
    val description: String,
    val  rainProbability:String,
    val  snowProbability:String,
    val pressure:Double? = 0.0,
    val humidity:Double? = 0.0,
    val feels_like:Double? = 0.0,
    var visibility: Double? = 0.0,
    @SerializedName("sunrise") val sunRise:Long = 0 ,
    @SerializedName("sunset") val sunSet:Long = 0
) : Parcelable
