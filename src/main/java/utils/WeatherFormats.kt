package utils

import android.app.NotificationManager
import android.content.Context
import android.telephony.TelephonyManager
import com.renvelix.weather.db.temperature.Temperature
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.db.weather.DailyWeather
import com.renvelix.weather.db.weather.HourlyWeather
import com.renvelix.weather.db.weather.Weather
import com.renvelix.weather.db.wind.Wind
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import units.TemperatureUnit
import units.TimeFormat
import units.UnitManager

// Times from the weather server are UTC seconds; a place's local time is that plus its timeZone
// offset, read as UTC.

fun toLocalDate(localSeconds: Long): Date = Date(localSeconds * 1000)

private fun format(pattern: String, date: Date): String =
    SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

fun getDayString(date: Date): String = format("yyyy-MM-dd", date)

fun getHourString(date: Date): String = format("HH", date)

fun getFormatDate(date: Date): String = format("MM/dd", date)

fun Date.toWeekText(): String = format("EEE", this)

fun CurrentWeather.getCurrentDate(): Date = toLocalDate(dateTime + timeZone)

fun DailyWeather.getDailyDate(): Date = toLocalDate(dateTime + timeZone)

fun HourlyWeather.getHourlyDate(): Date = toLocalDate(dateTime + timeZone)

fun DailyWeather.formatSunTime(seconds: Long, timeFormat: TimeFormat): String =
    format(timeFormat.pattern, toLocalDate(seconds + timeZone))

fun HourlyWeather.isHistory(): Boolean = dateTime * 1000 < System.currentTimeMillis()

fun getTemperatureValue(temperature: Temperature): Int = (temperature.tempCurrent ?: 0.0).roundToInt()

fun getTemperatureFormat(temperature: Temperature, unit: TemperatureUnit): Int = unit.convert(temperature.tempCurrent ?: 0.0)

fun DailyWeather.getFormatMaxTemp(unit: TemperatureUnit): String = "${unit.convert(daytimeWeather.daytimeTemp)}°"

fun DailyWeather.getFormatMinTemp(unit: TemperatureUnit): String = "${unit.convert(nighttimeWeather.nighttimeTemp)}°"

fun Weather.getFeelsLike(): String = "${UnitManager.getInstance().temperatureUnit().convert(feels_like ?: 0.0)}°"

fun Weather.getVisibilityFormat(): String = UnitManager.getInstance().visibilityUnit().format(visibility ?: 0.0)

fun Weather.getPressureFormat(): String = UnitManager.getInstance().pressureUnit().format(pressure ?: 0.0)

fun Wind.getWindSpeedFormat(): String = UnitManager.getInstance().windUnit().format(speed.toDoubleOrNull() ?: 0.0)

fun String.getPrecipitationFormat(): String = "$this%"

/** The arrow that points where a wind from the given degrees blows. */
fun getArrowDrawable(degrees: Double): String =
    listOf("↓", "↙", "←", "↖", "↑", "↗", "→", "↘")[(((degrees % 360 + 360) % 360 + 22.5) / 45).toInt() % 8]

private var lastClickAt = 0L

/** False for a click that comes within [intervalMs] of the last allowed one. */
fun isClickAllowed(now: Long, intervalMs: Long): Boolean {
    if (now - lastClickAt < intervalMs) return false
    lastClickAt = now
    return true
}

/** True when the app shows an ongoing (resident) notification. */
fun Context.hasResidentNotification(): Boolean =
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.any { it.isOngoing }

fun Context.isCaSMSChinaRegion(): Boolean =
    (getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.simCountryIso.equals("cn", ignoreCase = true)

fun Context.hasLocationPermission(): Boolean = app.support.PermissionUtils.isLocationGranted(this)

/** A place saved without coordinates (or with none at all). */
fun com.renvelix.weather.db.location.LocationBean?.lacksCoordinates(): Boolean = !checker.LocationUtils.isValid(this)
