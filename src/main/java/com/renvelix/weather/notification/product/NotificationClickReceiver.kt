/*
 * Dismisses a notification when the close action arrives, taking its id from the intent extra and
 * cancelling it through the notification manager.
 */
package com.renvelix.weather.notification.product

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat

class NotificationClickReceiver : BroadcastReceiver() {
    companion object {}

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_notification_close" -> {
                val notificationId = intent.getIntExtra("key_notification_id", -1)
                // A missing extra yields -1, so only positive ids are cancelled; zero and negative
                // ids are ignored.
                if (notificationId > 0) {
                    NotificationManagerCompat.from(context).cancel(notificationId)
                }
            }
        }
    }
}
