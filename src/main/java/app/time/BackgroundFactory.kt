package app.time

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Label backgrounds. */
object BackgroundFactory {
    /** A light rounded background with the given corner radius in pixels. */
    fun createRounded(radius: Int): Drawable = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setColor(Color.LTGRAY)
    }
}
