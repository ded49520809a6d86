package prefs

import com.tencent.mmkv.MMKV

object AppPrefs {
    fun setStartTime(time: Long) {
        MMKV.defaultMMKV().encode("pref_app_start_time", time)
    }
}
