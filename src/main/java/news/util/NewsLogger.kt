package news.util

import android.util.Log
import app.context.DebugFlags

/**
 * Utility object for logging messages related to news operations.
 * Logs are only emitted if debugging is enabled via DebugFlags.
 */
object NewsLogger {

    /**
     * Logs a debug message with a filter tag and message.
     *
     * @param filter A tag to categorize the message (e.g., function or context name).
     * @param event The main debug message to log.
     */
    fun logDebug(filter: String, event: String) {
        // Filter and event are joined by two spaces.
        val msg = "$filter  $event"
        // DebugFlags is checked on every call, so toggling it takes effect immediately; the
        // message string is still built when logging is off.
        if (DebugFlags.isEnabled()) {
            Log.d(TAG, msg)
        }
    }

    /**
     * Logs an error message with a filter tag and message.
     *
     * @param filter A tag to categorize the message (e.g., function or context name).
     * @param event The error message details.
     */
    fun logError(filter: String, event: String) {
        val msg = "$filter  $event"
        if (DebugFlags.isEnabled()) {
            Log.e(TAG, msg)
        }
    }

    /**
     * Logs an informational message with a filter tag and message.
     *
     * @param filter A tag to categorize the message.
     * @param event The informational message.
     */
    fun logInfo(filter: String, event: String) {
        val msg = "$filter  $event"
        if (DebugFlags.isEnabled()) {
            Log.i(TAG, msg)
        }
    }

    /** Tag used for logging news-related messages. */
    private const val TAG = "news->"
}
