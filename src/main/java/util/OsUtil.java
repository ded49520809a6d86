package util;

import android.Manifest;
import android.os.Build;

import app.support.PermissionHelper;
import app.support.UiUtils;

/**
 * Checks of the system version and of granted permissions.
 */
public class OsUtil {

    public static boolean isAtLeastJellyBeanMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    /** Writing to shared storage needs no permission from Android 10 on. */
    public static boolean hasStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || PermissionHelper.hasPermissions(UiUtils.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
