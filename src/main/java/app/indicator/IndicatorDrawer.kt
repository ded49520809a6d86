/*
 * Contract for indicator drawers: measure against the view size, then draw onto a canvas.
 */
package app.indicator

import android.graphics.Canvas

internal interface IndicatorDrawer {
    fun onMeasure(viewWidth: Int, viewHeight: Int): BaseIndicator.Measurement
    fun onDraw(canvas: Canvas)
}
