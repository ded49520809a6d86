/*
 * Popup timing values read from preferences on first access to the object; assigning these vars
 * later changes only the in-memory values, not the stored preferences.
 */
package app.zenronia

import app.prefs.PrefsProvider

object PopTimerConfig {
    var notiTimer: Long = PrefsProvider.prefs.getLong("noti_timer")
    var dayInterval: Long =
        PrefsProvider.prefs.getLong("noti_interval_day")
    var nightInterval: Long =
        PrefsProvider.prefs.getLong("noti_interval_night")
    var weatherPopTime: Long =
        PrefsProvider.prefs.getLong("noti_wth_poptime")
    var newsPopTime: Long =
        PrefsProvider.prefs.getLong("noti_news_poptime")

}
