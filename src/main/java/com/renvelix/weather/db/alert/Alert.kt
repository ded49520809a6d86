/*
 * Stores one weather alert as a row of the Room table t_alert and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both methods together. The nullable timezone is written as an
 * int presence flag followed by the value only when present.
 */
package com.renvelix.weather.db.alert

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * alert_id defaults to 0, which Room treats as unset and replaces with a generated id on insert.
 */
@Entity(tableName = "t_alert")
data class Alert(
    @PrimaryKey(autoGenerate = true)
    var alert_id: Long = 0,
    val categories: String,
    val urgency: String,
    val severity: String,
    val certainty: String,
    val start: Long,
    val end: Long,
    val timezone: Long?,
    val sender: String,
    val description: String,
    var local_location_uid: String,
    var address: String,

    val Category: String?,
    val Type: String?,
    val Level: String?,
    val MobileLink:String?,
    val Link:String?,
    val state: Int,
):Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Alert> {
            // The non-null String fields use !!, which holds because writeToParcel only writes
            // them from non-null properties; the nullable ones are read without it.
            override fun createFromParcel(parcel: Parcel): Alert {
                return Alert(
                    alert_id = parcel.readLong(),
                    categories = parcel.readString()!!,
                    urgency = parcel.readString()!!,
                    severity = parcel.readString()!!,
                    certainty = parcel.readString()!!,
                    start = parcel.readLong(),
                    end = parcel.readLong(),
                    timezone = if (parcel.readInt() == 0) null else parcel.readLong(),
                    sender = parcel.readString()!!,
                    description = parcel.readString()!!,
                    local_location_uid = parcel.readString()!!,
                    address = parcel.readString()!!,
                    Category = parcel.readString(),
                    Type = parcel.readString(),
                    Level = parcel.readString(),
                    MobileLink = parcel.readString(),
                    Link = parcel.readString(),
                    state = parcel.readInt()
                )
            }

            // The array starts filled with nulls, and the Parcel machinery fills it in.
            override fun newArray(size: Int): Array<Alert?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeLong(alert_id)
        out.writeString(categories)
        out.writeString(urgency)
        out.writeString(severity)
        out.writeString(certainty)
        out.writeLong(start)
        out.writeLong(end)
        // The flag tells the reader whether a long follows: timezone 5 writes 1 then 5, null
        // writes only 0, and createFromParcel checks the flag before reading.
        if (timezone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timezone)
        }
        out.writeString(sender)
        out.writeString(description)
        out.writeString(local_location_uid)
        out.writeString(address)
        out.writeString(Category)
        out.writeString(Type)
        out.writeString(Level)
        out.writeString(MobileLink)
        out.writeString(Link)
        out.writeInt(state)
    }
}
