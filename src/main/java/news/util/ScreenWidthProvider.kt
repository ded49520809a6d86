package news.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.context.AppContext

object ScreenWidthProvider {

    /**
     * Returns the current screen width in pixels using the app's context.
     *
     * This uses the WindowManager to get display metrics and extract
     * the width of the screen excluding decorations like status/navigation bars.
     *
     * @return The screen width in pixels (px).
     */
    fun getScreenWidth(): Int {
        // Fills a fresh DisplayMetrics on every call, so nothing is cached between calls.
        val windowManager = AppContext.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
}
