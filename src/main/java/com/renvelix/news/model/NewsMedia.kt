/*
 * Describes one news source as a Room row in feel_tb, a Gson-mapped JSON object and a Parcelable.
 * Each source carries a category_id, its feed and site URLs, an icon URL, a weight, a priority
 * read from the JSON key "scenes" and a list of countries. Parceling follows the same pattern as
 * NewsCategory, except that autoId travels last, matching its place in the constructor.
 */
package com.renvelix.news.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * 站点
 * [feedUrl]  源
 */

@Entity(tableName = "feel_tb")
data class NewsMedia(

        @SerializedName("id")
        @ColumnInfo(name = "feed_id")
        val mediaId: Int,
        @SerializedName("title")
        @ColumnInfo(name = "feed_name")
        val mediaName: String,
        @SerializedName("icon_url")
        @ColumnInfo(name = "icon_url")
        val mediaIcon: String,
        @SerializedName("site_url")
        @ColumnInfo(name = "site_url")
        val mediaHomeUrl: String,
        @SerializedName("feed_url")
        @ColumnInfo(name = "feed_url")
        val feedUrl: String,
        @SerializedName("weights")
        @ColumnInfo(name = "weights")
        val weights: Int,
        @SerializedName("scenes")
        @ColumnInfo(name = "priority")
        val priority: Int,
        @SerializedName("category_id")
        @ColumnInfo(name = "category_id")
        val category_id: Int,
        @SerializedName("description")
        @ColumnInfo(name = "description")
        val description: String?,
        @SerializedName("local")
        @ColumnInfo(name = "local")
        val local: String?,
        @SerializedName("country")
        @ColumnInfo(name = "country")
        val country: List<String>,
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "autoId")
        var autoId: Long

) : Parcelable {

    override fun describeContents() = 0

    /**
     * Field order here is the contract with createFromParcel: the id, four strings, three ints,
     * the nullable description and local, the country list and finally autoId.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mediaId)
        dest.writeString(mediaName)
        dest.writeString(mediaIcon)
        dest.writeString(mediaHomeUrl)
        dest.writeString(feedUrl)
        dest.writeInt(weights)
        dest.writeInt(priority)
        dest.writeInt(category_id)
        // description and local may be null; Parcel.writeString accepts null and readString
        // returns it, which is why the reader takes these two without !!.
        dest.writeString(description)
        dest.writeString(local)
        dest.writeStringList(country)
        dest.writeLong(autoId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsMedia> = object : Parcelable.Creator<NewsMedia> {

            // Rebuilds a source by reading in the write order; the four required strings and the
            // country list use !!, so a parcel carrying null in those slots throws a
            // NullPointerException instead of producing a partial object.
            override fun createFromParcel(source: Parcel): NewsMedia =
                    NewsMedia(
                            source.readInt(),
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                            source.readInt(),
                            source.readInt(),
                            source.readInt(),
                            source.readString(),
                            source.readString(),
                            source.createStringArrayList()!!,
                            source.readLong()
                    )

            // Used by the Parcelable framework when it needs a typed array; every slot starts as
            // null.
            override fun newArray(size: Int): Array<NewsMedia?> =
                    arrayOfNulls(size)
        }
    }


}
