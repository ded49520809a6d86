/*
 * Maps one daytime weather record to the Room table t_daytime_weather and lets it cross Android
 * component boundaries as a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * five fields in the same order, because a Parcel stores values without field names.
 */
package com.renvelix.weather.db.weather

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * daytime_id defaults to 0, which Room's autoGenerate treats as unset, so inserting such a row
 * assigns a new key.
 */
@Entity(tableName = "t_daytime_weather")
data class DaytimeWeather(
        @PrimaryKey(autoGenerate = true)
        val daytime_id:Long = 0,
        val daytimeWeatherText: String,
        val daytimeWeatherid: Int,
        val daytimeTemp: Double,
        val daytimeDescription: String
):Parcelable{
        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(daytime_id)
                out.writeString(daytimeWeatherText)
                out.writeInt(daytimeWeatherid)
                out.writeDouble(daytimeTemp)
                out.writeString(daytimeDescription)
        }

        class Creator : Parcelable.Creator<DaytimeWeather> {
                override fun createFromParcel(parcel: Parcel): DaytimeWeather {
                        // Reads the fields in writeToParcel's order; each !! would throw on a null
                        // string, but both strings come from non-null fields.
                        return DaytimeWeather(
                                parcel.readLong(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readDouble(),
                                parcel.readString()!!
                        )
                }

                override fun newArray(size: Int): Array<DaytimeWeather?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DaytimeWeather> = Creator()
        }
}
