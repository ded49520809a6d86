package com.renvelix.weather.db.airpollution

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The air quality index of an air-pollution reading (`main` in the API). */
@Entity(tableName = "t_air_pollution_aqi")
data class Aqi(
    @PrimaryKey(autoGenerate = true)
    val aqiId: Long = 0,
    val value: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(aqiId)
        out.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Aqi> {
            override fun createFromParcel(parcel: Parcel) = Aqi(parcel.readLong(), parcel.readInt())

            override fun newArray(size: Int): Array<Aqi?> = arrayOfNulls(size)
        }
    }
}
