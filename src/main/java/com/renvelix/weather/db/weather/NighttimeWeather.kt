/*
 * Maps one nighttime weather record to the Room table t_nighttime_weather and lets it be passed as
 * a Parcel. The five fields are written by writeToParcel and read by Creator.createFromParcel, so
 * the two must keep the same order and types. Here nighttimeWeatherText is a var and can change
 * after construction.
 */
package com.renvelix.weather.db.weather

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * nighttime_id defaults to 0, which Room's autoGenerate treats as unset, so inserting such a row
 * assigns a new key.
 */
@Entity(tableName = "t_nighttime_weather")
data class NighttimeWeather(
        @PrimaryKey(autoGenerate = true)
        val nighttime_id:Long = 0,
        var nighttimeWeatherText: String,
        val nighttimeWeatherid: Int,
        val nighttimeTemp: Double,
        val nighttimeDescription: String
):Parcelable{
        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(nighttime_id)
                out.writeString(nighttimeWeatherText)
                out.writeInt(nighttimeWeatherid)
                out.writeDouble(nighttimeTemp)
                out.writeString(nighttimeDescription)
        }

        class Creator : Parcelable.Creator<NighttimeWeather> {
                override fun createFromParcel(parcel: Parcel): NighttimeWeather {
                        // Reads the values back in writeToParcel's order; !! would throw on a null
                        // string, but both strings come from non-null fields.
                        return NighttimeWeather(
                                parcel.readLong(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readDouble(),
                                parcel.readString()!!
                        )
                }

                override fun newArray(size: Int): Array<NighttimeWeather?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NighttimeWeather> = Creator()
        }
}
