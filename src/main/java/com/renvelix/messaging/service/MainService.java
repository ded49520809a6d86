/*
 * Keeps a background service running that listens for this app's backup-finished broadcasts and
 * refreshes remote configuration on a repeating timer. onCreate registers the receiver and starts
 * a handler thread. The thread's ServiceHandler handles message 101 by fetching config when
 * Firebase is initialized and then queuing the next 101, so the cycle sustains itself. onDestroy
 * unregisters the receiver, drops pending messages and stops the thread.
 */
package com.renvelix.messaging.service;

import app.support.BackgroundExecutor;
import app.support.MessageUtils;
import androidx.core.content.ContextCompat;

import app.remoteconfig.RemoteConfigManager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.google.firebase.FirebaseApp;
import com.welrovan.SubApplication;
import com.renvelix.messaging.receiver.AutoBKReceiver;

import app.common.ServiceStarter;

public class MainService extends Service {
    public AutoBKReceiver autoBackupReceiver;
    public MainService.ServiceHandler handler;

    /**
     * Skips the start when MessageUtils reports the service already running, so repeated calls
     * issue no redundant start requests.
     */
    public static void start(Context context) {
        if (!MessageUtils.isServiceRunning(context, MainService.class)) {
            ServiceStarter.startService(context, new Intent(context, MainService.class));
        }
    }

    public final void unregisterAutoBackupReceiver() {
        // unregister the receiver for finished backups, if it was registered
        if (autoBackupReceiver != null) {
            unregisterReceiver(autoBackupReceiver);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // register auto backup events
        this.registerAutoBackupReceiver();
        // A dedicated thread keeps the periodic config fetch off the main thread, and its looper
        // backs the handler.
        HandlerThread thread = new HandlerThread("handler_thread");
        thread.start();
        this.handler = new MainService.ServiceHandler(thread.getLooper());
        // refresh the remote config once an hour
        if (!this.handler.hasMessages(101)) {
            this.handler.sendEmptyMessageDelayed(101, 3600000L);
        }

    }

    @Override
    public void onDestroy() {
        unregisterAutoBackupReceiver();
        if (this.handler != null) {
            // Clearing pending messages first ends the self-rescheduling 101 cycle. Quitting the
            // looper then lets the handler thread finish.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.getLooper().quit();
        }

        super.onDestroy();
    }

    public final void registerAutoBackupReceiver() {
        this.autoBackupReceiver = new AutoBKReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_BACKUP_FINISH");
        filter.addAction("messenger.sms.launcher.home.screen.action.ACTION_GOOGLE_BACKUP_FINISH");
        // Not exported, so only broadcasts from inside this app reach the receiver, such as the
        // local-backup finish action that ProviderService sends.
        ContextCompat.registerReceiver(this, this.autoBackupReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void startDelayed(Context context) {
        // The running check and the start both happen on a BackgroundExecutor thread, so the
        // caller returns at once.
        BackgroundExecutor.getInstance().execute(() -> {
            MainService.start(context);
        });
    }

    public static ServiceHandler getHandler(MainService service) {
        return service.handler;
    }

    public class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                try {
                    // getApps stays empty until FirebaseApp has been initialized in this process.
                    // The fetch is skipped then, but the next 101 is still queued.
                    if (!FirebaseApp.getApps(SubApplication.getAppContext()).isEmpty()) {
                        RemoteConfigManager.getInstance().fetchConfig();
                    }

                    // If fetchConfig throws, control jumps to the catch before this point, and no
                    // further 101 is queued.
                    if (!getHandler(MainService.this).hasMessages(101)) {
                        getHandler(MainService.this).sendEmptyMessageDelayed(101, 3600000L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
