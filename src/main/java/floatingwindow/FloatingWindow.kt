package floatingwindow

import android.app.Activity
import android.view.View

/** A small window floating over an activity: its content and whether it can be dragged. */
class FloatingWindow private constructor(
    val activity: Activity?,
    val contentView: View?,
    val draggable: Boolean,
) {
    class Builder {
        private var activity: Activity? = null
        private var contentView: View? = null
        private var draggable = false

        fun setActivity(activity: Activity) = apply { this.activity = activity }

        fun setContentView(view: View) = apply { contentView = view }

        fun setDraggable() = apply { draggable = true }

        fun build() = FloatingWindow(activity, contentView, draggable)
    }

    companion object {
        fun builder() = Builder()
    }
}
