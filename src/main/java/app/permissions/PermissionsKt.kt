/*
 * Defines lists of location and notification permissions, plus Context helpers that check whether
 * the app currently holds a permission.
 */
package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

val coarseLocationPermissions = listOf(Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Asks for coarse and background location together and leaves out fine location.
 */
val locationPermissions = listOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
)

/**
 * Lint warns callers who use this list below API level TIRAMISU.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
val notificationPermissions = listOf(
    Manifest.permission.POST_NOTIFICATIONS
)

fun Context.isPermissionGranted(
    permission: String,
): Boolean {
    // Any result other than PERMISSION_GRANTED, such as denied, returns false.
    return ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

// Notification permission only exists from Android 13 on; older versions always allow it.
fun Context.hasNotificationPermission(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        true
    }
