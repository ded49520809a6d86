package app.prefs

import com.tencent.mmkv.MMKV

/** The app's key-value store for install and version records: the default MMKV store. */
object Prefs {
    val instance: MMKV
        get() = MMKV.defaultMMKV()
}
