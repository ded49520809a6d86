package common

import java.util.Locale

/** The signature and language fields of weather requests. */
object SignatureHelper {
    fun signature(bytes: ByteArray): String = Md5Util.hash(bytes)

    fun lang(): String = Locale.getDefault().language
}
