package helpers

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import me.PollutionLevel

/**
 * The pollutants of the air card, with the upper bounds (µg/m³) of the first four of the five
 * pollution levels.
 */
enum class AirComponent(private val title: String, private val subscriptFrom: Int, private val bounds: DoubleArray) {
    Pm25("PM2.5", 2, doubleArrayOf(10.0, 25.0, 50.0, 75.0)),
    Pm10("PM10", 2, doubleArrayOf(20.0, 50.0, 100.0, 200.0)),
    Co("CO", 2, doubleArrayOf(4400.0, 9400.0, 12400.0, 15400.0)),
    No2("NO2", 2, doubleArrayOf(40.0, 70.0, 150.0, 200.0)),
    So2("SO2", 2, doubleArrayOf(20.0, 80.0, 250.0, 350.0)),
    O3("O3", 1, doubleArrayOf(60.0, 100.0, 140.0, 180.0));

    fun levelOf(value: Double): PollutionLevel =
        PollutionLevel.values()[bounds.indexOfFirst { value < it }.takeIf { it >= 0 } ?: bounds.size]

    companion object {
        fun pm25Level(value: Double) = Pm25.levelOf(value)
        fun pm10Level(value: Double) = Pm10.levelOf(value)
        fun coLevel(value: Double) = Co.levelOf(value)
        fun no2Level(value: Double) = No2.levelOf(value)
        fun so2Level(value: Double) = So2.levelOf(value)
        fun o3Level(value: Double) = O3.levelOf(value)

        /** The badge of an air quality index from 1 (good) to 5 (very poor). */
        fun aqiIcon(index: Int): Int = PollutionLevel.values()[(index - 1).coerceIn(0, 4)].getBackgroundRes()

        /** The pollutant's name with its digits set smaller, as in PM₂.₅ or NO₂. */
        fun scaleOf(component: AirComponent): SpannableString = SpannableString(component.title).apply {
            if (component.subscriptFrom < length) {
                setSpan(RelativeSizeSpan(0.7f), component.subscriptFrom, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
