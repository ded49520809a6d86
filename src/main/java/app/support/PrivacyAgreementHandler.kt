/*
 * Implements AgreementActions mostly by delegating to UrlLauncher, SettingsStore,
 * PermissionHelper, MessageUtils and NotificationActions. It keeps no state of its own beyond
 * values written to the default SettingsStore.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.host.AgreementActions
import support.PermissionHelper

object PrivacyAgreementHandler : AgreementActions {
    override fun openUserAgreement(context: Context) {
        UrlLauncher.open(context, "https://docs.app.example/legal/useragreement.html")
    }

    override fun openPrivacyPolicy(context: Context) {
        UrlLauncher.open(context, "https://docs.app.example/legal/privacy.html")
    }

    override fun markSplashShown() {
        SettingsStore.getDefault().putBoolean("key_splash_has_been_shown", true)
    }

    override fun isNotificationEnabled(context: Context): Boolean = PermissionHelper.isEnabled(context)

    override fun openWebPage(context: Context, uri: String) {
        UrlLauncher.open(context, uri)
    }

    /**
     * Only the action string is rebuilt into a fresh Intent, so no extras reach the handler. In
     * the ACTION_GO_CONVERSATION branch the conversation id is therefore absent and no specific
     * conversation opens. A null action yields false.
     */
    override fun handleNotificationAction(
        context: Context,
        action: String?,
        setLauncher: (Boolean) -> Unit,
        goOverlayScreen: () -> Unit
    ): Boolean = NotificationActions.handleNotificationAction(context, Intent(action), setLauncher, goOverlayScreen)

    override fun openHomeScreen(context: Context) {
        MessageUtils.trackActiveDays(context)
    }

    // A known version code below 110 maps to state 4, everything else to 5.
    override fun permissionState(context: Context): Int {
        // For example, a version code of 109 gives 4, while 110 or -1 gives 5.
        return if (PermissionHelper.getVersionCode(context) != -1 && PermissionHelper.getVersionCode(context) < 110) {
            4
        } else {
            5
        }
    }

    override fun requestNotificationPermission(activity: Activity) {
        PermissionHelper.requestNotificationPermission(activity)
    }

    override fun incrementRefuseCount() {
        // A missing count reads as 0, so the first refusal stores 1.
        val count = SettingsStore.getDefault().getInt("pref_notification_permission_refuse_count", 0) + 1
        SettingsStore.getDefault().putInt("pref_notification_permission_refuse_count", count)
    }
}
