/*
 * Holds one saved place as a row of table t_location and lets it move between Android components
 * as a Parcelable. writeToParcel and the nested Creator form a pair: the creator reads fields back
 * in exactly the order they were written, so both must change together whenever a field is added,
 * removed or reordered, or every later read lands on the wrong field. The integer flags
 * isCurrentLocation and isPushCity and the sort position are the columns LocationDao filters and
 * orders by.
 */
package com.renvelix.weather.db.location

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_location")
data class LocationBean(
    @PrimaryKey
    var local_location_uid: String,
    var location_uid: String = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var name: String? = "",
    val local_names: String? = "",
    var countryName: String? = "",
    var country: String? = "",
    var province: String? = "",
    var city: String? = "",
    var district: String? = "",
    var street: String? = "",
    val locationSource: String? = "",
    var displayAddressName: String? = "",
    var isCurrentLocation: Int = 0,
    var isPushCity: Int = 0,
    var sort: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(local_location_uid)
        parcel.writeString(location_uid)
        // A leading 0/1 marks whether the nullable coordinate follows
        if (latitude == null){
            parcel.writeInt(0)
        }else{
            // Example: latitude null and longitude 12.5 write 0, then 1 and 12.5; the reader sees
            // 0 and yields null, then sees 1 and reads 12.5.
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        // writeString accepts null and readString returns it as null, so the nullable text fields
        // need no presence flag.
        parcel.writeString(name)
        parcel.writeString(local_names)
        parcel.writeString(countryName)
        parcel.writeString(country)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(street)
        parcel.writeString(locationSource)
        parcel.writeString(displayAddressName)
        parcel.writeInt(isCurrentLocation)
        parcel.writeInt(isPushCity)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LocationBean> {
        /**
         * The two ids are read with !!, which holds because writeToParcel writes both from
         * non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): LocationBean {
            return LocationBean(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LocationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationBean> = Creator()
    }
}
