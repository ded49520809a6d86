package api

import app.main.HttpClientProvider
import com.renvelix.weather.constants.NetApi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the weather API client. Each call's `urlname` header picks its server: weather1 the user
 * server, weather2 the data server. Both base URLs are settings, read from NetApi unless set here.
 */
object WeatherApiProvider {
    var dataBaseUrl: String = NetApi.BP_BASE_URL
    var userBaseUrl: String = NetApi.BP_BASE_USER_URL

    private val baseUrlInterceptor = Interceptor { chain ->
        val request = chain.request()
        val base = when (request.header("urlname")) {
            "weather1" -> userBaseUrl
            else -> dataBaseUrl
        }.toHttpUrl()
        val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        chain.proceed(request.newBuilder().removeHeader("urlname").url(url).build())
    }

    fun create(): WeatherApi = Retrofit.Builder()
        .baseUrl(dataBaseUrl.trimEnd('/') + "/")
        .client(HttpClientProvider.newBuilder().addInterceptor(baseUrlInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WeatherApi::class.java)
}
