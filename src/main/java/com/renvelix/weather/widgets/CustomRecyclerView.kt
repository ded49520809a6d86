/*
 * A RecyclerView that, while touch interception is decided, tells its parent whether it may take
 * the gesture. It does this by comparing the horizontal distance from the last ACTION_DOWN with 10
 * pixels. downX and downY hold that starting point between events.
 */
package com.renvelix.weather.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.absoluteValue

class CustomRecyclerView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttrs: Int = -1
) : RecyclerView(context, attr, defStyleAttrs) {

    var downY: Float = 0f
    var downX: Float = 0f

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        e?.let { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    var dx = event.x - downX
                    // Example: a down at x=100 and a move to x=112 give dx 12, so the parent is
                    // told not to intercept. A move to x=105 gives 5, so the parent may intercept
                    // again.
                    if (dx.absoluteValue < 10) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        // Whether this view itself intercepts is still left to RecyclerView.
        val onInterceptTouchEvent = super.onInterceptTouchEvent(e)
        return onInterceptTouchEvent
    }

}
