package units

import android.content.res.Resources
import android.util.TypedValue

/** dp and sp to pixels, by the screen's metrics. */
object DimensionConverter {
    @JvmStatic
    fun dpToPx(dp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

    @JvmStatic
    fun spToPx(sp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics)
}
