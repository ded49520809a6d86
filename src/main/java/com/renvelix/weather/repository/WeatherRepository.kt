/*
 * Fetches weather and air-quality data for a LocationBean from WeatherApi, stores it through the
 * DAOs and reads it back for callers. Each private or public request method builds a parameter
 * map, signs it and returns the response body. It returns null, after calling onError, when any
 * exception other than cancellation is thrown. The *WithService methods call those requests,
 * rescale values when apiSource is "1", replace the stored rows for the location's
 * local_location_uid and return the result. locationRepository and userRepository are lateinit and
 * must be assigned before getCurrentWeatherWithService or requestNewYorkCurrentWeather runs, or
 * reading them throws UninitializedPropertyAccessException. The alert methods forward to AlertDao
 * and sort what it returns.
 */
package com.renvelix.weather.repository

import com.google.gson.Gson
import com.renvelix.weather.db.airpollution.AirPollution
import com.renvelix.weather.db.airpollution.AirPollutionDao
import com.renvelix.weather.db.alert.Alert
import com.renvelix.weather.db.alert.AlertDao
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.db.weather.CurrentWeatherDao
import com.renvelix.weather.db.weather.DailyWeather
import com.renvelix.weather.db.weather.DailyWeatherDao
import com.renvelix.weather.db.weather.HourlyWeather
import com.renvelix.weather.db.weather.HourlyWeatherDao
import com.renvelix.weather.db.weather.Weather
import com.renvelix.weather.model.AirPollutionBean
import com.renvelix.weather.model.DailyWeatherBean
import com.renvelix.weather.model.HourlyWeatherBean
import com.tencent.mmkv.MMKV
import api.WeatherApi
import common.NetworkStatus
import common.SignatureHelper
import common.UserSession
import subscription.SubscriptionChecker
import location.LocationNames
import app.prefs.WeatherPrefs
import le.LocationSync
import kotlin.coroutines.cancellation.CancellationException

class WeatherRepository(
    private val currentWeatherDao: CurrentWeatherDao,
    private val hourlyWeatherDao: HourlyWeatherDao,
    private val dailyWeatherDao: DailyWeatherDao,
    private val alertDao: AlertDao,
    private val weatherApi: WeatherApi,
    private val airPollutionDao: AirPollutionDao,
) {
    /**
     * Assigned from outside after construction; read by getCurrentWeatherWithService to save the
     * updated location and by requestNewYorkCurrentWeather to build its location.
     */
    lateinit var locationRepository: LocationRepository
    /**
     * Assigned from outside; only used to report the location when
     * LocationNames.needsLocationReport allows it.
     */
    lateinit var userRepository: UserRepository

    //-------------本地数据库操作--start----------
    fun insertCurrentWeather(currentWeather: CurrentWeather) {
        // Not a suspend function, so the DAO call runs on whatever thread or coroutine calls it,
        // including getCurrentWeatherWithService.
        currentWeatherDao.insert(currentWeather)
    }

    suspend fun getWeatherByLocationId(locationId: String): CurrentWeather? {
        return currentWeatherDao.getByLocationId(locationId)
    }

    suspend fun getHourlyWeatherByLocationId(locationId: String): List<HourlyWeather> {
        // orEmpty turns a null DAO result into an empty list, so callers never receive null here.
        return hourlyWeatherDao.getByLocationId(locationId).orEmpty()
    }

    suspend fun getDailyWeatherByLocationId(locationId: String): List<DailyWeather> {
        return dailyWeatherDao.getByLocationId(locationId).orEmpty()
    }

    suspend fun getAirPollutionByLocationId(locationId: String): AirPollution? {
        // Returns whatever single row the DAO finds for this id; getAirPollutionWithService uses
        // it to reuse the stored _id.
        return airPollutionDao.getAirPollutionById(locationId)
    }

    suspend fun getAirQualityForecastByLocationId(locationId: String): List<AirPollution> {
        return airPollutionDao.getAirPollutionForecastById(locationId).orEmpty()
    }

    suspend fun insertAirPollution(airPollution: AirPollution) {
        airPollutionDao.insert(airPollution)
    }
    //-------------本地数据库操作--end----------

    //--------------网络请求操作--start----------
    private suspend fun requestCurrentWeather(
        locationBean: LocationBean,
        onError: () -> Unit = {},
    ): CurrentWeather? {
        // Everything from reading the uid to reading the body sits inside one try, so a missing
        // uid, a signing failure or a network error all end the same way, with onError and null.
        try {
            val requestMap = HashMap<String, Any>()
            // Without a uid the method throws before any request is sent, and the catch below
            // turns that into onError plus a null result.
            val uid = UserSession.getUid() ?: throw IllegalArgumentException("uid is null")
            val token = NetworkStatus.userToken()
            val appKey = "YOUR_APP_KEY"
            // The signature is taken over the plain concatenation uid + token + appKey, so the
            // server has to rebuild the same string in the same order.
            val content = uid + token + appKey
            requestMap["appid"] = "YOUR_APP_ID"
            requestMap["uid"] = uid
            requestMap["signature"] = SignatureHelper.signature(content.toByteArray())
            requestMap["lang"] = SignatureHelper.lang()
            requestMap["local_location_uid"] = locationBean.local_location_uid
            requestMap["location_uid"] = locationBean.location_uid
            // The map holds non-null Any values, so each missing location field is sent as an
            // empty string instead of being left out.
            requestMap["lat"] = (locationBean.latitude) ?: ""
            requestMap["lon"] = (locationBean.longitude) ?: ""
            requestMap["country"] = (locationBean.country) ?: ""
            requestMap["city"] = (locationBean.city) ?: ""
            requestMap["city"] = (locationBean.city) ?: ""
            requestMap["district"] = (locationBean.district) ?: ""
            requestMap["units"] = "metric"
            // Sends the subscription state with every request under the key version.
            requestMap["version"] = SubscriptionChecker.isSubscribed()

            // A response that has no body returns null straight away without calling onError,
            // because no exception is thrown.
            val response = weatherApi.currentWeather(requestMap)
            return response.body()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine stops and is not treated as a
            // request error by the generic catch below.
            throw e
        } catch (e: Exception) {
            onError()
            return null
        }
    }

    private suspend fun requestHourly24Weather(
        locationBean: LocationBean,
        onError: () -> Unit = {},
    ): HourlyWeatherBean? {
        try {
            val requestMap = HashMap<String, Any>()
            val uid = UserSession.getUid() ?: throw IllegalArgumentException("uid is null")
            val token = NetworkStatus.userToken()
            val appKey = "YOUR_APP_KEY"
            val content = uid + token + appKey
            requestMap["appid"] = "YOUR_APP_ID"
            requestMap["uid"] = uid
            requestMap["signature"] = SignatureHelper.signature(content.toByteArray())
            requestMap["lang"] = SignatureHelper.lang()
            requestMap["local_location_uid"] = locationBean.local_location_uid
            requestMap["location_uid"] = locationBean.location_uid
            requestMap["lat"] = (locationBean.latitude) ?: ""
            requestMap["lon"] = (locationBean.longitude) ?: ""
            requestMap["country"] = (locationBean.country) ?: ""
            requestMap["city"] = (locationBean.city) ?: ""
            requestMap["district"] = (locationBean.district) ?: ""
            requestMap["units"] = "metric"
            // Asks for up to 80 entries; getHourlyWeatherWithService later drops every entry at or
            // before the server's current_time.
            requestMap["cnt"] = "80"
            requestMap["version"] = SubscriptionChecker.isSubscribed()
            val response = weatherApi.hourly24Weather(requestMap)
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError()
            return null
        }
    }

    private suspend fun requestDaily16Weather(
        locationBean: LocationBean,
        onError: () -> Unit = {},
    ): DailyWeatherBean? {
        try {
            val requestMap = HashMap<String, Any>()
            val uid = UserSession.getUid() ?: throw IllegalArgumentException("uid is null")
            val token = NetworkStatus.userToken()
            val appKey = "YOUR_APP_KEY"
            val content = uid + token + appKey
            requestMap["appid"] = "YOUR_APP_ID"
            requestMap["uid"] = uid
            requestMap["signature"] = SignatureHelper.signature(content.toByteArray())
            requestMap["lang"] = SignatureHelper.lang()
            requestMap["local_location_uid"] = locationBean.local_location_uid
            requestMap["location_uid"] = locationBean.location_uid
            requestMap["lat"] = (locationBean.latitude) ?: ""
            requestMap["lon"] = (locationBean.longitude) ?: ""
            requestMap["country"] = (locationBean.country) ?: ""
            requestMap["city"] = (locationBean.city) ?: ""
            requestMap["district"] = (locationBean.district) ?: ""
            requestMap["units"] = "metric"
            requestMap["cnt"] = "15"
            requestMap["version"] = SubscriptionChecker.isSubscribed()
            val response = weatherApi.daily16Weather(requestMap)
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError()
            return null
        }
    }

    suspend fun requestAirPollution(
        locationBean: LocationBean,
        onError: () -> Unit = {},
    ): AirPollutionBean? {
        try {
            val requestMap = HashMap<String, Any>()
            val uid = UserSession.getUid() ?: throw IllegalArgumentException("uid is null")
            // The token comes straight from MMKV here. If the key is absent, getString returns
            // null and the concatenation below appends the text "null".
            val token = MMKV.defaultMMKV().getString("pref_user_token", null)
            val appKey = "YOUR_APP_KEY"
            val content = uid + token + appKey
            requestMap["appid"] = "YOUR_APP_ID"
            requestMap["uid"] = uid
            requestMap["signature"] = SignatureHelper.signature(content.toByteArray())
            requestMap["lang"] = SignatureHelper.lang()
            // Unlike the weather requests, no location uid fields are sent, so only coordinates
            // and place names identify the location.
            requestMap["lat"] = (locationBean.latitude) ?: ""
            requestMap["lon"] = (locationBean.longitude) ?: ""
            requestMap["country"] = (locationBean.country) ?: ""
            requestMap["city"] = (locationBean.city) ?: ""
            requestMap["district"] = (locationBean.district) ?: ""
            requestMap["version"] = SubscriptionChecker.isSubscribed()

            val response = weatherApi.airPollution(requestMap)
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError()
            return null
        }
    }

    suspend fun requestAirPollutionForecast(
        locationBean: LocationBean,
        onError: () -> Unit = {},
    ): List<AirPollutionBean>? {
        try {
            val requestMap = HashMap<String, Any>()
            val uid = UserSession.getUid() ?: throw IllegalArgumentException("uid is null")
            val token = MMKV.defaultMMKV().getString("pref_user_token", null)
            val appKey = "YOUR_APP_KEY"
            val content = uid + token + appKey
            requestMap["appid"] = "YOUR_APP_ID"
            requestMap["uid"] = uid
            requestMap["signature"] = SignatureHelper.signature(content.toByteArray())
            requestMap["lang"] = SignatureHelper.lang()
            requestMap["lat"] = (locationBean.latitude) ?: ""
            requestMap["lon"] = (locationBean.longitude) ?: ""
            requestMap["country"] = (locationBean.country) ?: ""
            requestMap["city"] = (locationBean.city) ?: ""
            requestMap["district"] = (locationBean.district) ?: ""
            requestMap["version"] = SubscriptionChecker.isSubscribed()

            val response = weatherApi.airPollutionForecast(requestMap)
            val responseBean = response.body()
            // Only the list is returned; a null body or a null list yields null, which
            // getAirPollutionForecastWithService turns into an empty list.
            return responseBean?.list
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError()
            return null
        }
    }

    suspend fun requestNewYorkCurrentWeather(): CurrentWeather? {
        // Needs locationRepository to be assigned. It neither stores the result nor takes an
        // onError callback.
        return requestCurrentWeather(locationRepository.buildNewYorkLocation())
    }
    //--------------网络请求操作--end----------

    //-------------业务逻辑操作（包含了网络请求和本地数据库操作）--start-------------
    suspend fun getCurrentWeatherWithService(
        location: LocationBean,
        onError: () -> Unit = {},
    ): CurrentWeather? {
        // A failed request returns null before anything is written, so the stored row for this
        // location stays as it was.
        val weather: CurrentWeather = requestCurrentWeather(location, onError) ?: return null
        // The row id is set to the location's local uid, so each location maps to one
        // current-weather row.
        weather._id = weather.location.local_location_uid
        weather.location.isCurrentLocation = location.isCurrentLocation

        // Only when apiSource is "1" is wind speed passed through formatSpeed and visibility
        // divided by 1000, e.g. a visibility of 10000 becomes 10.
        if (weather.apiSource == "1") {
            weather.wind.speed = LocationNames.formatSpeed(weather.wind.speed.toDouble()).toString()
            weather.weather.visibility = weather.weather.visibility?.div(1000)
        }
        // The row is stored converted, as the pages show it (km/h, km).
        insertCurrentWeather(weather)

        if (weather.location != null) {
            // Each field keeps the response value unless it is null or empty, in which case it
            // becomes "". Because this writes into the caller's LocationBean, the caller's object
            // changes too.
            location.country =
                weather.location.country.let { if (it.isNullOrEmpty()) "" else weather.location.country }
            location.province =
                weather.location.province.let { if (it.isNullOrEmpty()) "" else weather.location.province }
            location.city =
                weather.location.city.let { if (it.isNullOrEmpty()) "" else weather.location.city }
            location.district =
                weather.location.district.let { if (it.isNullOrEmpty()) "" else weather.location.district }
            location.street =
                weather.location.street.let { if (it.isNullOrEmpty()) "" else weather.location.street }
            location.location_uid =
                weather.location.location_uid.let { if (it.isNullOrEmpty()) "" else weather.location.location_uid }
            // The LocationBean is saved after it has been updated from the response, so the stored
            // location carries the server's names and location_uid.
            locationRepository.insertLocation(location)
        }

        // location 信息上报
        if (LocationNames.needsLocationReport(location)) {
            // Only when reporting is needed are the location reported, the whole weather object
            // cached as JSON and its timeZone stored in MMKV.
            userRepository.reportLocationInfo(location)
            val json = Gson().toJson(weather)
            WeatherPrefs.saveCurrentWeatherJson(json)
            MMKV.defaultMMKV().putLong("pref_current_weather_time_zone", weather.timeZone)
        }

        if (LocationNames.isCurrentCity(location)) {
            // For the current city, prefs and LocationSync are updated only when the saved country
            // is empty or differs from the new one. A repeated country leaves both untouched.
            if (WeatherPrefs.country.isEmpty() || WeatherPrefs.country != location.country.orEmpty()) {
                if (WeatherPrefs.country.isNotEmpty()) {

                }
                WeatherPrefs.country = location.country.orEmpty()
                LocationSync.sync(WeatherPrefs.country)
            }
        }

        // The returned copy carries the caller's updated LocationBean, while the inserted row
        // keeps the location object that came with the response.
        return weather.copy(location = location)
    }

    /**
     * Builds two HourlyWeather cards whose dateTime is the sunrise or sunset time. The event time
     * sits in one of the last two Weather slots and the other slot is 0L, so the cards sort into
     * an hourly list by time.
     */
    private fun parseSunSetAndRise(
        sunrise: Long,
        sunset: Long,
        timeZone: Long,
    ): Pair<HourlyWeather, HourlyWeather> {
        return Pair(
            HourlyWeather(
                Weather(0L, "", 0, "", "", "", 0.0, 0.0, 0.0, 0.0, sunrise, 0L),
                sunrise,
                timeZone
            ),
            HourlyWeather(
                Weather(0L, "", 0, "", "", "", 0.0, 0.0, 0.0, 0.0, 0L, sunset),
                sunset,
                timeZone
            )
        )
    }

    suspend fun getHourlyWeatherWithService(
        location: LocationBean,
        onError: () -> Unit = {},
    ): List<HourlyWeather>? {
        // Returns null without touching stored rows when the request fails.
        val hourly = requestHourly24Weather(location, onError) ?: return null

        val list = ArrayList<HourlyWeather>()

        for (item in hourly.weathers.orEmpty()) {
            // Strictly greater than, so an entry stamped exactly at current_time is dropped, e.g.
            // with current_time 1000, entries at 1000 and 4600 keep only 4600.
            if (item.dateTime > hourly.current_time) {
                item.locationId = hourly.location.local_location_uid
                item.apiSource = hourly.apiSource
                if (hourly.apiSource == "1") {
                    item.wind.speed =
                        LocationNames.formatSpeed(item.wind.speed.toDouble()).toString()
                    item.weather.visibility = item.weather.visibility?.div(1000)
                }
                list.add(item)
            }
        }

        // Stored rows are replaced only when at least one future entry exists. An all-past
        // response leaves the old rows but still returns an empty list.
        if (list.isNotEmpty()) {
            deleteHourlyWeathers(location.local_location_uid)
            insertHourlyWeathers(list)
        }
        return list
    }

    suspend fun getDailyWeatherWithService(
        location: LocationBean,
        onError: () -> Unit = {},
    ): DailyWeatherBean? {
        val daily16 = requestDaily16Weather(location, onError) ?: return null

        // Daily entries get the locationId and apiSource of the response, and only wind speed is
        // rescaled; visibility is left unchanged.
        for (it in daily16.weathers.orEmpty()) {
            it.locationId = daily16.location.local_location_uid
            it.apiSource = daily16.apiSource
            if (daily16.apiSource == "1") {
                it.wind.speed =
                    LocationNames.formatSpeed(it.wind.speed.toDouble()).toString()
            }
        }

        // The delete runs even when weathers is null, in which case nothing is inserted and no
        // daily rows remain for the location.
        deleteDailyWeathers(location.local_location_uid)
        daily16.weathers?.let { insertDailyWeathers(it) }
        return daily16
    }

    /**
     * Works on a copy, so hourlyData is never changed. An empty input returns null, and the time
     * zone for both sun cards is taken from the first hourly entry.
     */
    fun updateSunSetData(
        hourlyData: List<HourlyWeather>,
        sunrise: Long,
        sunset: Long,
    ): ArrayList<HourlyWeather>? {
        val temp = ArrayList<HourlyWeather>(hourlyData)
        if (temp.isEmpty()) {
            return null
        }
        val (sunriseCard, sunsetCard) = parseSunSetAndRise(sunrise, sunset, temp[0].timeZone)
        temp.add(sunriseCard)
        temp.add(sunsetCard)
        if (temp.size > 1) {
            // sortBy is stable, so when a sun card has the same dateTime as an hourly entry, the
            // hourly entry, added earlier, stays in front.
            temp.sortBy { it.dateTime }
        }
        // Up to two leading entries and one trailing entry for which LocationNames.isSunEvent is
        // true are removed, so the result neither starts nor ends with those cards.
        if (LocationNames.isSunEvent(temp.first())) {
            temp.removeAt(0)
        }
        if (LocationNames.isSunEvent(temp.first())) {
            temp.removeAt(0)
        }
        if (LocationNames.isSunEvent(temp.last())) {
            temp.removeAt(temp.size - 1)
        }
        return temp
    }

    suspend fun getAirPollutionWithService(
        locationBean: LocationBean,
        onError: () -> Unit = {},
    ): AirPollutionBean? {
        val responseBean = requestAirPollution(locationBean, onError) ?: return null

        // Reuses the stored row's _id, or 0L when no row exists, so the insert below targets the
        // same row for this location.
        val pollution = getAirPollutionByLocationId(locationBean.local_location_uid)
        var tmpID = pollution?._id ?: 0L

        // The current reading is stored with dateTime 0 and isForecast false, which keeps it apart
        // from the forecast rows written by getAirPollutionForecastWithService.
        var component = AirPollution(
            _id = tmpID,
            locationId = locationBean.local_location_uid,
            components = responseBean.airPollution.components,
            aqi = responseBean.airPollution.aqi,
            apiSource = responseBean.apiSource,
            dateTime = 0L,
            isForecast = false
        )

        // Only the location whose local uid is "weather_current_location_id" has its AQI value
        // saved in MMKV under the notification key.
        if (locationBean.local_location_uid == "weather_current_location_id") {
            MMKV.defaultMMKV().putInt("pref_notification_current_air_index", component.aqi.value)
        }

        insertAirPollution(component)
        return responseBean
    }

    suspend fun getAirPollutionForecastWithService(
        locationBean: LocationBean,
        onError: () -> Unit = {},
    ): List<AirPollutionBean> {
        val responseBeans = requestAirPollutionForecast(locationBean, onError) ?: return emptyList()

        if (responseBeans.isNotEmpty()) {
            // Old forecast rows for this location are deleted only when new ones arrived, so an
            // empty response keeps the previous forecast.
            airPollutionDao.delete(locationBean.local_location_uid, true)
            airPollutionDao.insertList(responseBeans.map {
                // Each forecast row is a copy of the bean's airPollution, tagged with this
                // location, the bean's apiSource and dateTime, and isForecast true.
                it.airPollution.copy(
                    locationId = locationBean.local_location_uid,
                    apiSource = it.apiSource,
                    dateTime = it.dateTime,
                    isForecast = true
                )
            })
        }
        return responseBeans
    }

    //-------------业务逻辑操作（包含了网络请求和本地数据库操作）--end-------------

    //-------------预警信息操作--start-------------
    suspend fun insertAlert(alert: Alert) {
        alertDao.insert(alert)
    }

    suspend fun insertAlertList(list: List<Alert>) {
        alertDao.insert(list)
    }

    suspend fun getAlert(cityId: Long, locationId: String): List<Alert> {
        // Alerts are returned oldest start first. getAlertWithState instead orders by alert_id,
        // highest first.
        return alertDao.getAlert(cityId, locationId).sortedBy { it.start }
    }

    suspend fun getAlertWithState(
        cityId: Long,
        locationId: String,
        state: Int,
    ): List<Alert> {
        return alertDao.getAlertWithState(cityId, locationId, state)
            .sortedByDescending { it.alert_id }
    }

    suspend fun getAllAlert(): List<Alert> {
        return alertDao.getAlert().sortedBy { it.start }
    }

    suspend fun deleteAlert(alerts: List<Alert>) {
        // The list is spread into the DAO's vararg parameter; an empty list passes no arguments.
        alertDao.delete(*alerts.toTypedArray())
    }

    suspend fun getAlertDetail(alertId: Long): Alert? {
        return alertDao.getAlertDetail(alertId)
    }
    //-------------预警信息操作--end-------------

    //-------------小时&天气--start-------------
    private fun insertHourlyWeathers(hourlyWeathers: List<HourlyWeather>) {
        hourlyWeatherDao.insert(hourlyWeathers)
    }

    private fun insertDailyWeathers(dailyWeathers: List<DailyWeather>) {
        dailyWeatherDao.insert(dailyWeathers)
    }

    private fun deleteDailyWeathers(locationId: String) {
        dailyWeatherDao.delete(locationId)
    }

    private fun deleteHourlyWeathers(locationId: String) {
        hourlyWeatherDao.delete(locationId)
    }
    //-------------小时&天气--end-------------
}
