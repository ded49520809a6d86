/*
 * Pairs a category id with its NewsMedia list and makes the pair Parcelable, writing the id, then
 * the list size, then each media item through its own writeToParcel. createFromParcel reads in
 * exactly that order, so adding a field means changing both methods together.
 */
package com.renvelix.news.model

import android.os.Parcel
import android.os.Parcelable

data class MediaCategory(
    val categoryId : Int,
    val newsMedia: List<NewsMedia>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        // 先写数量，再逐个写入
        parcel.writeInt(newsMedia.size)
        for (media in newsMedia) {
            media.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaCategory> {
        override fun createFromParcel(parcel: Parcel): MediaCategory {
            val categoryId = parcel.readInt()
            val size = parcel.readInt()
            // An empty list writes size 0 and reads back as an empty list.
            val newsMedia = ArrayList<NewsMedia>(size)
            repeat(size) {
                newsMedia.add(NewsMedia.CREATOR.createFromParcel(parcel))
            }
            return MediaCategory(categoryId, newsMedia)
        }

        override fun newArray(size: Int): Array<MediaCategory?> {
            return arrayOfNulls(size)
        }
    }
}
