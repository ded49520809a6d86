/*
 * Routes back presses to onBackPressed; a false result hands the press to the activity.
 */
package app.ui.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * Registers an OnBackPressedCallback in onCreate().
 * Subclasses override [onBackPressed].
 */
abstract class BackHandlingFragment : Fragment(), BackPressHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this) {
            isEnabled = onBackPressed()
            // Disabled here, so the activity's dispatch skips this callback rather than
            // re-entering it.
            if (!isEnabled) activity?.onBackPressed()
            isEnabled = true                   // re-enable immediately
        }
    }
}
