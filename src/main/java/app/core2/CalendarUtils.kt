package app.core2

import java.util.Calendar

/** The clock the pop and news timers read. */
object CalendarUtils {
    fun getTimeMillis(): Long = System.currentTimeMillis()

    fun getNowMillis(): Long = getTimeMillis()

    fun getHourOfDay(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
}
