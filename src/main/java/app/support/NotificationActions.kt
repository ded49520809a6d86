/*
 * Turns notification taps into home-screen behaviour: the extension builders make explicit intents
 * for the launcher activity, each with one of the action constants, and bindOpenAppClick attaches
 * such an intent to a RemoteViews click. When the activity receives one, handleNotificationAction
 * dispatches on its action. It posts bus events, opens conversations or the app drawer, tracks
 * click events, or hands a flag to the caller's setLauncher callback. It reports whether it
 * handled the action.
 */
package app.support

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.annotation.IdRes
import app.analytics.EventTracker
import app.base.ConversationNavigator
import bus.MessageDispatcher
import overlayevents.OpenMessageAction
import app.host.AppDrawerNavigator
import com.welrovan.LauncherActivity

object NotificationActions {

    // The actions of the intents that notifications send to the home activity.
    const val ACTION_GO_CONVERSATION = "ACTION_GO_CONVERSATION"
    const val ACTION_OPEN_ALL_APPS = "ACTION_OPEN_ALL_APPS"
    const val ACTION_SET_LAUNCHER = "ACTION_SET_LAUNCHER"
    const val ACTION_CONVERSATION = "ACTION_CONVERSATION"
    const val ACTION_CREATE_SMS = "ACTION_CREATE_SMS"
    const val BLOCK_MESSAGE_NOTIFICATION = "BLOCK_MESSAGE_NOTIFICATION"

    // The -1 screen's event that turns it to the messages tab, and the conversation a message notification names.
    const val ACTION_OPEN_MESSAGE = "com.renvelix.action.ACTION_OPEN_MESSAGE"
    const val EXTRA_CONVERSATION_ID = "conversation_id"

    /**
     * The intent is wrapped in an immutable activity PendingIntent with request code 0. Two
     * intents that differ only in extras therefore share one PendingIntent, and
     * FLAG_UPDATE_CURRENT makes the extras of the last one bound win. Any failure is swallowed by
     * runCatching, which leaves the view without a click handler.
     */
    fun bindOpenAppClick(
        context: Context,
        intent: Intent,
        remoteViews: RemoteViews,
        @IdRes viewId: Int
    ) {
        runCatching {
            remoteViews.setOnClickPendingIntent(
                viewId,
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
    }

    /**
     * Returns true only when the action matches one of the seven handled cases. A null or unknown
     * action falls through to false, so the caller can treat the intent some other way.
     */
    fun handleNotificationAction(
        context: Context,
        intent: Intent,
        setLauncher: (Boolean) -> Unit,
        goOverlayScreen: () -> Unit
    ): Boolean {
        when (intent.action) {
            ACTION_GO_CONVERSATION -> {
                // The bus event carries ACTION_OPEN_MESSAGE rather than the incoming intent's
                // action.
                MessageDispatcher.instance.post(OpenMessageAction(ACTION_OPEN_MESSAGE))
                goOverlayScreen.invoke()
                // Taken from the intent here, so the -1 screen's first start does not open it again.
                intent.getStringExtra(EXTRA_CONVERSATION_ID)?.let {
                    intent.removeExtra(EXTRA_CONVERSATION_ID)
                    ConversationNavigator.instance.openConversation(context, it, null, null, false)
                }
                EventTracker.track("notifi_messsage_click")
                EventTracker.track("notifi_click")
                return true
            }
            ConversationNavigator.ACTION_OPEN_SETTINGS -> {
                // Unlike the branch above, the intent's own action is forwarded as the event.
                MessageDispatcher.instance.post(OpenMessageAction(intent.action))
                goOverlayScreen.invoke()
                return true
            }
            ACTION_OPEN_ALL_APPS -> {
                EventTracker.track("notifi_allapps_click")
                EventTracker.track("notifi_click")
                AppDrawerNavigator.openAllApps()
                return true
            }
            ACTION_SET_LAUNCHER -> {
                EventTracker.track("notifi_launcher_click")
                setLauncher(true)
                return true
            }
            ACTION_CONVERSATION -> {
                // This is the only branch that passes false to setLauncher, and it tracks no
                // event.
                setLauncher(false)
                return true
            }
            ACTION_CREATE_SMS -> {
                EventTracker.track("notifi_newsms_click")
                EventTracker.track("notifi_click")
                ConversationNavigator.instance.open(context, null)
                return true
            }
            // This branch behaves like ACTION_SET_LAUNCHER but tracks no click event.
            BLOCK_MESSAGE_NOTIFICATION -> {
                setLauncher(true)
                return true
            }
        }
        return false
    }

    fun Context.allAppsIntent(): Intent = baseIntent(this).setAction(ACTION_OPEN_ALL_APPS)

    fun Context.conversationIntent(): Intent = baseIntent(this).setAction(ACTION_CONVERSATION)

    fun Context.createSmsIntent(): Intent = baseIntent(this).setAction(ACTION_CREATE_SMS)

    fun Context.blockNotificationIntent(): Intent = baseIntent(this).setAction(
        BLOCK_MESSAGE_NOTIFICATION
    )

    fun Context.openMessageIntent(): Intent = baseIntent(this).setAction(ACTION_GO_CONVERSATION)

    fun Context.setLauncherIntent(): Intent = baseIntent(this).setAction(ACTION_SET_LAUNCHER)

    /**
     * Every builder targets LauncherActivity explicitly and sets no extras, so the conversation id
     * read in handleNotificationAction is not added here.
     */
    private fun baseIntent(context: Context): Intent = Intent(context, LauncherActivity::class.java)
}
