/*
 * Builds the news API OkHttpClient with 10-second connect, read and write timeouts, a logging
 * interceptor and NewsHeaderInterceptor; bodies are logged through NewsLogger only when debug
 * flags are enabled.
 */
package news.api

import app.context.DebugFlags
import news.util.NewsLogger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object NewsHttpClient {

    fun createClient(): OkHttpClient {

        val logging = HttpLoggingInterceptor { message ->
            logMessage(message)
        }
        logging.level =
            if (DebugFlags.isEnabled()) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }

        // Interceptors run in the order they are added, so the logger sees each request before
        // NewsHeaderInterceptor adds its headers.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(NewsHeaderInterceptor())
            .build()
    }

    @JvmStatic
    fun logMessage(message: String) {
        NewsLogger.logInfo("", message)
    }

}
