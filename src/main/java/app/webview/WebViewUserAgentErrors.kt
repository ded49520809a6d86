/*
 * Builds the error-level LogMessage used when fetching the WebView user agent fails, wrapping the
 * given throwable with a fixed message and a fixed string.
 */
package app.webview

import android.util.Log
import com.criteo.publisher.logging.LogMessage

internal object WebViewUserAgentErrors {

    @JvmStatic
    fun buildLogMessage(throwable: Throwable): LogMessage {
        return LogMessage(
            Log.ERROR,
            "Error during WebView UserAgent get. SDK is falling back to system UserAgent",
            throwable,
            "onErrorGettingWebViewUserAgent"
        )
    }

}
