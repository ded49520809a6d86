package app.drawer

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/** The launcher side of the app as the pop notifications see it. */
class DefaultLauncherChecker {
    companion object {
        /** True while this app is the default home screen, so its launcher (and drawer) is in use. */
        fun isDrawerEnabled(context: Context): Boolean {
            val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            val resolved = context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)
            return resolved?.activityInfo?.packageName == context.packageName
        }
    }
}
