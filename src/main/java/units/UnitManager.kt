package units

import com.renvelix.weather.R
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlin.math.roundToInt

/** The temperature unit the weather pages show; the server sends Celsius. */
enum class TemperatureUnit(private val value: Int, private val iconRes: Int) {
    C(0, R.drawable.ic_home_centigrade),
    F(1, R.drawable.ic_home_fahrenheit);

    fun value(): Int = value

    fun iconRes(): Int = iconRes

    fun convert(celsius: Double): Int = (if (this == C) celsius else celsius * 9 / 5 + 32).roundToInt()

    fun format(celsius: Int): String = "${convert(celsius.toDouble())}°"

    companion object {
        fun fromValue(value: Int): TemperatureUnit = values().firstOrNull { it.value == value } ?: C
    }
}

/** A measured value with its unit label, as the server sends it (km, hPa, km/h). */
class MeasureUnit(private val label: String, private val decimals: Int) {
    fun format(value: Number): String = String.format(Locale.US, "%.${decimals}f %s", value.toDouble(), label)
}

enum class TimeFormat(val pattern: String) {
    H24("HH:mm"),
    H12("h:mm a")
}

/** The units the user picked; only the temperature unit can be changed. */
class UnitManager private constructor() {
    private val store: MMKV
        get() = MMKV.defaultMMKV()

    fun temperatureUnit(): TemperatureUnit = TemperatureUnit.fromValue(store.getInt(KEY_TEMPERATURE, TemperatureUnit.C.value()))

    fun setTemperatureUnit(unit: TemperatureUnit) {
        store.putInt(KEY_TEMPERATURE, unit.value())
    }

    fun visibilityUnit(): MeasureUnit = MeasureUnit("km", 1)

    fun pressureUnit(): MeasureUnit = MeasureUnit("hPa", 0)

    fun windUnit(): MeasureUnit = MeasureUnit("km/h", 1)

    fun timeFormat(): TimeFormat = TimeFormat.H24

    companion object {
        private const val KEY_TEMPERATURE = "pref_temperature_unit"
        private val instance = UnitManager()

        @JvmStatic
        fun getInstance(): UnitManager = instance
    }
}
