package extensions

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/** This many dp in pixels on the device's screen. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Sets the same margin on all four sides of a view whose parent takes margins. */
fun View.setG6ViewMargin(all: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(all, all, all, all)
        layoutParams = it
    }
}
