package app.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.core3.AppHolder;

/**
 * API level checks, runtime permission checks against the app context, and permission requests
 * whose answer comes back to a callback.
 */
public class PermissionUtils {

    public static final String[] smsPermissions = {Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS};

    public static final AtomicInteger nextRequest = new AtomicInteger();

    public interface PermissionCallback {
        void onResult(boolean allGranted, List<String> granted, List<String> denied);
    }

    public static boolean isApi17Supported() {
        return Build.VERSION.SDK_INT >= 17;
    }

    public static boolean isApi18Supported() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isApi19Supported() {
        return Build.VERSION.SDK_INT >= 19;
    }

    public static boolean isApi21Supported() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isApi22Supported() {
        return Build.VERSION.SDK_INT >= 22;
    }

    public static boolean isApi23Supported() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermission(String permission) {
        return isGranted(AppHolder.getInstance().getContext(), permission);
    }

    public static boolean hasAllPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasReadSmsPermission() {
        return hasPermission(Manifest.permission.READ_SMS);
    }

    public static boolean hasSmsPermission() {
        return hasReadSmsPermission();
    }

    public static boolean hasSendSmsPermission() {
        return hasPermission(Manifest.permission.SEND_SMS);
    }

    public static boolean canUseSms() {
        return hasAllPermissions(smsPermissions);
    }

    public static String[] getPhonePermissions() {
        return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS};
    }

    public static boolean hasReadPhonePermission() {
        return hasPermission(Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasReadPhoneNumbersPermission() {
        return hasPermission(Manifest.permission.READ_PHONE_NUMBERS);
    }

    public static boolean hasSmsAndPhonePermissions() {
        return canUseSms() && hasReadPhonePermission();
    }

    public static boolean hasReadContactsPermission() {
        return hasPermission(Manifest.permission.READ_CONTACTS);
    }

    public static boolean isLocationGranted(Context context) {
        return isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                || isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasLocationPermission() {
        return isLocationGranted(AppHolder.getInstance().getContext());
    }

    public static boolean isNotificationGranted(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** From Android 13 media is read through the media permissions, before it through storage. */
    public static String[] getMediaOrStoragePermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean hasMediaPermissions() {
        return hasAllPermissions(getMediaOrStoragePermissions());
    }

    public static boolean hasStoragePermission() {
        return hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasStoragePermissions() {
        return hasAllPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static String joinStrings(Iterable<?> items, String separator) {
        return TextUtils.join(separator, items);
    }

    /**
     * Asks through the activity's result registry. The callback gets the requested permissions
     * split into granted and denied, in the order asked.
     */
    public static void requestPermissionsFromActivity(ComponentActivity activity, PermissionCallback callback, String... permissions) {
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = registry.register("PermissionUtils#" + nextRequest.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        if (Boolean.TRUE.equals(result.get(permission)) || isGranted(activity, permission)) {
                            granted.add(permission);
                        } else {
                            denied.add(permission);
                        }
                    }
                    if (callback != null) {
                        callback.onResult(denied.isEmpty(), granted, denied);
                    }
                });
        launcher[0].launch(permissions);
    }

    public static void requestPermissions(Fragment fragment, PermissionCallback callback, String... permissions) {
        requestPermissionsFromActivity(fragment.requireActivity(), callback, permissions);
    }

    public static void requestPermissionsInFragment(Fragment fragment, PermissionCallback callback, String... permissions) {
        requestPermissions(fragment, callback, permissions);
    }

    public static void requestPermissionsWithoutCallback(Fragment fragment, String... permissions) {
        requestPermissions(fragment, null, permissions);
    }

    public static void requestPermission(Fragment fragment, String permission) {
        requestPermissions(fragment, null, permission);
    }

    public static void requestPermissionInFragment(Fragment fragment, String permission) {
        requestPermissions(fragment, null, permission);
    }

    public static void requestPermission(ComponentActivity activity, String permission) {
        requestPermissionsFromActivity(activity, null, permission);
    }
}
