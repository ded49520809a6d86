/*
 * Holds one location's current conditions as a Room row in t_current_weather, built from Gson JSON
 * whose Weather, Temperature, Wind and Location keys map onto embedded objects whose columns are
 * flattened into the row. The object is also Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, and CREATOR exposes that
 * Creator to Android.
 */
package com.renvelix.weather.db.weather

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.temperature.Temperature
import com.renvelix.weather.db.wind.Wind

/**
 * Rows are keyed by _id alone, so with the DAO's REPLACE insert, an object whose _id is already
 * stored overwrites that row.
 */
@Entity(tableName = "t_current_weather")
data class CurrentWeather(
    @PrimaryKey
    var _id: String = "",

    @Embedded
    @SerializedName("Weather")
    val weather: Weather,

    @Embedded
    @SerializedName("Temperature")
    val temperature: Temperature,

    @Embedded
    @SerializedName("Wind")
    val wind: Wind,

    @Embedded
    @SerializedName("Location")
    val location: LocationBean,

    val apiSource: String,

    val dateTime: Long,

    val timeZone: Long,

    val current_time: Long?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(_id)

        weather.writeToParcel(out, flags)

        temperature.writeToParcel(out, flags)

        wind.writeToParcel(out, flags)

        location.writeToParcel(out, flags)

        out.writeString(apiSource)
        out.writeLong(dateTime)
        out.writeLong(timeZone)

        // Because current_time is nullable, a flag int comes before it. Null writes only 0, while
        // 1700 writes 1 and then 1700. createFromParcel reads the flag first to decide whether a
        // long follows.
        if (current_time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(current_time)
        }
    }

    class Creator : Parcelable.Creator<CurrentWeather> {
        override fun createFromParcel(parcel: Parcel): CurrentWeather {
            // Values are read back in exactly the write order. The !! calls rely on _id and
            // apiSource having been written as non-null strings.
            return CurrentWeather(
                parcel.readString()!!, parcelableCreator<Weather>().createFromParcel(parcel),
                Temperature.CREATOR.createFromParcel(parcel),
                parcelableCreator<Wind>().createFromParcel(parcel),
                LocationBean.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null
                else parcel.readLong()
            )

        }

        override fun newArray(size: Int): Array<CurrentWeather?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentWeather> = Creator()
    }
}
