/*
 * Checks runtime permissions, requests them through a fragment, and splits a result into granted
 * and denied lists for any receivers that implement PermissionCallback. Both lists are static and
 * are cleared and refilled on every dispatch. The lists a callback gets are these shared objects,
 * so their contents change on the next dispatch.
 */
package app.support;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionHelper {
    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Shared with every caller; dispatchPermissionResult overwrites their contents.
     */
    public static List<String> grantedPermissions = new ArrayList();
    public static List<String> deniedPermissions = new ArrayList();

    public static boolean hasPermissions(@NonNull Context context, @NonNull String... permissions) {
        return hasAllPermissions(context, Arrays.asList(permissions));
    }

    public static boolean hasAllPermissions(@NonNull Context context, @NonNull List<String> permissions) {
        for (String permission : permissions) {
            // 0 is PERMISSION_GRANTED. The loop returns false at the first permission not held,
            // and an empty list gives true.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(@NonNull Fragment context, int code, @NonNull @Size(min = 1) String... permissions) {
        // The result comes back to the fragment's onRequestPermissionsResult with the same code.
        context.requestPermissions(permissions, code);
    }

    /**
     * permission and results are parallel arrays, so results must be at least as long as
     * permission. For example, {READ, WRITE} with results {0, -1} gives granted [READ] and denied
     * [WRITE].
     */
    public static void dispatchPermissionResult(int code, @NonNull String[] permission, @NonNull int[] results, @NonNull Object... receiver) {
        grantedPermissions.clear();
        deniedPermissions.clear();
        for (int i = 0; i < permission.length; i++) {
            String p = permission[i];
            if (results[i] == 0) {
                grantedPermissions.add(p);
            } else {
                deniedPermissions.add(p);
            }
        }
        // Receivers that are not PermissionCallback are skipped. A callback gets granted before
        // denied, and neither call is made for an empty list.
        for (Object o : receiver) {
            if (!grantedPermissions.isEmpty() && (o instanceof PermissionCallback)) {
                ((PermissionCallback) o).onPermissionsGranted(code, grantedPermissions);
            }
            if (!deniedPermissions.isEmpty() && (o instanceof PermissionCallback)) {
                ((PermissionCallback) o).onPermissionsDenied(code, deniedPermissions);
            }
        }
    }

    public interface PermissionCallback extends ActivityCompat.OnRequestPermissionsResultCallback {
        /**
         * requestCode is the one passed to requestPermissions.
         */
        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);

        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);
    }
}
