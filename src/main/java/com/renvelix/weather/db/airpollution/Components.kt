/*
 * Pollutant concentrations that AirPollution embeds as columns and that are also declared as their
 * own Room table. The parcel code here runs inline inside AirPollution's own parcel code.
 */
package com.renvelix.weather.db.airpollution

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_air_pollution_value")
data class Components(
    @PrimaryKey(autoGenerate = true)
    val componentId: Long = 0,
    val co: Double,
    val nh3: Double,
    val no: Double,
    val no2: Double,
    val o3: Double,
    val pm10: Double,
    val pm2_5: Double,
    val so2: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Components> {
        /**
         * Reads one long and then eight doubles in writeToParcel's order; because every pollutant
         * is a double, reordering one side would swap values without any error.
         */
        override fun createFromParcel(parcel: Parcel): Components {
            return Components(
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Components?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Adds 72 bytes: one 8-byte long and eight 8-byte doubles.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(componentId)
        out.writeDouble(co)
        out.writeDouble(nh3)
        out.writeDouble(no)
        out.writeDouble(no2)
        out.writeDouble(o3)
        out.writeDouble(pm10)
        out.writeDouble(pm2_5)
        out.writeDouble(so2)
    }
}
