package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.main.WeatherApplication
import com.renvelix.weather.constants.EXTRA_SERVICE_FROM_ALARM
import com.renvelix.weather.service.WeatherJobService

/**
 * Starts WeatherJobService from a repeating alarm, so the service comes back after its process
 * was killed.
 */
object AlarmScheduler {
    private const val REQUEST_CODE = 0

    /**
     * The same PendingIntent replaces the alarm set before, so each start leaves one alarm.
     */
    fun schedule() {
        val context = WeatherApplication.app
        val intent = Intent(context, WeatherJobService::class.java)
            .putExtra(EXTRA_SERVICE_FROM_ALARM, true)
        val pendingIntent = PendingIntent.getService(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
            AlarmManager.INTERVAL_HOUR,
            pendingIntent
        )
    }
}
