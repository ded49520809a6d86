/*
 * Describes one news category as a Room row in category_tb, a Gson-mapped JSON object and a
 * Parcelable, so one instance can be loaded from the network, stored locally and passed between
 * Android components. writeToParcel and CREATOR must handle the fields in the same order for a
 * round trip to rebuild an equal object.
 */
package com.renvelix.news.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "category_tb")
data class NewsCategory(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "keyId")
        var autoId: Long,
        @SerializedName("category_top_id")
        @ColumnInfo(name = "category_top_id")
        val categoryTopId: Int,
        @SerializedName("id")
        @ColumnInfo(name = "category_id")
        val category_id: Int,
        @SerializedName("title")
        @ColumnInfo(name = "category_name")
        val category_name: String,
        @SerializedName("weights")
        @ColumnInfo(name = "weights")
        val weights: Int,
        @SerializedName("recommend")
        @ColumnInfo(name = "recommend")
        val recommend: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the six fields in constructor order, autoId first; createFromParcel reads them back
     * in exactly this sequence, so reordering or adding a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(autoId)
        dest.writeInt(categoryTopId)
        dest.writeInt(category_id)
        dest.writeString(category_name)
        dest.writeInt(weights)
        dest.writeInt(recommend)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsCategory> = object : Parcelable.Creator<NewsCategory> {

            // category_name is non-null, so writeToParcel never stores null in that slot and the
            // !! holds for parcels it produced.
            override fun createFromParcel(source: Parcel): NewsCategory =
                    NewsCategory(
                            source.readLong(),
                            source.readInt(),
                            source.readInt(),
                            source.readString()!!,
                            source.readInt(),
                            source.readInt()
                    )

            override fun newArray(size: Int): Array<NewsCategory?> =
                    arrayOfNulls(size)
        }
    }
}
