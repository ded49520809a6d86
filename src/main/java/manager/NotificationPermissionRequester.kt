package manager

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.ComponentActivity
import app.core2.NotificationSettingsIntent
import app.support.PermissionUtils

/**
 * Asks for the notification permission: through the system dialog where Android offers it,
 * otherwise by opening the app's notification settings.
 */
class NotificationPermissionRequester private constructor(private val activity: ComponentActivity) {
    private var openSettings: () -> Unit = {}
    private var result: (Boolean) -> Unit = {}

    fun onOpenSettings(action: () -> Unit) = apply { openSettings = action }

    fun onResult(action: (Boolean) -> Unit) = apply { result = action }

    fun request() {
        when {
            PermissionUtils.isNotificationGranted(activity) -> result(true)
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> openSettings()
            else -> PermissionUtils.requestPermissionsFromActivity(activity, { granted, _, _ ->
                if (granted || activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    result(granted)
                } else {
                    openSettings()
                }
            }, Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    companion object {
        fun with(activity: ComponentActivity) = NotificationPermissionRequester(activity)

        fun settingsIntent(context: Context): Intent = NotificationSettingsIntent.provider(context)
    }
}
