package com.welrovan.util

import android.content.res.Resources

object DensityUtil {
    fun dpToPx(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
}
