/*
 * Defines the server addresses the app calls and, for each request path, the header value and
 * event names that go with it. Base URLs and relative paths are plain constants. Each WeatherApi
 * entry bundles one path with its header value and the event names for a call, its success and its
 * failure. WEATHER_API_EVENT_MAP indexes the entries by path and WeatherApi.convert reads it, so
 * code holding only a request path can find its entry.
 */
package com.renvelix.weather.constants

object NetApi {

    const val BP_BASE_URL = "https://weather-data.example"

    const val BP_BASE_USER_URL = "https://user-service.example"

    /**
     * Paths have no leading slash and begin with api/v1 or api/v2. The five v1 paths are exactly
     * the WeatherApi entries tagged URL_NAME_WEATHER1, and every v2 path is tagged
     * URL_NAME_WEATHER2.
     */
    const val URL_REQUEST_LOCATION = "api/v2/directGeocoding"

    const val URL_REQUEST_REVERSE_GEOCODING = "api/v2/reverseGeocoding"

    const val URL_REQUEST_TOKEN = "api/v2/getToken"

    const val URL_REQUEST_CURRENT_WEATHER = "api/v2/getCurrentWeather"

    const val URL_REQUEST_DAILY16_WEATHER = "api/v2/getDaily16Weather"

    const val URL_REQUEST_HOURLY24_WEATHER = "api/v2/getHourly24Weather"

    const val URL_REQUEST_WEATHER_ALERT = "api/v2/getWeatherAlert"

    const val URL_REGISTER_USER = "api/v1/registerUser"

    const val URL_REFRESH_TOKEN = "api/v1/refreshToken"

    /**
     * Spelled all in lowercase, unlike the camel-case paths around it; lookups by path are exact,
     * case-sensitive string matches, so callers must pass this spelling.
     */
    const val URL_REFRESH_USER_LOCATION = "api/v1/refreshlocation"

    const val URL_ADD_USER_NOTICE_LOCATION = "api/v1/addUserNoticeLocation"

    const val URL_DELETE_USER_NOTICE_LOCATION = "api/v1/deleteUserNoticeLocation"

    const val URL_GET_CURRENT_AIR_POLLUTION = "api/v2/getCurrentAirPollution"

    const val URL_GET_CURRENT_AIR_POLLUTION_FORECAST = "api/v2/getCurrentAirPollutionForecast"

    /**
     * These two values are what WeatherApi.header stores, and each entry carries one of them.
     */
    const val URL_NAME_WEATHER1 = "urlname:weather1"

    const val URL_NAME_WEATHER2 = "urlname:weather2"

    /**
     * Each entry ties an endpoint path to a header value and three parallel lists of event names.
     * In every entry, callSuccess and callFailure hold, position by position, the callEvent name
     * lowercased with _success or _failure appended, e.g. call_getToken_I becomes
     * call_gettoken_i_success. Keep that alignment when adding an event.
     */
    enum class WeatherApi(
        val path: String,
        val header: String,
        val callEvent: List<String>,//api调用
        val callSuccess: List<String>,//api调用成功
        val callFailure: List<String>,//api调用失败
    ) {

        /**
         * Geocoding entries list the shared call_all_I_weather event plus their own, but not
         * call_all_wth.
         */
        RequestLocation(
            path = URL_REQUEST_LOCATION,
            header = URL_NAME_WEATHER2,
            callEvent = listOf(
                "call_all_I_weather",
                "call_directGeocoding_I",
            ),
            callSuccess = listOf(
                "call_all_i_weather_success",
                "call_directgeocoding_i_success",
            ),
            callFailure = listOf(
                "call_all_i_weather_failure",
                "call_directgeocoding_i_failure",
            )
        ),
        RequestReverseGeocoding(
            path = URL_REQUEST_REVERSE_GEOCODING,
            header = URL_NAME_WEATHER2,
            callEvent = listOf(
                "call_all_I_weather",
                "call_reverseGeocoding_I",
            ),
            callSuccess = listOf(
                "call_all_i_weather_success",
                "call_reversegeocoding_i_success",
            ),
            callFailure = listOf(
                "call_all_i_weather_failure",
                "call_reversegeocoding_i_failure",
            )
        ),
        /**
         * Lists only its own event, so it stays out of the shared call_all_* groups even though it
         * is a v2 path.
         */
        RequestToken(
            path = URL_REQUEST_TOKEN,
            header = URL_NAME_WEATHER2,
            callEvent = listOf(
                "call_getToken_I",
            ),
            callSuccess = listOf(
                "call_gettoken_i_success",
            ),
            callFailure = listOf(
                "call_gettoken_i_failure",
            )
        ),
        /**
         * The forecast entries (current, daily 16, hourly 24 and alert) each list call_all_wth,
         * then call_all_I_weather, then their own name, giving three call events per entry.
         */
        RequestCurrentWeather(
            path = URL_REQUEST_CURRENT_WEATHER,
            header = URL_NAME_WEATHER2,
            callEvent = listOf(
                "call_all_wth",
                "call_all_I_weather",
                "call_getCurrentWeather_I",
            ),
            callSuccess = listOf(
                "call_all_wth_success",
                "call_all_i_weather_success",
                "call_getcurrentweather_i_success",
            ),
            callFailure = listOf(
                "call_all_wth_failure",
                "call_all_i_weather_failure",
                "call_getcurrentweather_i_failure",
            )
        ),
        RequestDaily16Weather(
            path = URL_REQUEST_DAILY16_WEATHER,
            header = URL_NAME_WEATHER2,
            callEvent = listOf(
                "call_all_wth",
                "call_all_I_weather",
                "call_getDaily16Weather_I",
            ),
            callSuccess = listOf(
                "call_all_wth_success",
                "call_all_i_weather_success",
                "call_getdaily16weather_i_success",
            ),
            callFailure = listOf(
                "call_all_wth_failure",
                "call_all_i_weather_failure",
                "call_getdaily16weather_i_failure",
            )
        ),
        RequestHourly24Weather(
            path = URL_REQUEST_HOURLY24_WEATHER,
            header = URL_NAME_WEATHER2,
            callEvent = listOf(
                "call_all_wth",
                "call_all_I_weather",
                "call_getHourly24Weather_I",
            ),
            callSuccess = listOf(
                "call_all_wth_success",
                "call_all_i_weather_success",
                "call_gethourly24weather_i_success",
            ),
            callFailure = listOf(
                "call_all_wth_failure",
                "call_all_i_weather_failure",
                "call_gethourly24weather_i_failure",
            )
        ),
        RequestWeatherAlert(
            path = URL_REQUEST_WEATHER_ALERT,
            header = URL_NAME_WEATHER2,
            callEvent = listOf(
                "call_all_wth",
                "call_all_I_weather",
                "call_getWeatherAlert_I",
            ),
            callSuccess = listOf(
                "call_all_wth_success",
                "call_all_i_weather_success",
                "call_getweatheralert_i_success",
            ),
            callFailure = listOf(
                "call_all_wth_failure",
                "call_all_i_weather_failure",
                "call_getweatheralert_i_failure",
            )
        ),
        /**
         * Air-pollution entries use URL_NAME_WEATHER2 yet list one event each, outside
         * call_all_wth and call_all_I_weather.
         */
        RequestAirPollution(
            path = URL_GET_CURRENT_AIR_POLLUTION,
            header = URL_NAME_WEATHER2,
            callEvent = listOf(
                "call_currentairpol_i",
            ),
            callSuccess = listOf(
                "call_currentairpol_i_success",
            ),
            callFailure = listOf(
                "call_currentairpol_i_failure",
            )
        ),
        RequestAirPollutionForecast(
            path = URL_GET_CURRENT_AIR_POLLUTION_FORECAST,
            header = URL_NAME_WEATHER2,
            callEvent = listOf(
                "call_currentairpolforecast_i",
            ),
            callSuccess = listOf(
                "call_currentairpolforecast_i_success",
            ),
            callFailure = listOf(
                "call_currentairpolforecast_i_failure",
            )
        ),
        /**
         * This entry and every later one is a v1 path tagged URL_NAME_WEATHER1, each listing a
         * single event.
         */
        RegisterUser(
            path = URL_REGISTER_USER,
            header = URL_NAME_WEATHER1,
            callEvent = listOf(
                "call_registerUser_I",
            ),
            callSuccess = listOf(
                "call_registeruser_i_success",
            ),
            callFailure = listOf(
                "call_registeruser_i_failure",
            )
        ),
        RefreshToken(
            path = URL_REFRESH_TOKEN,
            header = URL_NAME_WEATHER1,
            callEvent = listOf(
                "call_refreshToken_I",
            ),
            callSuccess = listOf(
                "call_refreshtoken_i_success",
            ),
            callFailure = listOf(
                "call_refreshtoken_i_failure",
            )
        ),
        RefreshUserLocation(
            path = URL_REFRESH_USER_LOCATION,
            header = URL_NAME_WEATHER1,
            callEvent = listOf(
                "call_refreshlocation_I",
            ),
            callSuccess = listOf(
                "call_refreshlocation_i_success",
            ),
            callFailure = listOf(
                "call_refreshlocation_i_failure",
            )
        ),
        AddUserNoticeLocation(
            path = URL_ADD_USER_NOTICE_LOCATION,
            header = URL_NAME_WEATHER1,
            callEvent = listOf(
                "call_addUserNoticeLocation_I",
            ),
            callSuccess = listOf(
                "call_addusernoticelocation_i_success",
            ),
            callFailure = listOf(
                "call_addusernoticelocation_i_failure",
            )
        ),
        DeleteUserNoticeLocation(
            path = URL_DELETE_USER_NOTICE_LOCATION,
            header = URL_NAME_WEATHER1,
            callEvent = listOf(
                "call_deleteUserNoticeLocation_I",
            ),
            callSuccess = listOf(
                "call_deleteusernoticelocation_i_success",
            ),
            callFailure = listOf(
                "call_deleteusernoticelocation_i_failure",
            )
        );

        companion object {

            /**
             * Resolves a request path to its entry through WEATHER_API_EVENT_MAP. It returns null
             * for any path not registered there, including a full URL or a path with a leading
             * slash, since matching is exact. For example, convert("api/v2/getToken") gives
             * RequestToken, while convert("/api/v2/getToken") gives null.
             */
            fun convert(
                path: String
            ): WeatherApi? {
                // The map is a property of NetApi, so the first call here also initializes NetApi
                // and builds the map.
                val map = WEATHER_API_EVENT_MAP
                return map[path]
            }
        }
    }

    /**
     * Registers every WeatherApi entry under its own path: 14 keys for 14 entries, so convert
     * succeeds for each entry's path. A new entry must also be added here, or convert returns null
     * for it. A repeated key would keep only the later value.
     */
    val WEATHER_API_EVENT_MAP: Map<String, WeatherApi> = buildMap {

        // Keys are the path constants rather than the entries' path fields, so a key and its
        // entry's path stay equal only while both name the same constant.
        this[URL_REQUEST_LOCATION] = WeatherApi.RequestLocation
        this[URL_REQUEST_REVERSE_GEOCODING] = WeatherApi.RequestReverseGeocoding
        this[URL_REQUEST_TOKEN] = WeatherApi.RequestToken

        this[URL_REQUEST_CURRENT_WEATHER] = WeatherApi.RequestCurrentWeather
        this[URL_REQUEST_DAILY16_WEATHER] = WeatherApi.RequestDaily16Weather
        this[URL_REQUEST_HOURLY24_WEATHER] = WeatherApi.RequestHourly24Weather
        this[URL_REQUEST_WEATHER_ALERT] = WeatherApi.RequestWeatherAlert

        this[URL_REGISTER_USER] = WeatherApi.RegisterUser
        this[URL_REFRESH_TOKEN] = WeatherApi.RefreshToken
        this[URL_REFRESH_USER_LOCATION] = WeatherApi.RefreshUserLocation
        this[URL_ADD_USER_NOTICE_LOCATION] = WeatherApi.AddUserNoticeLocation
        this[URL_DELETE_USER_NOTICE_LOCATION] = WeatherApi.DeleteUserNoticeLocation

        this[URL_GET_CURRENT_AIR_POLLUTION] = WeatherApi.RequestAirPollution
        this[URL_GET_CURRENT_AIR_POLLUTION_FORECAST] = WeatherApi.RequestAirPollutionForecast

    }
}
