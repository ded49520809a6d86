/*
 * Stores four day-part values (day, night, evening, morning) as a Room-mappable value that is
 * Parcelable, so it can travel in Android bundles.
 */
package com.renvelix.weather.db.temperature

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

@Entity
data class FeelsLike(
        val day: Double,
        val night: Double,
        val eve: Double,
        val morn: Double
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FeelsLike> {
        override fun createFromParcel(parcel: Parcel): FeelsLike {
            return FeelsLike(parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<FeelsLike?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes day, night, eve, morn in that order. createFromParcel reads them back by position, so
     * reordering either side swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(day)
        parcel.writeDouble(night)
        parcel.writeDouble(eve)
        parcel.writeDouble(morn)
    }
}
