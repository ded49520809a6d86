/*
 * Drives the guide step that asks the user to make this app the default home launcher. The set
 * button opens the system home settings with a tip screen on top, marks that a return is awaited
 * and counts taps. onResume then checks the default launcher and reports the outcome to
 * LauncherActivity. It either advances GuideActivity or, after two or more taps that left another
 * launcher as default, reveals a skip button. The companion object holds the shared prompt launch
 * code, the pending prompt naming which entry point opened the settings, and a pulsing scale
 * animation tied to a lifecycle owner.
 */
package app.sms.guide

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.support.PrivacyAgreementHandler
import app.analytics.EventTracker
import com.welrovan.LauncherActivity
import com.welrovan.guide.ui.GuideActivity
import com.welrovan.guide.ui.SetLauncherTipActivity
import com.welrovan.overlay.databinding.SetLauncherFragmentBinding
import com.welrovan.util.DensityUtil
import app.support.MainHandler
import com.welrovan.util.LauncherUtil
import com.welrovan.util.bindAnimatorToLifecycle
import com.welrovan.util.createLazy
import com.safedk.android.utils.Logger
import sms.launcher.guide.ui.SetLauncherFromBgActivity

class SetLauncherFragment : Fragment() {

    /**
     * Counts set-button taps for the skip check in onResume: the first tap makes 1 and shows no
     * skip, and the second makes 2, so a return still lacking the default shows the skip button.
     */
    private var clickCount = 0
    /**
     * Set by every tap on the set button; cleared by the next resume.
     */
    private var awaitingReturn = false
    private val binding by createLazy { SetLauncherFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view's lifecycle owner is set first, so the pulse is bound to the view and ends
        // with it.
        binding.root.setViewTreeLifecycleOwner(viewLifecycleOwner)
        playPulseAnimation(binding.tvSet)
        binding.tvUa.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.tvPp.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.tvUa.setOnClickListener(::onLaterClick)
        binding.tvPp.setOnClickListener(::onSettingsClick)
        binding.tvSet.setOnClickListener(::onDefaultLauncherClick)
        binding.tvSkip.setOnClickListener(::onSkipClick)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return from the system settings, which is where the
        // user's launcher choice is observed.
        if (LauncherUtil.isDefaultLauncher(this)) {
            // Only a return after a tap reports success, so a plain resume while already default
            // advances the guide without a second report.
            if (awaitingReturn) {
                awaitingReturn = false
                LauncherActivity.Companion.onDefaultChecked(true)
            }
            notifyGuideActivity()
        } else {
            // Logged on every resume while another launcher is default, not only on the first
            // display.
            EventTracker.trackEvent("default_launcher_show")
            if (awaitingReturn) {
                if (clickCount >= 2) {
                    binding.tvSkip.visibility = View.VISIBLE
                    EventTracker.trackEvent("skip_startpage_show")
                }
                awaitingReturn = false
                val selected = LauncherUtil.isDefaultLauncher(this)
                if (selected) notifyGuideActivity()
                // The outcome goes to LauncherActivity once per tap, because awaitingReturn was
                // cleared just above.
                LauncherActivity.Companion.onDefaultChecked(selected)
            }
        }
    }

    private fun openLauncherSettings() {
        activity?.let { showSystemLauncherSelectionDialog(it, LauncherPrompt.Guide, justOnce = true) }
    }

    private fun notifyGuideActivity() {
        (activity as? GuideActivity)?.openNextGuidePage()
    }

    private fun onSettingsClick(view: View) {
        activity?.let { PrivacyAgreementHandler.openPrivacyPolicy(it) }
    }

    private fun onLaterClick(view: View) {
        activity?.let { PrivacyAgreementHandler.openUserAgreement(it) }
    }

    private fun onDefaultLauncherClick(view: View) {
        EventTracker.trackEvent("default_launcher_click")
        // When already default, the tap just advances, but awaitingReturn is still set, so the
        // next resume reports success.
        if (LauncherUtil.isDefaultLauncher(this)) {
            notifyGuideActivity()
        } else {
            openLauncherSettings()
            EventTracker.trackEvent("guide_alway_show")
        }
        awaitingReturn = true
        clickCount++
    }

    private fun onSkipClick(view: View) {
        EventTracker.trackEvent("skip_startpage_clcik")
        // Reports whether the app is default at the moment of skipping, then advances the guide
        // and clears the first-launcher flag.
        LauncherActivity.Companion.onSkipClicked(LauncherUtil.isDefaultLauncher(this))
        notifyGuideActivity()
        GuideActivity.setFirstLauncher(false)
    }

    companion object {
        /**
         * Set only after the home settings screen opened without throwing, so it names the entry
         * point of the latest prompt that reached the settings.
         */
        var pendingPrompt: LauncherPrompt? = null

        private fun startTipActivity(activity: Activity, justOnce: Boolean, topDp: Float) {
            // The tip screen receives the once-style flag and a top margin converted from dp to
            // pixels for the current density.
            safedkStartActivity(activity, Intent(activity, SetLauncherTipActivity::class.java)
                .putExtra("KEY_SHOW_ONCE_STYLE", justOnce)
                .putExtra("KEY_MARGIN_TOP", DensityUtil.dpToPx(topDp)))
            SetLauncherFromBgActivity.setPendingSetLauncher(true)
        }

        /**
         * justOnce defaults to LauncherUtil.useOnceStyle for the given activity, which
         * openSystemLauncherSelection relies on by omitting it.
         */
        fun showSystemLauncherSelectionDialog(activity: Activity, event: LauncherPrompt, justOnce: Boolean = LauncherUtil.useOnceStyle(activity)) {
            EventTracker.trackEvent("click_defaultluancher_all")
            try {
                safedkStartActivity(activity, Intent(Settings.ACTION_HOME_SETTINGS))
                pendingPrompt = event
                // The tip starts 300 ms after the settings screen, with a 350 dp top margin; the
                // posted runnable holds the activity reference until it runs.
                MainHandler.getHandler().postDelayed({ startTipActivity(activity, justOnce, 350f) }, 300)
                EventTracker.trackEvent("systemlauncher_show")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun openSystemLauncherSelection(activity: Activity, event: LauncherPrompt) {
            showSystemLauncherSelectionDialog(activity, event)
        }

        fun safedkStartActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is dropped after the log line, so callers can pass one unchecked.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }

        fun playPulseAnimation(target: View): AnimatorSet {
            fun createScaleAnimator(view: View, property: String) =
                ObjectAnimator.ofFloat(view, property, 1f, 1.1f, 1f).apply {
                    duration = 2000
                    repeatCount = ValueAnimator.INFINITE
                }

            return AnimatorSet().apply {
                playTogether(
                    createScaleAnimator(target, "scaleX"),
                    createScaleAnimator(target, "scaleY")
                )
                // Uses the view tree owner set in onCreateView first. Otherwise it walks the
                // ContextWrapper chain from the view's context and takes the first LifecycleOwner,
                // such as an activity. If no owner is found, no observer is added.
                val owner = target.findViewTreeLifecycleOwner() ?: generateSequence(target.context) {
                    (it as? ContextWrapper)?.baseContext
                }.filterIsInstance<LifecycleOwner>().firstOrNull()
                owner?.lifecycle?.addObserver(bindAnimatorToLifecycle())
            }
        }
    }

    /**
     * Each entry pairs two analytics event names, one for the always choice and one for just once,
     * for the entry point passed as the prompt event.
     */
    enum class LauncherPrompt(
        val alwaysEvent: String, val justOnceEvent: String
    ) {
        Guide("firstopen_always", "firstopen_justonce"),
        Notification("notifi_always", "notifi_justonce"),
        HomeScreenTip("homepage_always", "homepage_justonce"),
        HomeScreenRetry("tryagain_always", "tryagain_justonce"),
        BgFullscreen("fullscreen_default_launcher_success", "fullscreen_default_launcher_justonce"),
        Boost("boost_always", "boost_justonce"),
        BlockMessageNotification("default_launcher_blocking_success", "default_launcher_blocking_justonce")
    }
}
