/*
 * Runs the first-run setup guide. onCreate picks one starting page from boolean flags kept in
 * SettingsStore, later pages are pushed onto the fragment back stack, and dismissGuide hands off
 * to LauncherActivity. The companion object owns those flags and the startGuide entry point. Its
 * skip extra chooses between the launcher page and the SMS page once the first-start and
 * first-launcher flags are cleared. The SMS page talks back through SmsActionListener, and a
 * notification prompt runs from each onCreate but returns early after its first pass.
 */
package com.welrovan.guide.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics.EventTracker
import app.sms.guide.GuideFragment
import app.sms.guide.SetLauncherFragment
import app.sms.guide.SetSmsFragment
import com.welrovan.LauncherActivity
import com.welrovan.util.addFragmentToActivity
import app.support.SettingsStore
import insets.InsetsProvider
import insets.applyEdgeToEdge
import insets.setStatusBarHidden
import app.support.PrivacyAgreementHandler

class GuideActivity : AppCompatActivity(), SetSmsFragment.SmsActionListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdge(this, true)
        InsetsProvider.applyTo(this)
        setStatusBarHidden(false)

        // Flags default to true when unset, so a fresh install gets GuideFragment. Example: with
        // first-start and first-launcher both stored false, an intent carrying
        // KEY_SKIP_LAUNCHER_GUIDE true gives SetSmsFragment, and the same state without the extra
        // falls back to SetLauncherFragment.
        val fragment = if (isFirstStart()) {
            GuideFragment()
        } else if (isFirstLauncher()) {
            SetLauncherFragment()
        } else if (intent.getBooleanExtra(KEY_SKIP_LAUNCHER_GUIDE, false)) {
            SetSmsFragment.newInstance(this)
        } else {
            SetLauncherFragment()
        }

        addFragmentToActivity(fragment)
        requestNotificationPermission()
    }

    // Asks only once, and only on Android 13 and above while notifications are off.
    fun requestNotificationPermission() {
        if (SettingsStore.getDefault().getBoolean("key_request_notification_permission", false)) {
            return
        }

        // The flag is written before the version and enabled checks. Below Android 13, or with
        // notifications already on, the prompt is therefore also treated as done and is not
        // offered on a later launch.
        SettingsStore.getDefault().putBoolean("key_request_notification_permission", true)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        val notifyEnable = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (notifyEnable) {
            return
        }

        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            NOTIFICATION_REQUEST_CODE
        )
        EventTracker.logEvent("firstopen_notiper_sys_show")
        EventTracker.logEvent("all_noti_per_sys_show")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // These are the same conditions as the third branch in onCreate, but for a guide that is
        // already running. The SMS page is pushed on top instead of replacing the current one.
        if (!isFirstStart() && !isFirstLauncher() && intent?.getBooleanExtra(
                KEY_SKIP_LAUNCHER_GUIDE,
                false
            ) == true
        ) {
            openNextGuidePage()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NOTIFICATION_REQUEST_CODE) {
            // The outcome is read from the live notification setting rather than from
            // grantResults. A refusal raises the count kept by PrivacyAgreementHandler.
            val enabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
            if (enabled) {
                EventTracker.logEvent("firstopen_notiper_sys_allow")
                EventTracker.logEvent("all_noti_per_get")
            } else {
                PrivacyAgreementHandler.incrementRefuseCount()
                EventTracker.logEvent("firstopen_notiper_sys_refuse")
            }
        }
    }

    override fun dismissGuide() {
        // Calling finish after starting the launcher removes the guide, so back does not return to
        // it.
        startActivity(
            Intent(this, LauncherActivity::class.java)
                .putExtra("KEY_SHOW_GESTURE", true)
        )
        finish()
    }

    override fun setChecking(isChecking: Boolean) {
        // Both listener calls map onto the KEY_FIRST_SMS flag, so the value stored here is what
        // isDefaultSms returns next.
        setFirstSms(isChecking)
    }

    override fun isDefaultSms(): Boolean {
        return isFirstSms()
    }

    fun openGuidePage() {
        addFragmentToActivity(SetLauncherFragment(), addToBackStack = true)
    }

    fun openNextGuidePage() {
        addFragmentToActivity(SetSmsFragment.newInstance(this), addToBackStack = true)
    }

    override fun onBackPressed() {
        // With an empty back stack the press is dropped, so the first guide page cannot be left
        // with back. Deeper pages pop one step.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        }
    }

    companion object {
        private const val KEY_SKIP_LAUNCHER_GUIDE = "KEY_SKIP_LAUNCHER_GUIDE"
        private const val KEY_FIRST_START = "KEY_FIRST_START"
        private const val KEY_FIRST_LAUNCHER = "KEY_FIRST_LAUNCHER"
        private const val KEY_FIRST_GESTURE = "KEY_FIRST_GESTURE"
        private const val KEY_FIRST_SMS = "KEY_FIRST_SMS"
        private const val NOTIFICATION_REQUEST_CODE = 1000
        /**
         * This is an extension on any Context. The skipLauncherGuide value is read by onCreate, or
         * by onNewIntent if the guide is already running.
         */
        fun Context.startGuide(skipLauncherGuide: Boolean = false) {
            startActivity(
                Intent(this, GuideActivity::class.java)
                    .putExtra(KEY_SKIP_LAUNCHER_GUIDE, skipLauncherGuide)
            )
        }

        fun setFirstStart(isFirstStart: Boolean) {
            SettingsStore.getDefault().putBoolean(KEY_FIRST_START, isFirstStart)
        }

        fun setFirstLauncher(isFirstLauncher: Boolean) {
            SettingsStore.getDefault().putBoolean(KEY_FIRST_LAUNCHER, isFirstLauncher)
        }

        fun setFirstGesture(isFirstGesture: Boolean) {
            SettingsStore.getDefault().putBoolean(KEY_FIRST_GESTURE, isFirstGesture)
        }

        fun setFirstSms(isFirstSms: Boolean) {
            SettingsStore.getDefault().putBoolean(KEY_FIRST_SMS, isFirstSms)
        }

        fun isFirstStart(): Boolean {
            return SettingsStore.getDefault().getBoolean(KEY_FIRST_START, true)
        }

        fun isFirstLauncher(): Boolean {
            return SettingsStore.getDefault().getBoolean(KEY_FIRST_LAUNCHER, true)
        }

        fun isFirstGesture(): Boolean {
            return SettingsStore.getDefault().getBoolean(KEY_FIRST_GESTURE, true)
        }

        fun isFirstSms(): Boolean {
            return SettingsStore.getDefault().getBoolean(KEY_FIRST_SMS, true)
        }
    }
}
