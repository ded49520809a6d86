package com.renvelix.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core3.AppHolder;

/**
 * Records the file of each finished backup as the latest one, which the restore screen offers.
 */
public class AutoBKReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String file = intent.getStringExtra("action_move_result_value");
        // A failed backup sends no file and leaves the latest one as it was.
        if (TextUtils.isEmpty(file)) {
            return;
        }
        if ("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_BACKUP_FINISH".equals(intent.getAction())) {
            AppHolder.getInstance().getPreferences().putString("pref_backup_local_latest_file", file);
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_GOOGLE_BACKUP_FINISH".equals(intent.getAction())) {
            AppHolder.getInstance().getPreferences().putString("pref_backup_google_latest_file", file);
        }
    }
}
