package windowmanager

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import floatingwindow.FloatingWindow

/** Puts a floating window on an activity's window; a draggable one follows the finger. */
class FloatingWindowManager private constructor(private val window: FloatingWindow) {

    @SuppressLint("ClickableViewAccessibility")
    fun show(activity: Activity) {
        val view = window.contentView ?: return
        val wm = activity.windowManager
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            token = activity.window.decorView.windowToken
        }
        if (window.draggable) {
            var lastX = 0f
            var lastY = 0f
            view.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        params.x += (event.rawX - lastX).toInt()
                        params.y += (event.rawY - lastY).toInt()
                        lastX = event.rawX
                        lastY = event.rawY
                        wm.updateViewLayout(v, params)
                    }
                }
                true
            }
        }
        wm.addView(view, params)
    }

    companion object {
        fun create(window: FloatingWindow) = FloatingWindowManager(window)
    }
}
