package app.prefs

import com.tencent.mmkv.MMKV

/**
 * The weather data kept between runs: the current location and the last forecasts as JSON, the
 * current location's country and the location-update flag.
 */
object WeatherPrefs {
    /** Cached weather older than this is refreshed when the screen comes on. */
    private const val REFRESH_INTERVAL_MS = 20 * 60 * 1000L

    val instance: WeatherPrefs
        get() = this

    private val store: MMKV
        get() = MMKV.defaultMMKV()

    var locationJson: String?
        get() = store.getString("pref_current_location_json", null)
        set(value) {
            store.putString("pref_current_location_json", value)
        }

    var country: String
        get() = store.getString("pref_current_location_country", "").orEmpty()
        set(value) {
            store.putString("pref_current_location_country", value)
        }

    fun saveLocationJson(json: String) {
        locationJson = json
    }

    fun currentLocationJson(): String? = locationJson

    fun savedCountry(): String = country

    fun saveCurrentWeatherJson(json: String) {
        store.putString("pref_current_weather_json", json)
        store.putLong("pref_current_weather_time", System.currentTimeMillis())
    }

    fun saveHourlyJson(json: String) {
        store.putString("pref_hourly_weather_json", json)
    }

    fun saveDailyJson(json: String) {
        store.putString("pref_daily_weather_json", json)
    }

    fun isRefreshDue(now: Long): Boolean = now - store.getLong("pref_current_weather_time", 0L) > REFRESH_INTERVAL_MS

    fun isLocationUpdatePending(): Boolean = store.getBoolean("pref_location_update_pending", false)

    fun setLocationUpdatePending(pending: Boolean) {
        store.putBoolean("pref_location_update_pending", pending)
    }
}
