package com.renvelix.messaging.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import backup.BackupRestoreHelper;

/**
 * Receives the repeating auto-backup alarm that the backup page arms, and backs up the messages.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String ACTION_AUTO_BACKUP = "messenger.sms.launcher.home.screen.action.ACTION_AUTO_BACKUP";

    public static Intent createIntent(Context context) {
        return new Intent(context, AlarmReceiver.class).setAction(ACTION_AUTO_BACKUP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_AUTO_BACKUP.equals(intent.getAction())) {
            BackupRestoreHelper.backupLocal(context);
        }
    }
}
