package com.renvelix.messaging.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.renvelix.messaging.data.MessagingContentProvider;

import java.util.ArrayList;

import app.common.ServiceStarter;
import app.db.DatabaseHelper;
import app.db.SmsBackupCollector;
import app.restore.MessageRestorer;

/**
 * Copies messages between the messaging database and the backup database on a background
 * thread: db action 1006 fills the backup database from the messages, 1005 brings the messages of
 * a restored backup database back. Each side reads the other through its queryRows. When done it
 * hands the request's code and file back to ProviderService, which archives the backup or reports
 * the restore.
 */
public class SyncService extends Service {

    public static final int ACTION_RESTORE = 1005;
    public static final int ACTION_BACKUP = 1006;

    public Looper looper;
    public Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("SyncService", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        looper = thread.getLooper();
        handler = new Handler(looper);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handler.post(() -> {
                sync(intent);
                stopSelf(startId);
            });
        }
        return START_NOT_STICKY;
    }

    public void sync(Intent intent) {
        Bundle conditions = intent.getExtras();
        ArrayList<Integer> actions = intent.getIntegerArrayListExtra("db_action");
        if (actions != null) {
            for (int action : actions) {
                DataOperation operation;
                if (action == ACTION_BACKUP) {
                    operation = new SmsBackupCollector(this);
                    operation.query2(new MessageRestorer(this));
                } else if (action == ACTION_RESTORE) {
                    operation = new MessageRestorer(this);
                    operation.query2(new SmsBackupCollector(this));
                } else {
                    continue;
                }
                operation.configure(conditions);
                operation.execute();
            }
        }
        // The backup database is closed, so that its files can be archived or replaced.
        DatabaseHelper.getInstance(this).close();
        MessagingContentProvider.notifyConversationListChanged();
        Intent result = new Intent(this, ProviderService.class)
                .putExtra("code", intent.getIntExtra("code", -1))
                .putExtra("file", intent.getStringExtra("file"));
        ServiceStarter.startService(this, result);
    }

    @Override
    public void onDestroy() {
        looper.quit();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
