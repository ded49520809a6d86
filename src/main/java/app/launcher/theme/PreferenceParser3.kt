/*
 * Decodes a stored preference string as JSON into a PreferenceValue with the default Json
 * instance. If decoding throws anything, it logs the key and raw text at debug level and returns
 * the supplied default.
 */
package app.launcher.theme

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import prefs.PreferenceValue
import kotlin.reflect.typeOf

class PreferenceParser3(
	private val key: Preferences.Key<*>,
	private val defaultValue: Any?,
) : (String) -> Any? {
	override fun invoke(value: String) = try {
		Json.decodeFromString(
			deserializer = Json.serializersModule.serializer(typeOf<PreferenceValue>()),
			string = value)
	} catch (e: Throwable) {
		Log.d("PreferenceManager2", "failed to parse preference "+key+"="+value)
		defaultValue
	}
}
