/*
 * Walks the user through making the app the default SMS handler as one step of a guide shown in
 * GuideActivity. On creation it logs a first-open event, then either ends the step at once
 * (default SMS not needed or the role already held) or logs that the prompt was shown. Tapping
 * tvSet launches the factory's intent for result, and onActivityResult ends the step when that
 * request returns.
 */
package sms.launcher.guide.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import bf.RoleManagerHelper
import com.android.launcher3.databinding.SetSmsFragmentBinding
import com.safedk.android.utils.Logger
import pc.DefaultSmsIntentFactory
import app.analytics.EventTracker
import sms.launcher.guide.ui.GuideActivity

@StabilityInferred(parameters = 0)
class SetSmsFragment : Fragment() {
    /**
     * Inflated on first access to binding and then cached, so onCreateView returns the same root
     * for this fragment instance.
     */
    private val bindingLazy = lazy { SetSmsFragmentBinding.inflate(layoutInflater) }
    val binding by bindingLazy

    private val requestCode = 1000

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            (activity as? GuideActivity)?.onSmsGuideDone()
            if(resultCode == Activity.RESULT_OK) {
                EventTracker.track("default_sms_success")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isFirstOpenAlways = GuideActivity.isFirstOpenAlways(this)
        EventTracker.track(if(isFirstOpenAlways) "firstopen_always" else "firstopen_justonce")
        if (!GuideActivity.needsDefaultSms() || RoleManagerHelper.get().isRoleHeld()) {
            (activity as? GuideActivity)?.onSmsGuideDone()
        } else {
            EventTracker.track("default_sms_show")
        }
        // Runs on both branches, including after onSmsGuideDone may already have been called.
        GuideActivity.markShown(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.tvSet.setOnClickListener {
            val intent = DefaultSmsIntentFactory.get().createIntent(activity)
            intent?.also { startActivityForResultLogged(this, it, requestCode) }
            // Tracked on every click, even when the factory returns no intent and nothing is
            // launched.
            EventTracker.track("default_sms_click")
        }
        return binding.root
    }

    companion object {
        // Logs the call before delegating to Fragment.startActivityForResult.
        @JvmStatic
        fun startActivityForResultLogged(fragment: Fragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
