/*
 * An OkHttp interceptor that adds a JSON content type, the current epoch-millisecond timestamp and
 * an auth token to each request before passing it on.
 */
package news.api

import app.context.AppContext
import app.context.DebugFlags
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class NewsHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val timeStampString = System.currentTimeMillis().toString()
        request = request.newBuilder()
            .addHeader("Content-Type", "application/json")
            .addHeader("timestamp", timeStampString)
            .addHeader("X-Auth-Token", AppContext.authToken())
            .build()

        val response: Response = chain.proceed(request)
        // peekBody copies the body without consuming it, so the returned response stays readable;
        // Long.MAX_VALUE lets the copy hold the whole body.
        val body: ResponseBody = response.peekBody(Long.MAX_VALUE)

        if (DebugFlags.isEnabled()) println("news --> " + body.string())
        return response
    }
}
