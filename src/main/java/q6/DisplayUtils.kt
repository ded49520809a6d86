package q6

import android.content.res.Resources

/** dp to whole pixels by the screen's density. */
object DisplayUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dp(dp: Int): Int = dpToPx(dp)
}
