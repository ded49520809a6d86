package com.welrovan

import android.os.Bundle
import com.android.launcher3.Launcher

/**
 * The home activity (MAIN/LAUNCHER and HOME): the launcher's home screen, whose left screen is the
 * messenger. The one live instance is kept in [activity] for the settings and notification code.
 */
class LauncherActivity : Launcher() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
    }

    override fun onDestroy() {
        if (activity === this) activity = null
        super.onDestroy()
    }

    /** Rebuilds the home screen after a launcher setting changed. */
    fun reload() = recreate()

    /** Called when the long-press options close. */
    fun hideDefaultOptions() {
    }

    companion object {
        @JvmStatic
        var activity: LauncherActivity? = null
            private set

        @JvmStatic
        fun getInstance(): LauncherActivity? = activity

        /** The result of the default-launcher check made on return from the system settings. */
        fun onDefaultChecked(selected: Boolean) {
        }

        /** The user skipped the default-launcher page. */
        fun onSkipClicked(isDefault: Boolean) {
        }
    }
}
