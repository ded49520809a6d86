package com.renvelix.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.blockmessage.notification.BlockMessageNotifier;

/**
 * The close button of the block-message notification.
 */
public class CancelBlockMessageNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BlockMessageNotifier.getInstance().cancelNotification(context);
    }
}
