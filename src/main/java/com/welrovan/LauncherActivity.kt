package com.welrovan

import android.content.Intent
import android.os.Bundle
import app.analytics.EventTracker
import app.sms.guide.SetLauncherFragment
import app.sms.guide.SetLauncherRetryDialog
import app.sms.guide.SetLauncherFragment.LauncherPrompt
import app.sms.guide.SmsGuideDialogFragment
import app.support.NotificationActions
import com.android.launcher3.Launcher
import com.android.launcher3.views.LongPressOptionsView
import com.google.android.libraries.launcherclient.IScrollCallback
import com.google.android.libraries.launcherclient.StaticInteger
import com.welrovan.guide.ui.GuideActivity
import com.welrovan.guide.ui.GuideActivity.Companion.startGuide
import com.welrovan.util.LauncherUtil
import launcher.overlay.LauncherOverlay as MessengerOverlay

/**
 * The home activity (MAIN/LAUNCHER and HOME): the launcher's home screen, whose left screen is the
 * messenger. The one live instance is kept in [activity] for the settings and notification code.
 */
class LauncherActivity : Launcher(), IScrollCallback, Launcher.LauncherOverlay {

    /** The -1 screen: the messenger window that the home screen scrolls in from the left. */
    lateinit var launcherOverlay: MessengerOverlay
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        launcherOverlay = MessengerOverlay(this, this, StaticInteger(0))
        setLauncherOverlay(this)
        handleNotificationAction(intent)
        if (savedInstanceState == null) {
            // The first run starts in the onboarding guide, which comes back here when it is done.
            if (GuideActivity.isFirstStart()) startGuide() else showGestureGuide(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleNotificationAction(intent)
        showGestureGuide(intent)
    }

    /** Back from the guide, the swipe hint shows once how the messenger screen is reached. */
    private fun showGestureGuide(intent: Intent) {
        if (intent.getBooleanExtra("KEY_SHOW_GESTURE", false) && GuideActivity.isFirstGesture()) {
            SmsGuideDialogFragment.show(supportFragmentManager) { }
        }
    }

    /** The notifications' intents all come here; their action says what to open. */
    private fun handleNotificationAction(intent: Intent) {
        NotificationActions.handleNotificationAction(
            this,
            intent,
            setLauncher = { prompt -> if (prompt) SetLauncherFragment.showSystemLauncherSelectionDialog(this, launcherPrompt(intent)) },
            // The -1 screen's window needs the home window's token, so it opens once that is attached.
            goOverlayScreen = { window.decorView.post { launcherOverlay.showOverlay(true) } },
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        launcherOverlay.loadLayoutParams()
    }

    override fun onDetachedFromWindow() {
        launcherOverlay.clearLayoutParams()
        super.onDetachedFromWindow()
    }

    override fun onStart() {
        super.onStart()
        launcherOverlay.onStart()
    }

    override fun onResume() {
        super.onResume()
        launcherOverlay.onResume()
        showRetryPrompt()
    }

    /** Once the guide and its swipe hint are done, a home that is not the default one offers another try. */
    private fun showRetryPrompt() {
        if (GuideActivity.isFirstStart() || GuideActivity.isFirstGesture() || LauncherUtil.isDefaultLauncher(this)) return
        if (!SetLauncherRetryDialog.shouldRetry() || supportFragmentManager.findFragmentByTag(RETRY_PROMPT) != null) return
        SetLauncherRetryDialog().show(supportFragmentManager, RETRY_PROMPT)
    }

    override fun onPause() {
        launcherOverlay.onPause()
        super.onPause()
    }

    override fun onStop() {
        launcherOverlay.onStop()
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        launcherOverlay.onWindowFocusChanged(hasFocus)
    }

    override fun onDestroy() {
        launcherOverlay.onDestroy()
        if (activity === this) activity = null
        super.onDestroy()
    }

    /** A drag to the right on the home screen brings the -1 screen in with the finger. */
    override fun onScrollInteractionBegin() = launcherOverlay.onHide()

    override fun onScrollChange(progress: Float, rtl: Boolean) = launcherOverlay.setOverlayProgress(progress)

    override fun onScrollInteractionEnd() = launcherOverlay.refreshOverlay()

    /** How far the -1 screen is in (0 hidden, 1 shown); the home page gives way under it. */
    override fun onOverlayScrollChanged(progress: Float) {
        workspace.onOverlayScrollChanged(progress)
    }

    /** A long press on the home screen opens its options. */
    override fun showDefaultOptions(x: Float, y: Float) {
        LongPressOptionsView.show(this, LongPressOptionsView.getOptions(this))
    }

    /** Which prompt asked to make this app the home app, for the result's analytics. */
    private fun launcherPrompt(intent: Intent): LauncherPrompt = when {
        intent.getBooleanExtra("KEY_SET_LAUNCHER_FROM_BG", false) -> LauncherPrompt.BgFullscreen
        intent.action == NotificationActions.BLOCK_MESSAGE_NOTIFICATION -> LauncherPrompt.BlockMessageNotification
        else -> LauncherPrompt.Notification
    }

    /** Rebuilds the home screen after a launcher setting changed. */
    fun reload() = recreate()

    /** Called when the long-press options close. */
    fun hideDefaultOptions() {
    }

    companion object {
        private const val RETRY_PROMPT = "set_launcher_retry"

        @JvmStatic
        var activity: LauncherActivity? = null
            private set

        @JvmStatic
        fun getInstance(): LauncherActivity? = activity

        /**
         * The result of the default-launcher check made on return from the system settings: the
         * prompt that sent the user there logs whether this app became the home app.
         */
        fun onDefaultChecked(selected: Boolean) {
            val prompt = SetLauncherFragment.pendingPrompt ?: return
            SetLauncherFragment.pendingPrompt = null
            EventTracker.track(if (selected) prompt.alwaysEvent else prompt.justOnceEvent)
        }

        /** The user skipped the default-launcher page: the pending prompt ends with the state it left. */
        fun onSkipClicked(isDefault: Boolean) = onDefaultChecked(isDefault)
    }
}
