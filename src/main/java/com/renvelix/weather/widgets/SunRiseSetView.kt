/*
 * Draws the sun's course as a dashed arc, a translucent gradient under the part already travelled,
 * a solid progress arc and a sun bitmap placed by a progress from 0 to 1. onLayout rebuilds the
 * arc geometry from the view size. setSunProgress then measures a point on that path and turns its
 * x position into a fraction of the sweep angle. It then invalidates so onDraw paints with the new
 * state. If no layout has built the path yet, the position update is posted instead of run at
 * once.
 */
package com.renvelix.weather.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.renvelix.weather.R

import q6.DisplayUtils

import kotlin.math.acos
import kotlin.math.asin

class SunRiseSetView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttrs: Int = -1
) : View(context, attr, defStyleAttrs) {

    private val dashPaint: Paint
    private val skyPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val sunSize: Int
    private val sunBitmap: Bitmap
    private val arcBounds = RectF()
    private val offsetTop = DisplayUtils.dpToPx(40)
    private val offsetX = DisplayUtils.dpToPx(30)
    private var radius: Float = 0f
    private var arcAngle: Float = 0f
    private var sunPosition: FloatArray = FloatArray(2)
    private var sunProgress: Float = 0f
    private var progressRatio: Float = 0f
    private val progressPath = Path()
    private val arcPath = Path()
    private val animationDuration = 3000L
    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /**
     * The circle's diameter is the width minus both side offsets, and its top sits offsetTop down.
     * Only the cap of the circle that fits in the view's height is kept.
     */
    private fun updatePaths() {
        arcBounds.setEmpty()
        arcPath.reset()
        progressPath.reset()

        arcBounds.left = offsetX.toFloat()
        arcBounds.top = offsetTop.toFloat()
        arcBounds.right = (width - offsetX).toFloat()
        arcBounds.bottom = (width - offsetX * 2 + offsetTop).toFloat()

        var w = arcBounds.width()
        radius = w / 2f
        /*
           hypotenuse = radius
           cos(angle) = adjacent / hypotenuse
        */
        var h = height - offsetTop
        // h is the depth below the top offset, and (radius - h) / radius is the cosine of the
        // half-angle from the circle's top to the view's bottom edge. Example: width 400, offsetX
        // 60, offsetTop 80 and height 280 give radius 140, h 200, a cosine of -60/140 and about
        // 115 degrees.
        arcAngle = Math.toDegrees(acos(((radius - h) / radius).toDouble())).toFloat()
        // The start at -90 - arcAngle lies left of the top, and the clockwise sweep of 2 *
        // arcAngle ends at the mirror point, so the arc is symmetric about the vertical centre.
        arcPath.addArc(arcBounds, -arcAngle - 90, arcAngle * 2)

        // A separate copy of the same arc, used only by PathMeasure to place the sun.
        progressPath.addArc(arcBounds, -arcAngle - 90, arcAngle * 2)
    }

    private fun updateSunPosition() {
        val measure = PathMeasure(
            progressPath, false
        )
        // getPosTan writes the x and y of the point at sunProgress of the path length into
        // sunPosition.
        measure.getPosTan(measure.length * sunProgress, sunPosition, null)
        // asin of the x offset from the centre over the radius gives the angle from the top,
        // negative on the left. Example: with arcAngle 60, the sun at the centre gives ang 0 and a
        // ratio of 0.5, and the start point gives -60 and 0.
        val ang: Float = Math.toDegrees(asin(((sunPosition[0] - width / 2) / radius).toDouble()))
            .toFloat()
        progressRatio = (arcAngle + ang) / (2 * arcAngle)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The gradient is built on the first draw, after layout has set arcBounds.top, and is then
        // reused.
        if (skyPaint.shader == null) {
            skyPaint.shader =
                LinearGradient(
                    0f,
                    arcBounds.top,
                    0f,
                    height.toFloat(),
                    intArrayOf(0x66ffffff, 0x0fffffff),
                    null,
                    Shader.TileMode.CLAMP
                )
        }
        // Sky
        canvas.saveLayer(arcBounds, skyPaint)
        // Inside the layer the oval is filled, then the CLEAR rectangle wipes everything right of
        // the sun, so the glow covers only the travelled part.
        canvas.drawOval(arcBounds, skyPaint)
        skyPaint.xfermode = clearMode
        canvas.drawRect(
            sunPosition[0], arcBounds.top, arcBounds.right, height.toFloat(), skyPaint
        )
        skyPaint.xfermode = null
        canvas.restore()
        // Arc
        dashPaint.color = 0x4dffffff
        canvas.drawPath(arcPath, dashPaint)
        // Progress
        dashPaint.color = 0xffffDD6DL.toInt()

        // Same start angle as arcPath, sweeping progressRatio of the full angle, so the yellow arc
        // ends under the sun.
        canvas.drawArc(
            arcBounds,
            -arcAngle - 90,
            2 * arcAngle * progressRatio,
            false,
            dashPaint
        )
        // Star
        if (!progressPath.isEmpty) {
            // The bitmap is centred on sunPosition and is drawn only once the path exists.
            canvas.drawBitmap(
                sunBitmap, sunPosition[0] - sunSize / 2, sunPosition[1] - sunSize / 2, dashPaint
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Geometry is recomputed on every layout pass, so a size change moves the arc.
        updatePaths()
    }

    init {
        dashPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dashPaint.style = Paint.Style.STROKE
        dashPaint.strokeWidth = DisplayUtils.dpToPx(1).toFloat()
        dashPaint.pathEffect = DashPathEffect(floatArrayOf(16f, 8f), 0f)
        sunSize = resources.getDimensionPixelSize(R.dimen.stars_size)
        // Software rendering is set for the whole view, and it covers the saveLayer and CLEAR
        // drawing in onDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        val opts: BitmapFactory.Options = BitmapFactory.Options()
        opts.inPreferredConfig = Bitmap.Config.RGB_565
        // The first decode reads only the bounds, without pixels. The second decode uses the
        // sample size that brings them down to about the sun size.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, R.drawable.ic_weather_sun, opts)
        // Example: a 512-pixel source with sunSize 64 gives a sample size of 8. A source smaller
        // than sunSize gives 0, which is raised to 1.
        opts.inSampleSize = maxOf(1, minOf(opts.outWidth / sunSize, opts.outHeight / sunSize))
        opts.inJustDecodeBounds = false
        sunBitmap =
            BitmapFactory.decodeResource(resources, R.drawable.ic_weather_sun, opts)
    }

    fun setSunProgress(progress: Float) {
        var p = progress

        // Progress is clamped, so 1.4 becomes 1 and -0.2 becomes 0.
        if (p < 0f) {
            p = 0f
        } else if (p > 1f) {
            p = 1f
        }
        sunProgress = p
        // An empty path means no layout yet, so the measurement is queued with post rather than
        // run on an empty path.
        if (progressPath.isEmpty) {
            this.post { updateSunPosition() }
        } else {
            updateSunPosition();
        }
    }
}
