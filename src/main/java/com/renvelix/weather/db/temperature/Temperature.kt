package com.renvelix.weather.db.temperature

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_temperature")
data class Temperature(
    @PrimaryKey(autoGenerate = true)
    val temp_id: Long = 0,
    val tempCurrent: Double? = 0.0,
    val tempMax: Double? = 0.0,
    val tempMin: Double? = 0.0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(temp_id)
        // Writes 0 for null, or 1 followed by the value. createFromParcel checks this flag before
        // reading. For example, a null tempMax yields flag 0 and no double, so the next int read
        // is tempMin's flag.
        if (tempCurrent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tempCurrent)
        }
        if (tempMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tempMax)
        }
        if (tempMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(tempMin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Temperature> {
        override fun createFromParcel(parcel: Parcel): Temperature {
            return Temperature(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Temperature?> {
            return arrayOfNulls(size)
        }
    }
}
