package api

import com.renvelix.weather.constants.NetApi
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.model.AirPollutionBean
import com.renvelix.weather.model.AirPollutionForecastBean
import com.renvelix.weather.model.DailyWeatherBean
import com.renvelix.weather.model.HourlyWeatherBean
import com.renvelix.weather.model.TokenBean
import com.renvelix.weather.model.UserBean
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The weather server: data calls (v2, header weather2) and user calls (v1, header weather1), each
 * posted as a form of the request map. The header picks the server (see [WeatherApiProvider]).
 */
interface WeatherApi {
    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER2)
    @POST(NetApi.URL_REQUEST_CURRENT_WEATHER)
    suspend fun currentWeather(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<CurrentWeather>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER2)
    @POST(NetApi.URL_REQUEST_HOURLY24_WEATHER)
    suspend fun hourly24Weather(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<HourlyWeatherBean>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER2)
    @POST(NetApi.URL_REQUEST_DAILY16_WEATHER)
    suspend fun daily16Weather(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<DailyWeatherBean>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER2)
    @POST(NetApi.URL_GET_CURRENT_AIR_POLLUTION)
    suspend fun airPollution(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<AirPollutionBean>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER2)
    @POST(NetApi.URL_GET_CURRENT_AIR_POLLUTION_FORECAST)
    suspend fun airPollutionForecast(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<AirPollutionForecastBean>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER2)
    @POST(NetApi.URL_REQUEST_TOKEN)
    suspend fun fetchToken(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): WeatherResult<TokenBean>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER1)
    @POST(NetApi.URL_REGISTER_USER)
    suspend fun registerUser(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): WeatherResult<List<UserBean>>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER1)
    @POST(NetApi.URL_REFRESH_USER_LOCATION)
    suspend fun refreshLocation(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER1)
    @POST(NetApi.URL_ADD_USER_NOTICE_LOCATION)
    suspend fun addNoticeLocation(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER1)
    @POST(NetApi.URL_DELETE_USER_NOTICE_LOCATION)
    suspend fun deleteNoticeLocation(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER1)
    @POST("api/v1/syncNoticeLocation")
    suspend fun syncNoticeLocation(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER1)
    @POST("api/v1/refreshFcmToken")
    suspend fun refreshFcmToken(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER1)
    @POST("api/v1/reportLocation")
    suspend fun reportLocation(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Response<ResponseBody>

    /** Places whose names match the query (`q`). */
    @FormUrlEncoded
    @Headers(NetApi.URL_NAME_WEATHER2)
    @POST(NetApi.URL_REQUEST_LOCATION)
    suspend fun searchLocation(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Response<List<LocationBean>>
}
