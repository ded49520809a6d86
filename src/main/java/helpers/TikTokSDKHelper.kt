package helpers

import android.util.Log

/** The TikTok events SDK is not part of the app; a location-info event is only logged. */
object TikTokSDKHelper {
    fun trackWithLocInfo() {
        Log.d("TikTokSDKHelper", "trackWithLocInfo")
    }
}
