package app.poptype

import android.app.Activity
import com.renvelix.news.client.ui.activity.NewsDetailActivity
import com.renvelix.weather.ui.activity.AlertListActivity
import com.renvelix.weather.ui.activity.NotificationDetailActivity

/**
 * The kinds of pop notifications. Each has its own notification id and PendingIntent request code,
 * a channel, a group, and the screen its click opens (null: the home screen). A pop's ordinal is
 * what the `pop_type` extra carries.
 */
enum class PopType(
    val channelId: String,
    val channelName: String,
    val group: String,
    val targetActivity: Class<out Activity>?,
    val isLocal: Boolean = true,
) {
    ALERT_POP("weather_pop", "Weather", "weather_pop", AlertListActivity::class.java),
    NEXT_TEMP_POP("weather_pop", "Weather", "weather_pop", NotificationDetailActivity::class.java),
    VISIBILITY_POP("weather_pop", "Weather", "weather_pop", NotificationDetailActivity::class.java),
    TEMP_DIFF_POP("weather_pop", "Weather", "weather_pop", NotificationDetailActivity::class.java),
    LOW_TEMP_POP("weather_pop", "Weather", "weather_pop", NotificationDetailActivity::class.java),
    NICE_DAY_POP("weather_pop", "Weather", "weather_pop", NotificationDetailActivity::class.java),
    WEATHER_NEXTDAY_POP("weather_pop", "Weather", "weather_pop", NotificationDetailActivity::class.java),
    NEXT_DAY_SNOW_POP("weather_pop", "Weather", "weather_pop", NotificationDetailActivity::class.java),
    NEXT_DAY_WINDY_POP("weather_pop", "Weather", "weather_pop", NotificationDetailActivity::class.java),
    PUSH_NEWS("news_push", "News", "news_push", NewsDetailActivity::class.java, isLocal = false);

    val notificationId: Int
        get() = NOTIFICATION_ID_BASE + ordinal

    val requestCode: Int
        get() = NOTIFICATION_ID_BASE + ordinal

    companion object {
        private const val NOTIFICATION_ID_BASE = 7000

        /** True for a pop_type index of a pop that the server sent rather than the app built. */
        fun isRemotePop(index: Int): Boolean = index in values().indices && !values()[index].isLocal
    }
}
