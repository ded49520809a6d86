/*
 * Layout math for a slider indicator: offsets along a row of evenly spaced sliders, and
 * dp-to-pixel conversion with the system display density.
 */
package ui.indicator2

import android.content.res.Resources
import indicator.IndicatorOptions

object IndicatorLayout {

    /**
     * Example: archivedMode 10, sliderGap 4, sliderWidth 8 and position 2 give 14 * 2 + 4 = 32.
     */
    fun calculateOffset(
        indicatorOptions: IndicatorOptions,
        sliderWidth: Float,
        position: Int
    ): Float {
        /* half the width, plus one step per position */
        return (indicatorOptions.archivedMode + indicatorOptions.sliderGap)
                .times(position) + halve(sliderWidth)
    }

    fun halve(value: Float): Float = value / 2

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest; 2dp at density 2.75 gives 5.5 + 0.5, so
        // 6.
        return (dp * density + 0.5f).toInt()
    }
}
