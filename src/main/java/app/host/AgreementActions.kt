package app.host

import android.app.Activity
import android.content.Context

/**
 * What the agreement, privacy and notification-permission links of the app do; the start-up
 * hands the app's implementation to the default-SMS settings.
 */
interface AgreementActions {
    fun openUserAgreement(context: Context)

    fun openPrivacyPolicy(context: Context)

    fun markSplashShown()

    fun isNotificationEnabled(context: Context): Boolean

    fun openWebPage(context: Context, uri: String)

    fun handleNotificationAction(
        context: Context,
        action: String?,
        setLauncher: (Boolean) -> Unit,
        goOverlayScreen: () -> Unit
    ): Boolean

    fun openHomeScreen(context: Context)

    fun permissionState(context: Context): Int

    fun requestNotificationPermission(activity: Activity)

    fun incrementRefuseCount()
}
