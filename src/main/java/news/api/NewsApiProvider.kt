package news.api

import app.context.AppContext
import com.renvelix.weather.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the news API client. The base URL is a setting (the `news_api_base_url` string); setting
 * [baseUrl] points the client elsewhere.
 */
object NewsApiProvider {
    var baseUrl: String? = null
        set(value) {
            field = value
            service = null
        }

    private var service: NewsService? = null

    fun getNewsService(): NewsService = service ?: Retrofit.Builder()
        .baseUrl(baseUrl ?: AppContext.context.getString(R.string.news_api_base_url))
        .client(NewsHttpClient.createClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(NewsService::class.java)
        .also { service = it }
}
