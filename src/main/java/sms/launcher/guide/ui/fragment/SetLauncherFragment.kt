/*
 * Guide page that asks the user to make this app the default home app. A pulsing button either
 * finishes setup, when GuideActivity.isDefaultLauncherSet already holds, or opens the system
 * launcher chooser followed by a tip screen. onResume repeats the check, so returning from the
 * chooser with the choice made goes straight to home. The companion's chooser routine is shared
 * with the retry dialog.
 */
package sms.launcher.guide.ui.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.launcher3.databinding.SetLauncherFragmentBinding
import com.renvelix.messaging.module.sms.alive.PermanentService
import eo.LauncherUtils
import app.support.MainHandler
import app.ui.base.lazyNone
import app.analytics.EventTracker
import sms.launcher.FakeLauncherActivity
import sms.launcher.guide.ui.GuideActivity
import sms.launcher.guide.ui.SetLauncherTipActivity

class SetLauncherFragment : Fragment() {
    val binding: SetLauncherFragmentBinding by lazyNone { SetLauncherFragmentBinding.inflate(this.getLayoutInflater()) }
    private var pulseAnimatorSet: AnimatorSet? = null
    private fun createPulseAnimator(propertyName: String): Animator {
        // Scales from 1.0 to 1.1 and back over 2000 ms, repeating forever; scaleX and scaleY
        // copies run together for an even pulse.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(this.binding.tvSet, propertyName, 1.0f, 1.1f, 1.0f)
        animator.setDuration(2000)
        animator.setRepeatCount(-1)
        return animator
    }

    /**
     * Goes home only when hosted by GuideActivity, but refreshes PermanentService in every case.
     */
    private fun finishSetup() { val activity = this.getActivity(); if (activity is GuideActivity) { activity.goToHome() }; PermanentService.refresh() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A previous set is cancelled first, since onCreateView can run again for the same
        // fragment instance.
        this.pulseAnimatorSet?.cancel()
        val animatorSet: AnimatorSet = AnimatorSet()
        this.pulseAnimatorSet = animatorSet
        animatorSet.playTogether(createPulseAnimator("scaleX"), createPulseAnimator("scaleY"))
        animatorSet.start()
        binding.tvSet.setOnClickListener {
            if (GuideActivity.isDefaultLauncherSet(this)) { this.finishSetup() } else {
                this.showSystemSelectionDialog()
                // Both events are logged on this path; default_launcher_click is logged on every
                // click.
                EventTracker.track("guide_alway_show")
            }
            EventTracker.track("default_launcher_click")
        }
        return this.binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        if (GuideActivity.isDefaultLauncherSet(this)) { this.finishSetup() } else {
            EventTracker.track("default_launcher_show")
        }
    }

    override fun onDestroyView() {
        this.pulseAnimatorSet?.cancel()
        this.pulseAnimatorSet = null
        super.onDestroyView()
    }

     private fun showSystemSelectionDialog() {
        val activity = this.getActivity()
        if (activity != null) {
            // Passes true instead of the LauncherUtils default, so from here the tip screen always
            // gets KEY_SHOW_ONCE_STYLE true.
            showSystemLauncherSelection(activity, true)
        }
    }



    companion object {

        // Briefly enables a fake home activity so the system shows its launcher chooser, then shows the tip screen.
        fun showSystemLauncherSelection(activity: Activity, showOnHomeSelected: Boolean = LauncherUtils.isShowOnceStyle(activity)) {
            try {
                val componentName: ComponentName = ComponentName(activity, FakeLauncherActivity::class.java)
                // The component is enabled only around the HOME intent and is disabled again
                // straight after startActivity returns.
                activity.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 1)
                activity.startActivity(Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME").putExtra("KEY_SKIP_LAUNCHER_GUIDE", true))
                activity.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1)
                // The tip activity starts 100 ms later on the main handler so it opens after the
                // chooser; if any step above throws, the trace is printed and no tip is shown.
                MainHandler.getHandler().postDelayed({ startTipActivity(activity, showOnHomeSelected) }, 100)
            } catch (e: Exception) { e.printStackTrace() }
        }

        private fun startTipActivity(activity: Activity, showOnHomeSelected: Boolean) { activity.startActivity(Intent(activity, SetLauncherTipActivity::class.java).putExtra("KEY_SHOW_ONCE_STYLE", showOnHomeSelected)) }
        /**
         * Uses LauncherUtils.isShowOnceStyle for the tip style.
         */
        fun showLauncherSelection(activity: Activity) {
            showSystemLauncherSelection(activity)
        }

    }
}
