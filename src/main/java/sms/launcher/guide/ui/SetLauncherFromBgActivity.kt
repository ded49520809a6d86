/*
 * Shows a fullscreen prompt to set the app as default launcher again when it loses that role while
 * in the background. The companion tracks resumed activities through lifecycle callbacks and
 * checks in one of two ways. Motorola devices poll every ten seconds and prompt on a change. Other
 * devices wait 200 ms after ACTION_CLOSE_SYSTEM_DIALOGS and prompt only if a pending flag was set.
 * The activity's button opens LauncherActivity with ACTION_SET_LAUNCHER.
 */
package sms.launcher.guide.ui

import app.analytics.EventTracker
import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.android.launcher3.databinding.SetLauncherFromBgActivityBinding
import common.DeviceRoms
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.sms.guide.SetLauncherFragment
import com.welrovan.LauncherActivity
import com.welrovan.util.canRequestDefaultLauncher
import app.support.MainHandler
import com.welrovan.util.isDefaultLauncher
import app.ui.base.lazyNone
import kotlin.time.Duration.Companion.seconds

@StabilityInferred(parameters = 0)
class SetLauncherFromBgActivity : AppCompatActivity() {

    lateinit var binding: SetLauncherFromBgActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SetLauncherFromBgActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        SetLauncherFragment.playPulseAnimation(binding.tvSet).start()
        // Passes KEY_SET_LAUNCHER_FROM_BG, logs the click, then finishes so the prompt does not
        // stay behind the launcher.
        binding.tvSet.setOnClickListener {
            startActivity(
                Intent(this, LauncherActivity::class.java)
                    .setAction("ACTION_SET_LAUNCHER")
                    .putExtra("KEY_SET_LAUNCHER_FROM_BG", true)
            )
            EventTracker.logEvent("fullscreen_default_launcher_click")
            finish()
        }
    }

    companion object Receiver : BroadcastReceiver(),
        Application.ActivityLifecycleCallbacks {

        /**
         * Assigned first in register, before the callbacks and receiver exist, because onReceive
         * reads it.
         */
        private lateinit var app: Application

        /**
         * Starts as true, so the first poll that finds the app not default, in the background,
         * counts as a change and prompts.
         */
        private var wasDefaultLauncher = true

        /**
         * Goes up on resume and down on pause, so it counts this app's resumed activities; zero
         * means background.
         */
        private var startedCount = 0

        /**
         * Set only from outside through setPendingSetLauncher. handlePendingPrompt clears it after
         * a prompt, so one arming gives at most one prompt.
         */
        private var pendingSetLauncher = false

        private val scopeHolder = lazyNone { MainScope() }

        fun register(application: Application) {
            app = application
            application.registerActivityLifecycleCallbacks(this)
            if (DeviceRoms.isMotorola()) {
                val scope = getScope()
                // Re-checks the default launcher state every 10 seconds while the scope is active
                scope.launch {
                    while (isActive) {
                        val duration = 10.seconds
                        delay(duration)
                        checkDefaultChange(application)
                    }
                }
            } else {
                val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                application.registerReceiver(this, filter)
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK is needed because the context may be the Application. The show
         * event is logged before sending, so it is logged even when sending throws and the direct
         * startActivity fallback runs.
         */
        private fun Context.launchSetLauncherActivity() {
            val intent = Intent(this, SetLauncherFromBgActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val options =
                ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle()
            try {
                EventTracker.logEvent("fullscreen_default_launcher_show")
                PendingIntent.getActivity(
                    this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                    options
                ).send()
            } catch (e: Exception) {
                startActivity(intent, options)
                e.printStackTrace()
            }
        }

        /**
         * Ignores the broadcast context and, after 200 ms on the main handler, checks against the
         * stored application.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val handler = MainHandler.getHandler()
            val runnable = Runnable { handlePendingPrompt(app) }
            handler.postDelayed(runnable, 200)
        }

        /**
         * Prompts only on a switch away from default. Example: the last poll saw true and this one
         * sees false in the background, so the prompt shows. The next poll sees false again, both
         * values match, and nothing repeats. The stored value updates on every call.
         */
        private fun checkDefaultChange(context: ContextWrapper) {
            val isDefault = context.isDefaultLauncher()
            if (isAppInBackground() && !context.isDefaultLauncher()) {
                if (context.canRequestDefaultLauncher()) {
                    if (wasDefaultLauncher != isDefault) {
                        context.launchSetLauncherActivity()
                    }
                }
            }
            wasDefaultLauncher = isDefault
        }

        /**
         * Prompts only in the background, when the app is not default, the request is possible and
         * the flag is armed.
         */
        private fun handlePendingPrompt(contextWrapper: ContextWrapper) {
            if (!isAppInBackground() || contextWrapper.isDefaultLauncher()) return
            if (!contextWrapper.canRequestDefaultLauncher() || !isPendingSetLauncher()) return
            contextWrapper.launchSetLauncherActivity()
            setPendingSetLauncher(false)
        }

        fun isPendingSetLauncher(): Boolean {
            return pendingSetLauncher
        }

        fun setPendingSetLauncher(status: Boolean) {
            pendingSetLauncher = status
        }

        private fun getScope(): CoroutineScope {
            return scopeHolder.value
        }

        private fun isAppInBackground(): Boolean {
            return startedCount == 0
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {
            startedCount--
        }

        override fun onActivityResumed(activity: Activity) {
            startedCount++
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}
    }
}
