/*
 * Reads the app's integer version code from the package manager once and turns it into a dotted
 * display name. getInstance keeps one shared object behind lock, so the first caller's Context
 * builds it and later callers get that same object.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

public final class AppVersion {
    public static final Object lock = new Object();
    public static app.support.AppVersion instance;

    public final int versionCode;
    public final String versionName;

    public AppVersion(Context context) {
        int versionCode;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.warn("AppVersion", "couldn't get package info " + e);
            // With -1, Java integer division gives 0 below, so the name falls back to "0.0.000".
            versionCode = -1;
        }
        this.versionCode = versionCode;

        // The last three digits of the version code are dropped; the rest is shown as major.minor.patch
        int version = this.versionCode / 1000;
        versionName = String.format(Locale.US, "%d.%d.%03d",
                version / 10000, (version / 1000) % 10, version % 1000);
    }

    public static app.support.AppVersion getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new app.support.AppVersion(context);
            }
        }
        return instance;
    }

    public String getVersionName() {
        return versionName;
    }
}
