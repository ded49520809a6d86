/*
 * Same shape as FeelsLike: four doubles for day, night, evening and morning, Room-mappable and
 * Parcelable. FullTemperature embeds it under the temp_ prefix.
 */
package com.renvelix.weather.db.temperature

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

@Entity
data class Temp(
    val day: Double,
    val night: Double,
    val eve: Double,
    val morn: Double
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Temp> {
        override fun createFromParcel(parcel: Parcel): Temp {
            return Temp(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Temp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds no field names, only four doubles in sequence, so this order must match the
     * read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(day)
        parcel.writeDouble(night)
        parcel.writeDouble(eve)
        parcel.writeDouble(morn)
    }
}
