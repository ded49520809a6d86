package util

import android.content.res.Resources

/** dp to pixels on the device's screen. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
