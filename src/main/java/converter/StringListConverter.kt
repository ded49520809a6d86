package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a string list as a JSON array; an empty or missing list is stored as '' so that the news
 * queries' `<> ''` tests tell rows without images apart.
 */
class StringListConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromList(list: List<String>?): String = if (list.isNullOrEmpty()) "" else gson.toJson(list)

    @TypeConverter
    fun toList(value: String?): List<String> =
        if (value.isNullOrEmpty()) emptyList()
        else gson.fromJson(value, object : TypeToken<List<String>>() {}.type)

    fun listToString(list: List<String>?): String = fromList(list)

    fun stringToList(value: String?): List<String> = toList(value)
}
