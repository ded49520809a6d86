/*
 * Defers an action while the activity is paused and runs it on the next onResume; a newer deferred
 * action replaces an older one.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity that defers actions until it is resumed.
 */
@SuppressLint("SourceLockedOrientationActivity")
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Starts true, so actions requested before the first onPause run immediately.
     */
    private var resumed = true
    private var pendingAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An activity relaunched with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes at once.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        pendingAction?.let {
            // Runs directly, since resumed was just set.
            runWhenResumed(it)
            pendingAction = null
        }
    }

    fun runWhenResumed(action: () -> Unit) {
        if (!resumed) {
            this.pendingAction = action
        } else {
            action()
        }
    }
}
