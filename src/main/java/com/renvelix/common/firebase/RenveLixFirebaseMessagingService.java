/*
 * Receives Firebase Cloud Messaging messages and passes each straight to the superclass, so this
 * app adds no handling of its own.
 */
package com.renvelix.common.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class RenveLixFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }
}
