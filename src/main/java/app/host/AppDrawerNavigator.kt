package app.host

import com.welrovan.LauncherActivity

/** Opens the home screen's app drawer. */
object AppDrawerNavigator {
    fun openAllApps() {
        LauncherActivity.activity?.showAllAppsFromIntent(true)
    }
}
