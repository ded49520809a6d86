/*
 * Hosts the first-run guide. On creation it chooses a guide fragment from stored first-run flags
 * and an intent extra. Fragments then move forward through showLauncherGuide, showSmsGuide or
 * launchRenveLix. The companion reads and writes those flags in KeyValueStore, and each flag reads
 * as true until it is written.
 */
package sms.launcher.guide.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import common.KeyValueStore
import common.SystemBars
import onboarding.GuideGestureFragment
import onboarding.GuideLauncherFragment
import onboarding.GuideSmsFragment
import com.welrovan.LauncherActivity
import utils.addFragment
import utils.isDefaultLauncher
import utils.replaceFragment

@StabilityInferred(parameters = 0)
class GuideActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBars.setLightStatusBar(this, true)
        SystemBars.setTransparentStatusBar(this)
        SystemBars.setNavigationBarVisible(this, false)
        // Order decides the fragment: a first start always shows the gesture guide, and after that
        // a set first-launcher flag beats the skip extra. Example: first start false, first
        // launcher true, skip extra true gives GuideLauncherFragment. The extra leads to
        // GuideSmsFragment only once the first-launcher flag is false.
        replaceFragment(
            when {
                isFirstStart() -> GuideGestureFragment()
                isFirstLauncher() -> GuideLauncherFragment()
                getIntent().getBooleanExtra("KEY_SKIP_LAUNCHER_GUIDE", false) -> GuideSmsFragment()
                else -> GuideLauncherFragment()
            }
        )
    }

    /**
     * At the root fragment, back does nothing, so back cannot close the guide. When entries exist,
     * back pops the step that was last added.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) super.onBackPressed()
    }

    /**
     * Starts LauncherActivity with KEY_SHOW_GESTURE set to true, then finishes so the guide does
     * not stay in the task.
     */
    fun launchRenveLix() {
        startActivity(
            Intent(this, LauncherActivity::class.java)
                .putExtra("KEY_SHOW_GESTURE", true)
        )
        finish()
    }

    /**
     * This step and the SMS step are both added to the back stack, so back returns to the earlier
     * step.
     */
    fun showLauncherGuide() {
        addFragment(GuideLauncherFragment(), addToBackStack = true)
    }

    fun showSmsGuide() {
        addFragment(GuideSmsFragment(), addToBackStack = true)
    }

    companion object FirstRunFlags {
        fun isFirstGesture(): Boolean {
            return KeyValueStore.getInstance().getBoolean("KEY_FIRST_GESTURE", true)
        }

        fun setFirstGesture(value: Boolean) {
            KeyValueStore.getInstance().putBoolean("KEY_FIRST_GESTURE", value)
        }

        fun isFirstStart(): Boolean {
            return KeyValueStore.getInstance().getBoolean("KEY_FIRST_START", true)
        }

        fun setFirstStart(value: Boolean) {
            KeyValueStore.getInstance().putBoolean("KEY_FIRST_START", value)
        }

        fun isFirstSms(): Boolean {
            return KeyValueStore.getInstance().getBoolean("KEY_FIRST_SMS", true)
        }

        fun setFirstSms(value: Boolean) {
            KeyValueStore.getInstance().putBoolean("KEY_FIRST_SMS", value)
        }

        fun isFirstLauncher(): Boolean {
            return KeyValueStore.getInstance().getBoolean("KEY_FIRST_LAUNCHER", true)
        }

        fun setFirstLauncher(value: Boolean) {
            KeyValueStore.getInstance().putBoolean("KEY_FIRST_LAUNCHER", value)
        }

        /**
         * Returns false when the fragment has no activity; otherwise returns whether that activity
         * reports the app as default launcher.
         */
        fun Fragment.isActivityReady(): Boolean {
            val activity = this.activity
            return activity != null && activity.isDefaultLauncher()
        }

    }

}
