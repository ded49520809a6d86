package app.core2

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Builds the intent that opens this app's notification settings. */
object NotificationSettingsIntent {
    fun provider(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
}
