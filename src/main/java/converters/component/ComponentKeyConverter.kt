/*
 * Room type converter that stores a ComponentKey as its string form and rebuilds it with
 * ComponentKey.fromString; null maps to null in both directions.
 */
package converters.component

import androidx.room.TypeConverter
import com.android.launcher3.util.ComponentKey

class ComponentKeyConverter {
    @TypeConverter
    fun serialize(key: ComponentKey?): String? {
        return key?.toString()
    }

    @TypeConverter
    fun deserialize(s: String?): ComponentKey? {
        return s?.let { ComponentKey.fromString(s) }
    }
}
