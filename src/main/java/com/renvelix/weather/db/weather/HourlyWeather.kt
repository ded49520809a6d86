/*
 * Stores one hourly forecast row in the Room table t_hourly_weather, using @Embedded to flatten
 * the Weather, Temperature and Wind objects into its columns, while Gson fills them from the JSON
 * keys Weather, Temperature and Wind. The row can also travel as a Parcel: writeToParcel writes
 * each nested object inline, and Creator reads them back in the same order.
 */
package com.renvelix.weather.db.weather

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import com.google.gson.annotations.SerializedName
import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.renvelix.weather.db.temperature.Temperature
import com.renvelix.weather.db.wind.Wind

@Entity(tableName = "t_hourly_weather")
data class HourlyWeather(
        @PrimaryKey(autoGenerate = true)
        val _id:Long = 0,
        @Embedded
        @SerializedName("Weather")
        val weather: Weather,
        @Embedded
        @SerializedName("Temperature")
        val temperature: Temperature,
        @Embedded
        @SerializedName("Wind")
        val wind: Wind,
        val dateTime: Long,
        var apiSource: String,
        var locationId: String?,
        val timeZone: Long = 0
):Parcelable{
    /**
     * Builds a row from weather and times alone: the key is -1, Temperature uses its no-argument
     * constructor, Wind gets 0 and three empty strings, and apiSource and locationId are empty
     * strings.
     */
    constructor(
            weather: Weather,
            dateTime: Long,
            timeZone: Long
    ): this(-1,weather, Temperature(), Wind(0,"","",""), dateTime,"","",timeZone)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(_id)
        // Nested objects are written inline with no class marker, so createFromParcel calls their
        // creators directly and in exactly this order.
        weather.writeToParcel(out,flags)
        temperature.writeToParcel(out,flags)
        wind.writeToParcel(out,flags)
        out.writeLong(dateTime)
        out.writeString(apiSource)
        // locationId may be null; writeString accepts null, and the reader keeps it nullable,
        // unlike apiSource, which is read with !!.
        out.writeString(locationId)
        out.writeLong(timeZone)
    }

    class Creator : Parcelable.Creator<HourlyWeather> {
        override fun createFromParcel(parcel: Parcel): HourlyWeather {

            return HourlyWeather(
                    parcel.readLong(),
                    parcelableCreator<Weather>().createFromParcel(parcel),
                    Temperature.CREATOR.createFromParcel(parcel),
                    parcelableCreator<Wind>().createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<HourlyWeather?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HourlyWeather> = Creator()
    }
}
