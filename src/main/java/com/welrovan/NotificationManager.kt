/*
 * Keeps an in-memory map of status bar notifications and republishes its values as a list through
 * a StateFlow after every change. Post and remove callbacks change one entry each, while a full
 * refresh reads the connected listener's active notifications on an IO thread and then replaces
 * the whole map on the main dispatcher.
 */
package com.welrovan

import android.content.Context
import android.service.notification.StatusBarNotification
import com.android.launcher3.notification.NotificationListener
import com.android.launcher3.util.MainThreadInitializedObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationManager(context: Context) {
    private val scope = MainScope()
    /**
     * Keyed by sbn.key, so posting the same key again replaces the earlier entry.
     */
    private val notifications = mutableMapOf<String, StatusBarNotification>()
    private val mutableNotificationsState = MutableStateFlow(listOf<StatusBarNotification>())
    val notificationsState: StateFlow<List<StatusBarNotification>>
        get() = mutableNotificationsState


    fun onNotificationPosted(sbn: StatusBarNotification) {
        notifications[sbn.key] = sbn
        publishNotifications()
    }

    fun onNotificationRemoved(sbn: StatusBarNotification) {
        notifications.remove(sbn.key)
        publishNotifications()
    }

    // Reads the active notifications in the background, then replaces the cached ones on the main thread.
    fun onNotificationFullRefresh() {
        scope.launch(Dispatchers.IO) {
            // If no listener is connected or reading throws, the result is null, so the map is
            // cleared and an empty list is published.
            val notifications = runCatching {
                NotificationListener.getInstanceIfConnected()
                    ?.activeNotifications
                    ?.associateBy { n -> n.key }
            }.getOrNull()

            // The map is changed on the main dispatcher, not on the IO thread that read the
            // notifications.
            withContext(Dispatchers.Main) {
                this@NotificationManager.notifications.clear()
                notifications?.apply(this@NotificationManager.notifications::putAll)
                publishNotifications()
            }
        }
    }

    private fun publishNotifications() {
        // Copies the values so the published list does not change when the map is edited later.
        mutableNotificationsState.value = notifications.values.toList()
    }

    companion object {
        @JvmField
        val INSTANCE = MainThreadInitializedObject { NotificationManager(it) }
    }
}
