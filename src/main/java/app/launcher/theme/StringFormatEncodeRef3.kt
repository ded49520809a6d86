/*
 * Encodes a value to text with the held StringFormat, using the PreferenceValue serializer found
 * in that format's own serializers module; encoding errors are not caught.
 */
package app.launcher.theme

import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import prefs.PreferenceValue
import kotlin.reflect.typeOf

class StringFormatEncodeRef3(
	private val receiver: StringFormat,
) : (Any?) -> String {
	override fun invoke(_arg: Any?) = receiver.encodeToString(
		serializer = receiver.serializersModule.serializer(typeOf<PreferenceValue>()),
		value = _arg)
}
