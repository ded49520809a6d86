/*
 * Shared base for indicator drawers. onMeasure first computes itemSize and spacingSize from the
 * current and selected positions, then sizes the reused Measurement from them: totalSize along one
 * axis and itemOffset across it. Subclasses share the anti-aliased paint, and an ArgbEvaluator
 * exists only for indicator types 4 and 5.
 */
package app.indicator

import S5555ssS5SSss.s5S5s555SS55s_2
import android.animation.ArgbEvaluator
import android.graphics.Paint
import indicator.IndicatorOptions

internal abstract class BaseIndicator(
    val indicatorOptions: IndicatorOptions
) : IndicatorDrawer {
    companion object
    inner class Measurement {
        var width = 0
            private set
        var height = 0
            private set
        fun setSize(width: Int, height: Int) {
            this.width = width
            this.height = height
        }
    }

    var itemSize = 0f
        private set
    var spacingSize = 0f
        private set
    /**
     * The radius is truncated before adding 3, so a radius of 5.7 gives 8.
     */
    open val itemOffset: Int
        get() = indicatorOptions.radius.toInt() + 3
    val totalSize: Int
        get() {
            // Example: count 3, scaleFactor 2, itemSize 10, spacingSize 4 gives gaps 2, then 4 +
            // 10 + 8 = 22, plus 6 = 28.
            val gaps = (indicatorOptions.count - 1).toFloat()
            return (indicatorOptions.scaleFactor * gaps + itemSize + gaps * spacingSize).toInt() + 2 * 3
        }
    val isRtl: Boolean
        get() = indicatorOptions.currentPosition == indicatorOptions.selectedPosition
    private val measurement = Measurement()
    var paint = Paint().apply { isAntiAlias = true }
        private set
    var argbEvaluator: ArgbEvaluator? = null
        private set

    init {
        // Indicator types 4 and 5 animate their colour
        when (indicatorOptions.indicatorType) {
            4, 5 ->
                argbEvaluator = ArgbEvaluator()
        }
    }

    override fun onMeasure(viewWidth: Int, viewHeight: Int): Measurement {
        itemSize = s5S5s555SS55s_2.sSsSSS5s(indicatorOptions.currentPosition, indicatorOptions.selectedPosition)
        spacingSize = s5S5s555SS55s_2.Ss5(indicatorOptions.currentPosition, indicatorOptions.selectedPosition)
        // Orientation 1 puts itemOffset as the width and totalSize as the height; any other value
        // swaps them.
        if (indicatorOptions.orientation == 1) measurement.setSize(itemOffset, totalSize) else measurement.setSize(totalSize, itemOffset)
        return measurement
    }
}
