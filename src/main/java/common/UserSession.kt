package common

import com.tencent.mmkv.MMKV
import java.util.UUID

/** This install's user id on the weather server, made once and kept. */
object UserSession {
    fun getUid(): String? {
        val store = MMKV.defaultMMKV()
        return store.getString("pref_user_uid", null) ?: UUID.randomUUID().toString().also {
            store.putString("pref_user_uid", it)
        }
    }
}
