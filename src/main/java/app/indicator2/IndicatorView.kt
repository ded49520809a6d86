/*
 * Custom view that hands the drawing, layout and sizing of an indicator to an AdSdkManager built
 * from the view's mIndicatorOptions. Styled XML attributes are written into those options before
 * the drawer is created. Each framework callback runs the base AdListener2 step first and then
 * forwards to the drawer. onDraw rotates the canvas between those two steps.
 */
package app.indicator2

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.indicator.AdSdkManager
import indicator.IndicatorOptions
import indicator.IndicatorStyler
import ui.indicator.AdListener2

class IndicatorView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
  : AdListener2(context, attrs, defStyleAttr) {

  var indicatorDrawer: AdSdkManager

  init {
    // This must run before the drawer is built, so the drawer starts from options that already
    // hold the XML attribute values.
    IndicatorStyler.applyAttributes(context, attrs, mIndicatorOptions)
    indicatorDrawer = AdSdkManager(mIndicatorOptions)
  }

  override fun initIndicator() {
    // The drawer is rebuilt from the current options before the base initIndicator runs.
    indicatorDrawer = AdSdkManager(mIndicatorOptions)
    super.initIndicator()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The rotation is applied after super.onDraw, so only the drawer's output is rotated.
    rotateCanvas(canvas)
    indicatorDrawer.onDraw(canvas)
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    indicatorDrawer.onLayout(changed, left, top, right, bottom)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val measurement = indicatorDrawer.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // This replaces whatever size super.onMeasure stored with the drawer's measured width and
    // height.
    setMeasuredDimension(measurement.width, measurement.height)
  }

  // Orientation 1 rotates the canvas by 90 degrees, orientation 3 by 180 degrees.
  fun rotateCanvas(canvas: Canvas) {
    if (mIndicatorOptions.orientation == 1) {
      canvas.rotate(90f, width / 2f, width / 2f)
    } else if (mIndicatorOptions.orientation == 3) {
      canvas.rotate(180f, width / 2f, height / 2f)
    }
  }

  override fun setIndicatorOptions(options: IndicatorOptions) {
    super.setIndicatorOptions(options)
    indicatorDrawer.setIndicatorOptions(options)
  }

  /**
   * Only the options field changes here; the new value is read by rotateCanvas on the next onDraw.
   */
  fun setOrientation(orientation: Int) {
    mIndicatorOptions.orientation = orientation
  }

}
