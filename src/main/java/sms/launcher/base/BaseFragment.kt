/*
 * Base fragment that ties the activity's back dispatcher to onBackPressed for as long as the
 * fragment's lifecycle lasts.
 */
package sms.launcher.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.ui.base.BackPressHandler

abstract class BaseFragment : Fragment(), BackPressHandler {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = getActivity()
        if (activity != null) {
            val onBackPressedDispatcher = activity.onBackPressedDispatcher
            if (onBackPressedDispatcher != null) {

                    onBackPressedDispatcher.addCallback(this) {
                       // When onBackPressed returns false, this callback is switched off before
                       // the activity is asked again, so the dispatcher skips it instead of
                       // re-entering it; it is switched back on afterwards for the next press.
                       this.isEnabled = this@BaseFragment.onBackPressed()
                            // Not handled here: let the activity handle the back press
                            if (!this.isEnabled) {
                                this@BaseFragment.getActivity()?.onBackPressed()
                            }
                            this.isEnabled = true
                        }

            }
        }
    }

    override fun onBackPressed(): Boolean { return super.onBackPressed() }
}
