/*
 * Wraps one decoded news response (a total, a type string and a list of News entries) and makes it
 * Parcelable. writeToParcel puts the entry count before the entries and each News writes itself,
 * so createFromParcel reads in that same order and calls News.CREATOR once per counted entry.
 */
package com.renvelix.news.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApiNewsData(
    @SerializedName("total")
    private val total : Int,
    @SerializedName("type")
    private val type : String,
    @SerializedName("entries")
    val data : List<News>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //解析类中包含的各种数据类型并写入Parcel中。
        parcel.writeInt(total)
        parcel.writeString(type)
        // 先写数量，再逐个写入
        parcel.writeInt(data.size)
        for (news in data) {
            news.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        //返回当前对象的内容描述。如果含有文件描述符，返回1。否则返回0。几乎所有情况都应该返回0。
        return  0
    }

    companion object CREATOR : Parcelable.Creator<ApiNewsData> {
        override fun createFromParcel(parcel: Parcel): ApiNewsData {
            val total = parcel.readInt()
            val type = parcel.readString()!!
            val size = parcel.readInt()
            // Presizes to the written count; a count of zero gives an empty list and the loop adds
            // nothing.
            val data = ArrayList<News>(size)
            repeat(size) {
                data.add(News.CREATOR.createFromParcel(parcel))
            }
            return ApiNewsData(total, type, data)
        }

        override fun newArray(size: Int): Array<ApiNewsData?> {
            // 用于在反序列化时为CREATOR类创建指定类型和长度的数组。
            return arrayOfNulls(size)
        }
    }
}
