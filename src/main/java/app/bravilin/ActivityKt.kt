package app.bravilin

import android.app.Activity
import android.widget.FrameLayout

/**
 * Returns the window's decor view as a [FrameLayout], or null if it can't be obtained.
 */
internal fun Activity.getDecorView(): FrameLayout? {
    var layout: FrameLayout? = null
    try {
        // A failed cast or any other exception yields null.
        layout = window.decorView as FrameLayout
    } catch (e: Exception) {
    }
    return layout
}
