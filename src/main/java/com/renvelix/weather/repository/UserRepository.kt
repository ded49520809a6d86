/*
 * Wraps the WeatherApi user endpoints: getting a token, registering, adding, deleting and syncing
 * notice locations, refreshing the location and push token, and reporting location info. Each
 * method builds a HashMap request, joins chosen field values with the uid and a salt or the
 * CipherUtils key, and puts the Md5Util.hash of that string into a "signature" or "md5" field.
 * Results feed shared state: NetworkStatus keeps the saved token and registration success, and a
 * 200 from add, delete or sync clears the MMKV flag "pref_need_sync_notice_location". Methods
 * without a uid parameter read it from UserSession.getUid(), and each method catches its own
 * exceptions.
 */
package com.renvelix.weather.repository

import analytics.Analytics
import android.os.Bundle
import api.WeatherApi
import app.context.AppContext
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.model.LocationAndWeatherBean
import com.renvelix.weather.model.TokenBean
import com.renvelix.weather.model.UserBean
import com.tencent.mmkv.MMKV
import common.DeviceInfo
import common.Md5Util
import common.NetworkStatus
import common.UserSession
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import subscription.SubscriptionChecker
import kotlinx.coroutines.async
import utils.isNotEmpty
import utils.withHandler

/**
 * 用户仓库
 */
class UserRepository(private val weatherApi: WeatherApi) {


    /**
     * Signs uid + package name + salt, asks for a token, and saves it through
     * NetworkStatus.saveToken when one comes back. Returns null when the uid is missing, the
     * response holds no data, or any call throws.
     */
    suspend fun getToken(): TokenBean? {
        return try {
            val requestMap = HashMap<String, Any?>()
            // Throwing inside the try sends a missing uid to the catch, so the caller gets null
            // instead of a crash.
            val uid = UserSession.getUid() ?: throw IllegalArgumentException("uid is null")
            val token = uid + AppContext.context.packageName + "YOUR_SIGNATURE_SALT"
            requestMap["appid"] = "YOUR_APP_ID"
            requestMap["uid"] = uid
            requestMap["signature"] = Md5Util.hash(token.toByteArray())
            requestMap["version"] = SubscriptionChecker.version()

            val responseBean = weatherApi.fetchToken(requestMap)
            val tokenBeen = responseBean.data()
            tokenBeen?.let {
                // Only a stored value of exactly 1 logs the event; an absent key reads as 0 and
                // logs nothing.
                if (MMKV.defaultMMKV().getInt("pref_first_open", 0) == 1) {
                    Analytics.logEvent("first_obtain_token")
                }
                NetworkStatus.saveToken(it.token)
            }
            // This return leaves the function directly from inside the try; only the catch path
            // yields the try expression's null.
            return tokenBeen
        } catch (e: Exception) {
            null
        }

    }

    /**
     * Signs uid + version + cipher key and returns the server's user list.
     * NetworkStatus.onRegisterSuccess runs only for a non-empty list, and analytics are logged for
     * both outcomes, but not when an exception skips to the catch.
     */
    suspend fun registerUser(uid: String): List<UserBean>? {
        return try {
            val requestMap = HashMap<String, Any?>()
            val token = uid + SubscriptionChecker.version() + CipherUtils.getCipherKeyFromJNI()
            requestMap["uid"] = uid
            requestMap["md5"] = Md5Util.hash(token.toByteArray())
            requestMap["version"] = SubscriptionChecker.version()
            val responseBean = weatherApi.registerUser(requestMap)
            val userBeans = responseBean.data()
            if (isNotEmpty(userBeans)) {
                NetworkStatus.onRegisterSuccess()
            }
            logRegisterEvent(uid, userBeans)
            return userBeans
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A non-empty list logs register_succ with device info and uid; a null or empty list logs
     * register_fail with no extras.
     */
    private fun logRegisterEvent(uid: String, userBeans: List<UserBean>?) {
        return if (isNotEmpty(userBeans)) {
            val bundle = Bundle()
            bundle.putString("register_device_info", DeviceInfo.info())
            bundle.putString("register_uid", uid)
            Analytics.logEvent("register_succ", bundle)
        } else {
            Analytics.logEvent("register_fail")
        }
    }

    /**
     * Adds a location for the session user. Failure is reported only through failCallback, which
     * covers both non-200 codes and exceptions, including a missing uid.
     */
    suspend fun addUserNoticeLocation(locationBean: LocationAndWeatherBean, failCallback: () -> Unit) {
        try {
            val uid = UserSession.getUid() ?: throw IllegalArgumentException("uid is null")
            val requestMap = HashMap<String, Any?>()
            // Values are joined in alphabetical order of the bean's property names, with null
            // fields as empty strings. For example, a null city and country "FR" make the string
            // start with "FR", so any change in order or fields changes the hash.
            val md5 = (locationBean.city ?: "") + (locationBean.country ?: "") + (locationBean.displayAddressName
                    ?: "") + (locationBean.district
                    ?: "") + (locationBean.latitude
                    ?: "") + locationBean.local_location_uid + (locationBean.longitude
                    ?: "") + (locationBean.street ?: "") + uid + CipherUtils.getCipherKeyFromJNI()
            requestMap["uid"] = uid
            requestMap["lat"] = locationBean.latitude ?: ""
            requestMap["lon"] = locationBean.longitude ?: ""
            requestMap["country"] = locationBean.country ?: ""
            requestMap["city"] = locationBean.city ?: ""
            requestMap["district"] = locationBean.district ?: ""
            requestMap["street"] = locationBean.street ?: ""
            requestMap["local_location_uid"] = locationBean.local_location_uid
            requestMap["display_local_name"] = locationBean.displayAddressName ?: ""
            requestMap["md5"] = Md5Util.hash(md5.toByteArray())

            val response = weatherApi.addNoticeLocation(requestMap)
            // Only a 200 clears the pending-sync flag; this method never sets it to true.
            if (response.code() == 200) {
                MMKV.defaultMMKV().putBoolean("pref_need_sync_notice_location", false)
            } else {
                failCallback.invoke()
            }
        } catch (e: Exception) {
            failCallback.invoke()
        }

    }

    /**
     * The hash covers only city, country, district, street, uid and key, the same location fields
     * this request sends, so coordinates and the display name play no part in deletion.
     */
    suspend fun deleteUserNoticeLocation(locationBean: LocationAndWeatherBean, failCallback: () -> Unit) {
        try {
            val uid = UserSession.getUid() ?: throw IllegalArgumentException("uid is null")
            val requestMap = HashMap<String, Any?>()
            val md5 = (locationBean.city ?: "") + (locationBean.country ?: "") + (locationBean.district ?: "") + (locationBean.street ?: "") + uid + CipherUtils.getCipherKeyFromJNI()
            requestMap["uid"] = uid
            requestMap["country"] = locationBean.country ?: ""
            requestMap["city"] = locationBean.city ?: ""
            requestMap["district"] = locationBean.district ?: ""
            requestMap["street"] = locationBean.street ?: ""
            requestMap["md5"] = Md5Util.hash(md5.toByteArray())

            val response = weatherApi.deleteNoticeLocation(requestMap)
            if (response.code() == 200) {
                MMKV.defaultMMKV().putBoolean("pref_need_sync_notice_location", false)
            } else {
                failCallback.invoke()
            }
        } catch (e: Exception) {
            failCallback.invoke()
        }
    }

    /**
     * Same fields and hash order as addUserNoticeLocation, plus the version appended before the
     * key and sent as its own field. The response is ignored and errors are dropped.
     */
    suspend fun refreshUserLocation(uid: String, locationBean: LocationBean) {
        try {
            val requestMap = HashMap<String, Any?>()
            val md5 = (locationBean.city ?: "") +
                        (locationBean.country ?: "") +
                        (locationBean.displayAddressName ?: "") +
                        (locationBean.district ?: "") +
                        (locationBean.latitude ?: "") +
                        locationBean.local_location_uid +
                        (locationBean.longitude ?: "") +
                        (locationBean.street ?: "") +
                        uid +
                        SubscriptionChecker.version() +
                        CipherUtils.getCipherKeyFromJNI()

            requestMap["uid"] = uid
            requestMap["lat"] = locationBean.latitude ?: ""
            requestMap["lon"] = locationBean.longitude ?: ""
            requestMap["country"] = locationBean.country ?: ""
            requestMap["city"] = locationBean.city ?: ""
            requestMap["district"] = locationBean.district ?: ""
            requestMap["street"] = locationBean.street ?: ""
            requestMap["local_location_uid"] = locationBean.local_location_uid
            requestMap["display_local_name"] = locationBean.displayAddressName ?: ""
            requestMap["md5"] = Md5Util.hash(md5.toByteArray())
            requestMap["version"] = SubscriptionChecker.version()

            weatherApi.refreshLocation(requestMap)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the push token and Firebase id for the given uid; the response and any error are
     * ignored.
     */
    suspend fun refreshFCMToken(uid: String, pushToken: String?, firebaseId: String?, channel: String?) {
        try {
            val requestMap = HashMap<String, Any?>()
            // Kotlin's nullable String plus turns a null firebaseId or pushToken into the text
            // "null" inside the hashed string, while the map below still holds a real null.
            val md5 = firebaseId + pushToken + uid + SubscriptionChecker.version() + CipherUtils.getCipherKeyFromJNI()

            requestMap["uid"] = uid
            requestMap["push_token"] = pushToken
            requestMap["firebase_id"] = firebaseId
            // Always sent empty.
            requestMap["push_token_expired"] = ""
            requestMap["md5"] = Md5Util.hash(md5.toByteArray())
            requestMap["version"] = SubscriptionChecker.version()

            weatherApi.refreshFcmToken(requestMap)
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the report with async and returns the Deferred at once, so the caller decides whether
     * to await it. The body is { "local": last locally parsed location, "openweather":
     * openLocation }, and the awaited value is the API result or Unit on failure.
     */
    suspend fun reportLocationInfo(openLocation: LocationBean): Deferred<Any?> {
        return withHandler(CoroutineExceptionHandler { _, _ -> }) {
            async {
                try {
                    val lastLocationStr = MMKV.defaultMMKV().getString("pref_last_local_parse_location", null)
                            ?: ""
                    val uid = UserSession.getUid()
                            ?: throw IllegalArgumentException("uid is null")
                    val requestMap = HashMap<String, Any?>()

                    val gson = Gson()
                    // A missing or empty pref gives an empty object. Parsing and re-serializing
                    // through LocationBean keeps only the fields that class maps.
                    val oldJsonElement = if (lastLocationStr.isNotEmpty()) {
                        gson.toJsonTree(gson.fromJson(lastLocationStr, LocationBean::class.java))
                    } else {
                        JsonObject()
                    }

                    val jsonElement = gson.toJsonTree(openLocation)
                    val jsonObject = JsonObject()
                    jsonObject.add("local", oldJsonElement)
                    jsonObject.add("openweather", jsonElement)
                    // This exact string is both sent and hashed, so the hash matches the bytes in
                    // location_info.
                    val locationInfoStr = gson.toJson(jsonObject)

                    val md5 = locationInfoStr + uid + CipherUtils.getCipherKeyFromJNI()
                    requestMap["uid"] = uid
                    requestMap["location_info"] = locationInfoStr
                    requestMap["md5"] = Md5Util.hash(md5.toByteArray())

                    weatherApi.reportLocation(requestMap)
                } catch (e: Exception) {
                    // The catch yields Unit, so the Deferred completes normally instead of
                    // failing.
                    Unit
                }
            }
        }
    }

    /**
     * Replaces the server's notice locations with the given list in one request. An empty list
     * sends "[]". The flag is cleared only on a 200, and any failure leaves it as it was.
     */
    suspend fun syncNoticeLocation(locationList: List<LocationAndWeatherBean>) {
        try {
            val uid = UserSession.getUid() ?: throw IllegalArgumentException("uid is null")
            val requestMap = HashMap<String, Any?>()
            // Each entry has seven keys; street is not sent here, unlike in add and delete.
            val listMap = mutableListOf<Map<String, Any?>>().apply {
                locationList.forEach {
                    val map = HashMap<String, Any?>()
                    map["country"] = it.country ?: ""
                    map["city"] = it.city ?: ""
                    map["district"] = it.district ?: ""
                    map["lat"] = it.latitude ?: ""
                    map["lon"] = it.longitude ?: ""
                    map["local_location_uid"] = it.local_location_uid ?: ""
                    map["display_local_name"] = it.displayAddressName ?: ""
                    add(map)
                }
            }
            // Gson writes HashMap keys in the map's iteration order, not the order they were put,
            // and the hash is taken from this same string, so the two agree.
            val locationListStr = Gson().toJson(listMap)
            val md5 = locationListStr + uid + CipherUtils.getCipherKeyFromJNI()
            requestMap["uid"] = uid
            requestMap["location_list"] = locationListStr
            requestMap["md5"] = Md5Util.hash(md5.toByteArray())

            val response = weatherApi.syncNoticeLocation(requestMap)
            if (response.code() == 200) {
                MMKV.defaultMMKV().putBoolean("pref_need_sync_notice_location", false)
            }

        } catch (e: Exception) {
        }
    }
}
