/*
 * Stores pop-up bookkeeping in a multi-process MMKV store under a fixed id, reading zero when
 * unset. The last-exit time goes to the default MMKV instance instead.
 */
package app.notification2

import com.tencent.mmkv.MMKV

object PopPrefs {

    private val prefs: MMKV = MMKV.mmkvWithID("loop_pop_mark", MMKV.MULTI_PROCESS_MODE)

    var pushNewsPopTime: Long
        get() = prefs.decodeLong("pref_push_news_pop_time", 0)
        set(value) {
            prefs.encode("pref_push_news_pop_time", value)
        }

    var recommendNewsLastFeed: Int
        get() = prefs.getInt("pref_recommend_news_last_feed", 0)
        set(value) {
            prefs.putInt("pref_recommend_news_last_feed", value)
        }

    var workManagerRunCount: Long
        get() = prefs.decodeLong("pref_work_manager_run_cnt")
        set(value) {
            prefs.encode("pref_work_manager_run_cnt", value)
        }

    /**
     * This value goes to defaultMMKV rather than prefs, so it must be read from that instance.
     */
    fun setLastExitAppTime(time: Long) {
        MMKV.defaultMMKV()
            .encode("pref_last_exit_app_time", time)
    }
}
