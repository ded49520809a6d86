package app.time

import android.text.format.DateUtils

/** Shows a publish time relative to now, such as "5 minutes ago". */
object RelativeTimeFormatter {
    val instance: RelativeTimeFormatter
        get() = this

    fun formatRelativeTime(timeMillis: Long): String =
        DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}
