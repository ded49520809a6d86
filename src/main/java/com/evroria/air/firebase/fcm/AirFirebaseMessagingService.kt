package com.evroria.air.firebase.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Does no handling itself. Every message and token goes to CloudMessaging, so its listeners see
 * all of them.
 */
internal class AirFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        CloudMessaging.dispatchMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        CloudMessaging.dispatchNewToken(token)
    }
}
