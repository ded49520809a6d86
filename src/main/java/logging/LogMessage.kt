package logging

import android.util.Log

/** Debug trace of the ad lists. */
fun logMessage(message: String) {
    Log.d("AdList", message)
}
