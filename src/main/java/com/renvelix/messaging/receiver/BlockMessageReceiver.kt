/*
 * Reacts to a broadcast by scheduling at most one block-message notification, and only while the
 * screen is on and DefaultSmsChecker.check returns false. The short message is tried before the
 * long one, and each shows once, guarded by its own flag persisted in SettingsStore.
 */
package com.renvelix.messaging.receiver

import app.blockmessage.notification.BlockMessageNotifier
import app.support.SettingsStore
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import androidx.core.content.ContextCompat
import settings.DefaultSmsChecker

class BlockMessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
            if (powerManager != null && powerManager.isScreenOn) {
                val dataStore = SettingsStore.getDefault()
                // Each window runs from its stored show time for 14 * 60 * 60 * 1000 = 50,400,000
                // ms (14 hours); with no stored time the default -1 makes the window end at
                // 50,399,999, long past, so nothing shows.
                if (!DefaultSmsChecker.check(context)) {
                    // Short block message
                    if (!dataStore.getBoolean("key_block_message_short_has_been_shown", false) &&
                        System.currentTimeMillis() > dataStore.getLong("key_block_message_short_show_time", -1L) &&
                        System.currentTimeMillis() < dataStore.getLong("key_block_message_short_show_time", -1L) + 14 * 60 * 60 * 1000
                    ) {
                        scheduleBlockMessage(context)
                        // The flag is written before the delayed notifier runs, so a second
                        // broadcast within the delay cannot schedule it again; returning leaves
                        // the long message for a later broadcast.
                        dataStore.putBoolean("key_block_message_short_has_been_shown", true)
                        return
                    }

                    // Long block message
                    if (!dataStore.getBoolean("key_block_message_long_has_been_shown", false) &&
                        System.currentTimeMillis() > dataStore.getLong("key_block_message_long_show_time", -1L) &&
                        System.currentTimeMillis() < dataStore.getLong("key_block_message_long_show_time", -1L) + 14 * 60 * 60 * 1000
                    ) {
                        scheduleBlockMessage(context)
                        dataStore.putBoolean("key_block_message_long_has_been_shown", true)
                        return
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Posts to the main looper, so the notifier runs on the UI thread one second later, after
     * onReceive has returned.
     */
    fun scheduleBlockMessage(context: Context) {
        Handler(Looper.getMainLooper()).postDelayed({ BlockMessageNotifier.getInstance().show(context) }, 1000)
    }
}
