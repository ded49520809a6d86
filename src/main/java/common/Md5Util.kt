package common

import java.security.MessageDigest

/** MD5 digests as lower-case hex, the form the weather server's signatures take. */
object Md5Util {
    fun hash(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
}
