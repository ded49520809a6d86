/*
 * Defines one news item as it arrives from JSON, as it is stored in a Room table and as it is
 * passed between Android components. Gson maps the JSON keys, Room maps the column names, and the
 * embedded NewsMedia's fields become extra columns of the same row. Small helpers pick a single
 * URL out of the image, thumbnail, video and audio lists for display. writeToParcel and
 * createFromParcel must walk the fields in the same order, with NewsMedia handling its own slice
 * in the middle.
 */
package com.renvelix.news.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The unique index means no two rows may share a sort value. Column and JSON names differ in
 * places, e.g. JSON feed_id lands in column mediaId, and type has no JSON name so Gson matches the
 * field name; autoId is the generated key, so inserting with 0 lets Room assign one.
 */
@Entity(tableName = "news_tb" , indices = [Index(value = ["sort"], unique = true)])
    data class News(
    @ColumnInfo(name = "news_id")
    @SerializedName("id")
    val newsId : Int,
    @ColumnInfo(name = "title")
    @SerializedName("title")
    val title : String,
    @ColumnInfo(name = "content_text")
    @SerializedName("content_text")
    val content : String,
    @ColumnInfo(name = "contentImages")
    @SerializedName("content_images")
    val contentImages : List<String>,
    @ColumnInfo(name = "contentVideos")
    @SerializedName("content_videos")
    val contentVideos : List<String>,
    @ColumnInfo(name = "contentAudios")
    @SerializedName("content_voices")
    val contentAudios : List<String>,
    @ColumnInfo(name = "thumbnails")
    @SerializedName("thumbnails")
    val thumbnailUrls : List<String>,
    @ColumnInfo(name = "link_url")
    @SerializedName("url")
    val linkUrl : String,
    @ColumnInfo(name = "author")
    @SerializedName("author")
    val author : String?,
    @ColumnInfo(name = "published_at")
    @SerializedName("published_at")
    val publishTime : Long,
    @ColumnInfo(name = "status")
    @SerializedName("status")
    var status: String,
    @ColumnInfo(name = "tags")
    @SerializedName("tags")
    val tags: List<String>,
    @ColumnInfo(name = "mediaId")
    @SerializedName("feed_id")
    val feedId: Int, //媒体id
    @ColumnInfo(name = "categoryId")
    @SerializedName("category_id")
    val categoryId: Int, //分类id
    @Embedded
    @SerializedName("feed")
    val newsMedia : NewsMedia,
    @ColumnInfo(name = "type")
    var type : Int,
    @ColumnInfo(name = "sort")
    @SerializedName("sort")
    val sort: String,
    @ColumnInfo(name = "read")
    @SerializedName("read")
    var read: Int, //是否已读
    @ColumnInfo(name = "followed")
    @SerializedName("followed")
    var follow: Int, //是否已follow
    @ColumnInfo(name = "recommend")
    @SerializedName("recommend")
    var recommend: Int, //是否推荐
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id") var autoId: Long, // 自增ID
    @ColumnInfo(name = "reserve_field1") var reserve_field1: Int,
    @ColumnInfo(name = "reserve_field2") var reserve_field2: Int,
    @ColumnInfo(name = "reserve_field3") var reserve_field3: String?,
    @ColumnInfo(name = "reserve_field4") var reserve_field4: String?,
    @ColumnInfo(name = "reserve_field5") var reserve_field5: Long,
) : Parcelable {

    // Prefers the first content image, then the first thumbnail, then the first video URL; with
    // images empty but thumbnails [a, b] it returns a, and it returns null only when all three
    // lists are empty.
    fun getCoverUrl(): String? {
        return getFirstImage() ?: getThumbnail() ?: getFirstVideo()
    }


    fun getThumbnail() : String?{
        return if (thumbnailUrls.isNotEmpty()) thumbnailUrls[0] else null
    }

    fun hasVideos() : Boolean{
        return contentVideos.isNotEmpty()
    }

    fun getFirstVideo() :String?{
        return if (contentVideos.isNotEmpty()) contentVideos[0] else null
    }

    fun getFirstAudio() :String?{
        return if (contentAudios.isNotEmpty()) contentAudios[0] else null
    }


    // Images don't count here: an item with images but no video or audio is still text-only.
    val isTextOnly : Boolean get() = !hasVideos() && !hasAudios()

    fun hasAudios() : Boolean{
        return contentAudios.isNotEmpty()
    }

    // Reverses the cover order, thumbnail before content image, and never falls back to video.
    fun getPreviewUrl() : String?{
        return getThumbnail() ?: getFirstImage() ?: null
    }

    fun getFirstImage() : String?{
        return if (contentImages.isNotEmpty()) contentImages[0] else null
    }


    override fun describeContents(): Int {
        return 0
    }

    // Order is the wire format: createFromParcel reads the same fields in the same sequence, so
    // inserting or moving a field here must be mirrored there.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(newsId)
        out.writeString(title)
        out.writeString(content)
        out.writeStringList(contentImages)
        out.writeStringList(contentVideos)
        out.writeStringList(contentAudios)
        out.writeStringList(thumbnailUrls)
        out.writeString(linkUrl)
        // author may be null; writeString accepts null and readString gives it back, which is why
        // author is read without !! below.
        out.writeString(author)
        out.writeLong(publishTime)
        out.writeString(status)
        out.writeStringList(tags)
        out.writeInt(feedId)
        out.writeInt(categoryId)
        // NewsMedia writes its own fields inline here, between categoryId and type, so its read
        // must consume exactly what this write produced.
        newsMedia.writeToParcel(out, flags)

        out.writeInt(type)
        out.writeString(sort)
        out.writeInt(read)
        out.writeInt(follow)
        out.writeInt(recommend)
        out.writeLong(autoId)
        out.writeInt(reserve_field1)
        out.writeInt(reserve_field2)
        out.writeString(reserve_field3)
        out.writeString(reserve_field4)
        out.writeLong(reserve_field5)

    }

    companion object CREATOR : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel): News {
            // Each !! throws if the parcel holds null for a non-null field; a parcel from
            // writeToParcel above only writes non-null values there.
            return News(
                newsId = parcel.readInt(),
                title = parcel.readString()!!,
                content = parcel.readString()!!,
                contentImages = parcel.createStringArrayList()!!,
                contentVideos = parcel.createStringArrayList()!!,
                contentAudios = parcel.createStringArrayList()!!,
                thumbnailUrls = parcel.createStringArrayList()!!,
                linkUrl = parcel.readString()!!,
                author = parcel.readString(),
                publishTime = parcel.readLong(),
                status = parcel.readString()!!,
                tags = parcel.createStringArrayList()!!,
                feedId = parcel.readInt(),
                categoryId = parcel.readInt(),
                newsMedia = NewsMedia.CREATOR.createFromParcel(parcel),

                type = parcel.readInt(),
                sort = parcel.readString()!!,
                read = parcel.readInt(),
                follow = parcel.readInt(),
                recommend = parcel.readInt(),
                autoId = parcel.readLong(),
                reserve_field1 = parcel.readInt(),
                reserve_field2 = parcel.readInt(),
                reserve_field3 = parcel.readString(),
                reserve_field4 = parcel.readString(),
                reserve_field5 = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}
