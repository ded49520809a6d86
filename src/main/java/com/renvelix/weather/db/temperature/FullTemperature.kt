/*
 * Pairs a nullable Temp with a nullable FeelsLike. Gson maps them from "temp" and "feels_like",
 * and Room embeds them as columns prefixed temp_ and feels_like_. When parceled, each part is
 * preceded by an int flag: 0 for null, or 1 followed by the nested object's own fields.
 */
package com.renvelix.weather.db.temperature

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Embedded
import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class FullTemperature(
    @SerializedName("temp")
    @Embedded(prefix = "temp_")  val temp: Temp?,

    @SerializedName("feels_like")
    @Embedded(prefix = "feels_like_") val feelLikes: FeelsLike?


) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FullTemperature> {
        override fun createFromParcel(parcel: Parcel): FullTemperature {
            // Kotlin evaluates arguments left to right, so the Temp flag and its four doubles are
            // consumed before the FeelsLike flag is read, matching the write order.
            return FullTemperature(
                if (parcel.readInt() == 0) null else Temp.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FeelsLike.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FullTemperature?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (temp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            temp.writeToParcel(parcel, flags)
        }
        if (feelLikes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            feelLikes.writeToParcel(parcel, flags)
        }
    }


}
