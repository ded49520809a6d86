/*
 * Draws each indicator item as a rounded rectangle, using the rect from getRect and the paint
 * inherited from BaseIndicator.
 */
package app.indicator

import android.graphics.Canvas
import indicator.IndicatorOptions

internal class RoundedRectIndicator(
    indicatorOptions: IndicatorOptions
) : FallbackInterstitialAd(indicatorOptions) {
    override fun drawIndicator(canvas: Canvas, left: Float, top: Float) {
        val rect = getRect()
        canvas.drawRoundRect(rect, left, top, paint)
    }
}
