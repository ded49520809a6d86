/*
 * Stores one day of forecast per row in t_daily_weather. Daytime and nighttime conditions, wind
 * and a full temperature set are embedded objects mapped from Gson keys, stored alongside sun
 * times, humidity, clouds, precipitation, pressure and pop. Rows belong to a location through
 * locationId, which may be null. Parceling follows the constructor order field by field, and
 * nested objects write their own data into the same parcel. Creator must therefore read every
 * value in exactly that sequence.
 */
package com.renvelix.weather.db.weather

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.renvelix.weather.db.temperature.FullTemperature
import com.renvelix.weather.db.wind.Wind

/**
 * _id defaults to 0, which Room's autogenerate treats as unset. Each inserted row therefore gets a
 * fresh id, and REPLACE only overwrites when an existing nonzero id is passed in.
 */
@Entity(tableName = "t_daily_weather")
data class DailyWeather(
    @PrimaryKey(autoGenerate = true)
    val _id: Long = 0L,
    val date: Long,

    @Embedded
    @SerializedName("DaytimeWeather")
    val daytimeWeather: DaytimeWeather,

    @Embedded
    @SerializedName("NighttimeWeather")
    val nighttimeWeather: NighttimeWeather,

    @Embedded
    @SerializedName("Wind")
    val wind: Wind,

    @Embedded
    @SerializedName("Temperature")
    val fullTemp: FullTemperature,

    var locationId: String?,

    var apiSource: String,

    val dateTime: Long,

    val timeZone: Long,

    val sunrise: Long,

    val sunset: Long,

    val humidity: Int,

    val clouds: Int,

    val rain: Double,

    val snow: Double,

    val pressure: Double,

    val pop: Double
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(_id)
        out.writeLong(date)

        daytimeWeather.writeToParcel(out, flags)
        nighttimeWeather.writeToParcel(out, flags)
        wind.writeToParcel(out, flags)
        fullTemp.writeToParcel(out, flags)

        // writeString accepts null, which matches the nullable locationId that createFromParcel
        // reads without a non-null assertion.
        out.writeString(locationId)

        out.writeString(apiSource)

        out.writeLong(dateTime)

        out.writeLong(timeZone)

        out.writeLong(sunrise)
        out.writeLong(sunset)

        out.writeInt(humidity)
        out.writeInt(clouds)

        out.writeDouble(rain)
        out.writeDouble(snow)
        out.writeDouble(pressure)
        out.writeDouble(pop)
    }

    class Creator : Parcelable.Creator<DailyWeather> {
        override fun createFromParcel(parcel: Parcel): DailyWeather {
            // The read order is two longs, four nested objects, two strings, four longs, two ints
            // and four doubles. Only apiSource is asserted non-null.
            return DailyWeather(
                parcel.readLong(),
                parcel.readLong(),
                DaytimeWeather.CREATOR.createFromParcel(parcel),
                NighttimeWeather.CREATOR.createFromParcel(parcel),
                parcelableCreator<Wind>().createFromParcel(parcel),
                FullTemperature.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )

        }

        override fun newArray(size: Int): Array<DailyWeather?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyWeather> = Creator()
    }
}
