/*
 * Callback hooks for incoming Firebase messages and token refreshes; every method has an empty
 * default, so implementers override only the events they need.
 */
package app.messaging

import androidx.annotation.WorkerThread
import com.google.firebase.messaging.RemoteMessage

interface MessageCallbacks {

    @WorkerThread
    fun onNewToken(token: String) {}

    fun onNotificationMessage(notification: RemoteMessage.Notification, rawMessage: RemoteMessage) {}

    fun onDataMessage(data: Map<String, String>, rawMessage: RemoteMessage) {}

    fun onRawMessage(rawMessage: RemoteMessage) {}
}
