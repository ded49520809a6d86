package news.util

import android.util.DisplayMetrics
import android.util.TypedValue
import app.context.AppContext

/**
 * Requires AppContext.context to be initialised before the first call.
 */
object DisplayMetricsProvider {

    /**
     * Returns the current display metrics of the device using the application's context.
     *
     * This includes information such as screen density, width, and height in pixels.
     *
     * @return A DisplayMetrics object containing metrics for the current display.
     */
    fun getDisplayMetrics(): DisplayMetrics {
        return AppContext.context.resources.displayMetrics
    }

    /**
     * Converts a value from scale-independent pixels (sp) to actual pixels (px).
     *
     * This is commonly used to convert font sizes specified in sp to pixel values
     * that can be used in custom drawing or measuring operations.
     *
     * @param spValue The value in sp units to be converted.
     * @return The converted value in pixels (px).
     */
    fun spToPx(spValue: Float): Float {
        // COMPLEX_UNIT_SP applies the user's font scale as well as density; at density 2 and font
        // scale 1, 16sp gives 32px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spValue,
            getDisplayMetrics()
        )
    }
}
