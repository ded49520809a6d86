/*
 * Relays Firebase Cloud Messaging messages and new tokens, as forwarded by
 * AirFirebaseMessagingService, to registered MessageCallbacks. Messages are delivered in a
 * coroutine on the main thread, while tokens are delivered synchronously on the caller's thread.
 */
package com.evroria.air.firebase.fcm

import androidx.annotation.WorkerThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.messaging.MessageCallbacks
import java.util.concurrent.CopyOnWriteArrayList

object CloudMessaging {
    private val listeners by lazy { CopyOnWriteArrayList<MessageCallbacks>() }
    private val scope by lazy { MainScope() }

    fun addListener(fcmListener: MessageCallbacks, owner: LifecycleOwner? = null) {
        listeners.add(fcmListener)

        // Drop the listener once its owner is destroyed
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.remove(fcmListener)
            }
        })
    }

    fun dispatchMessage(rawMessage: RemoteMessage) {
        if (listeners.isEmpty()) return

        // For each listener, in registration order, the raw message comes first, then the data map
        // only if it is non-empty, then the notification only if present.
        scope.launch {
            listeners.forEach {
                it.onRawMessage(rawMessage)
                val data = rawMessage.data
                if (data.isNotEmpty()) it.onDataMessage(rawMessage.data, rawMessage)
                rawMessage.notification?.let { notification ->
                    it.onNotificationMessage(notification, rawMessage)
                }
            }
        }
    }

    @WorkerThread
    fun dispatchNewToken(token: String) {
        if (listeners.isEmpty()) return

        // Iterates a snapshot of the copy-on-write list, so listeners added during the loop are
        // not called.
        listeners.forEach {
            it.onNewToken(token)
        }
    }
}
