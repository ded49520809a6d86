/*
 * Room entity for stored air-pollution readings that embeds Components and Aqi as columns and
 * implements Parcelable by hand. writeToParcel and createFromParcel must keep the same field
 * order: id, location, components, aqi, source, optional time, forecast flag.
 */
package com.renvelix.weather.db.airpollution

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "t_air_pollution")
data class AirPollution(
    @PrimaryKey(autoGenerate = true)
    val _id: Long = 0,
    var locationId: String?,
    @Embedded
    val components: Components,
    @Embedded
    @SerializedName("main")
    val aqi: Aqi,
    val apiSource: Int,
    val dateTime: Long?,
    val isForecast: Boolean = false

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(_id)
        out.writeString(locationId)
        // Nested objects write inline into the same parcel, so createFromParcel must call their
        // creators at this same point.
        components.writeToParcel(out, flags)
        aqi.writeToParcel(out, flags)
        out.writeInt(apiSource)
        // A 0/1 marker lets null survive the round trip: null writes only 0, while 5000 writes 1
        // and then 5000.
        if (dateTime == null) {
            out.writeInt(0)

        } else {
            out.writeInt(1)
            out.writeLong(dateTime)
        }
        // The reader maps any nonzero int back to true.
        out.writeInt(if (isForecast) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AirPollution> {

        override fun createFromParcel(parcel: Parcel): AirPollution {
            return AirPollution(
                parcel.readLong(),
                parcel.readString(),
                Components.CREATOR.createFromParcel(parcel),
                Aqi.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AirPollution?> {
            return arrayOfNulls(size)
        }
    }
}
