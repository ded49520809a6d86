package ud

import android.app.Activity
import startup.StartupHelper

/** Sets up what a weather screen opened straight from a notification needs, then runs the block. */
object ActivityHelper {
    fun observeActivity(activity: Activity, block: () -> Unit) {
        StartupHelper.setupApp(activity)
        block()
    }
}
