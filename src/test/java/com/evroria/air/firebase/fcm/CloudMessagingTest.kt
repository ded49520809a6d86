package com.evroria.air.firebase.fcm

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.messaging.MessageCallbacks
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudMessagingTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private class Recorder : MessageCallbacks {
        val calls = mutableListOf<String>()
        override fun onNewToken(token: String) { calls += "token:$token" }
        override fun onRawMessage(rawMessage: RemoteMessage) { calls += "raw" }
        override fun onDataMessage(data: Map<String, String>, rawMessage: RemoteMessage) { calls += "data:$data" }
        override fun onNotificationMessage(notification: RemoteMessage.Notification, rawMessage: RemoteMessage) {
            calls += "notification"
        }
    }

    @Test
    fun messagesReachListenersOnTheMainThreadInOrderUntilTheOwnerIsDestroyed() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val recorder = Recorder()
        CloudMessaging.addListener(recorder, owner)

        CloudMessaging.dispatchNewToken("t1")
        CloudMessaging.dispatchMessage(RemoteMessage(mapOf("k" to "v"), RemoteMessage.Notification()))
        CloudMessaging.dispatchMessage(RemoteMessage(emptyMap(), null))
        assertEquals(listOf("token:t1"), recorder.calls)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("token:t1", "raw", "data:{k=v}", "notification", "raw"), recorder.calls)

        owner.registry.currentState = Lifecycle.State.DESTROYED
        CloudMessaging.dispatchNewToken("t2")
        CloudMessaging.dispatchMessage(RemoteMessage(mapOf("k" to "v"), null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, recorder.calls.size)
    }
}
