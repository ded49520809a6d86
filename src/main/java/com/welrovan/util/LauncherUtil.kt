package com.welrovan.util

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment

/** Whether this app is the default home app, and how the system asks for one. */
object LauncherUtil {

    private fun homeIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)

    fun isDefaultLauncher(context: Context): Boolean =
        context.packageManager.resolveActivity(homeIntent(), PackageManager.MATCH_DEFAULT_ONLY)
            ?.activityInfo?.packageName == context.packageName

    /** A detached fragment counts as not default. */
    fun isDefaultLauncher(fragment: Fragment): Boolean =
        fragment.context?.let { isDefaultLauncher(it) } ?: false

    /**
     * With no default home app, the system shows its chooser with "Just once" and "Always"; the tip
     * then shows that style.
     */
    fun useOnceStyle(context: Context): Boolean {
        val home = context.packageManager.resolveActivity(homeIntent(), PackageManager.MATCH_DEFAULT_ONLY)
        return home == null || home.activityInfo.packageName == "android"
    }
}

fun Context.isDefaultLauncher(): Boolean = LauncherUtil.isDefaultLauncher(this)

/** Whether the system lets this app ask to become the home app (from Android 10 through the home role). */
fun Context.canRequestDefaultLauncher(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
        getSystemService(RoleManager::class.java)?.isRoleAvailable(RoleManager.ROLE_HOME) == true
