/*
 * Compares the version code saved in Prefs with the installed package's version code, records
 * install or upgrade details, and fires the matching InstallTracker event. checkVersionChange
 * relies on getVersionCode for the real value.
 */
package app.upgrade

import android.content.Context
import android.content.pm.PackageManager
import app.prefs.Prefs

object VersionChecker {

    /**
     * Returns -1 when PackageManager cannot find this package.
     */
    fun getVersionCode(context: Context): Int {
        return try {
            val pName = context.packageManager.getPackageInfo(context.packageName, 0)
            pName.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            -1
        }
    }

    fun checkVersionChange(context: Context) {
        val currentSaved = Prefs.instance.getInt("curr_version_code", -1)
        val currentReal = getVersionCode(context)

        when {

            // No stored version yet: this is a fresh install
            currentSaved == -1 -> {

                Prefs.instance.putInt("curr_version_code", currentReal)
                Prefs.instance.putInt("first_install_version_code", currentReal)
                // In this branch currentSaved is -1, so the previous version is stored as -1.
                Prefs.instance.putInt("prev_version_code", currentSaved)

                val firstTime = System.currentTimeMillis()
                Prefs.instance.putLong("first_install_time", firstTime)
                InstallTracker.reportNewInstall()

            }


            // Any differing value, including a lower one, counts as an update.
            currentSaved != currentReal -> {

                Prefs.instance.putInt("curr_version_code", currentReal)
                Prefs.instance.putInt("prev_version_code", currentSaved)
                Prefs.instance.putBoolean("is_first_start_after_upgrade",true)
                InstallTracker.reportUpdate()
                InstallTracker.resetFirstOpenFlags()
            }


            else -> {

                // With the version unchanged, the upgrade flag stays true only until the next
                // call.
                Prefs.instance.putBoolean("is_first_start_after_upgrade",false)


            }
        }
    }


}
