package com.renvelix.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.support.PrivateBoxNotifier;

/**
 * The close button of the private-box notification.
 */
public class CancelDraroRioNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PrivateBoxNotifier.getInstance().cancelNotification(context);
    }
}
