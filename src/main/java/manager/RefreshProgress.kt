package manager

import android.app.Activity
import android.widget.Toast
import com.renvelix.weather.R

/** The state of a refresh the user asked for; a failed one is told with a toast. */
object RefreshProgress {
    private var activity: Activity? = null

    var isRefreshing: Boolean = false
        private set

    fun start(activity: Activity) {
        this.activity = activity
        isRefreshing = true
    }

    fun fail() {
        if (!isRefreshing) return
        isRefreshing = false
        activity?.let { Toast.makeText(it, R.string.network_error, Toast.LENGTH_SHORT).show() }
        activity = null
    }
}
