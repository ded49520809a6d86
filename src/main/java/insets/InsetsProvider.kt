package insets

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps a screen's content clear of the system bars when it draws behind them. */
object InsetsProvider {
    /**
     * Pads the content root by the system bar insets on every insets pass, so views stay clear of
     * the bars once the window draws edge to edge.
     */
    @JvmStatic
    fun applyTo(activity: Activity) {
        val content = activity.findViewById<View>(android.R.id.content) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }
}

/** Lets the window draw behind the status and navigation bars, or fit between them again. */
fun applyEdgeToEdge(activity: Activity, enabled: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, !enabled)
}

fun Activity.setStatusBarHidden(hidden: Boolean) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (hidden) {
        controller.hide(WindowInsetsCompat.Type.statusBars())
    } else {
        controller.show(WindowInsetsCompat.Type.statusBars())
    }
}
