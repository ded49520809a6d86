/*
 * Runs a started foreground service that asks to be recreated when killed. Every 10 seconds while
 * notifications are enabled, it shows a set-launcher prompt (id 100002) if the app is not the
 * default launcher and reposts the bar notification (id 100003) if that one is gone. A second
 * ticker refreshes remote config every hour. onStartCommand must run before any tick or
 * hasActiveNotification call, because it fills the static notification managers the other methods
 * read. startServiceSafely starts the service, and if a plain start throws it falls back to a
 * foreground start once the main thread is idle.
 */
package com.renvelix.messaging.module.sms.alive;

import app.analytics.EventTracker;
import app.remoteconfig.RemoteConfigManager;
import app.support.BackgroundExecutor;
import app.support.FirstOpenTracker;
import app.support.LauncherNotificationManager;
import app.support.MessageUtils;
import app.support.SettingsStore;

import com.welrovan.util.LauncherUtil;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.welrovan.SubApplication;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

@SuppressLint("MissingPermission")
public class PermanentService extends Service {
    /**
     * Set to the running service in onStartCommand and cleared in onDestroy.
     */
    public static PermanentService instance = null;
    public static NotificationManager notificationManager;
    public static NotificationManagerCompat notificationManagerCompat;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static void startServiceAsync(Context context) {
        BackgroundExecutor.getInstance().execute(() -> startServiceSafely(context));
    }

    public static void startServiceSafely(Context context) {
        // Returning early avoids a second onStartCommand, which would clear and restart both
        // tickers.
        if (MessageUtils.isServiceRunning(context, PermanentService.class)) {
            return;
        }

        Intent startIntent = new Intent(context, PermanentService.class);
        try {
            context.startService(startIntent);
        } catch (Exception e) {
            try {
                // nếu cách trên lỗi, sẽ dùng hàng đợi, để startForegroundService (Service)
                // Hàng đợi sẽ chờ đến khi UI sẵn sàng, thì mới thực hiện startForegroundService (Service)
                new Handler(Looper.getMainLooper()).post(() -> startForegroundWhenIdle(context, startIntent));
            } catch (Exception ignore) {

            }
        }
    }

    // Hàng đợi sẽ chờ đến khi UI sẵn sàng, thì mới thực hiện startForegroundService (Service)
    public static void startForegroundWhenIdle(Context context, Intent intent) {
        // The idle handler runs once the main queue has no pending messages; because
        // startForegroundServiceSafely always returns false, the handler is removed after that
        // single attempt.
        Looper.myQueue().addIdleHandler(() -> {
            return startForegroundServiceSafely(context, intent); // returning false ends the idler immediately;
        });
    }


    public static boolean hasActiveNotification(int notificationIdSentByForegroundService) {
        // Requires onStartCommand to have run first, since this static field is null until then.
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();

        for (StatusBarNotification sbn : activeNotifications) {

            if (sbn.getId() == notificationIdSentByForegroundService) {
                // The notification is still posted
                return true;
            }
        }
        return false;
    }

    public static boolean startForegroundServiceSafely(Context context, Intent intent) {
        try {
            context.startForegroundService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always false, whether or not the start succeeded, so an idle handler using this result
        // runs only once.
        return false;
    }

    private void onTick(final Long tics) throws Exception {
        // With notifications disabled, a tick does nothing: neither the launcher check nor the bar
        // repost.
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            return;
        }

        checkDefaultLauncher();
        showLauncherNotification();
    }

    public final void startTicker() {
        // Emits 0, 1, 2, and so on, starting immediately and then every 10 seconds, on RxJava's
        // computation scheduler.
        Observable<Long> observable = Observable.interval(0L, 10L, TimeUnit.SECONDS);
        Disposable disposable = observable.subscribe(this::onTick, PermanentService::onTickError);
        disposables.add(disposable);
    }

    /**
     * Result of the previous launcher check; null until the first check completes without
     * throwing.
     */
    public Boolean isDefaultLauncher = null;

    public final void checkDefaultLauncher() {
        try {
            boolean defaultLauncher = LauncherUtil.INSTANCE.isDefaultLauncher(getApplication());
            if (defaultLauncher) {
                cancelLauncherNotification();
            } else {
                // Logs only on a change from default to not default, for example true on the
                // previous tick and false on this one.
                if (isDefaultLauncher != null && isDefaultLauncher) {
                    EventTracker.logEvent("setdefaultlauncher_always_cancel");
                }

                // Leaves an already posted prompt in place rather than re-notifying every 10
                // seconds; returning here also skips updating isDefaultLauncher.
                if (hasActiveNotification(100002)) {
                    return;
                }

                notificationManagerCompat.notify(100002, LauncherNotificationManager.getInstance().buildSetLauncherNotification(this));
                EventTracker.logEvent("notifi_launcher_show");
            }

            isDefaultLauncher = defaultLauncher;
        } catch (Exception ignore) {
        }
    }

    public static void onTickError(Throwable throwable) throws Exception {

    }


    public final void showForegroundNotification() {
        try {
            // Uses id 100003, the same id showLauncherNotification checks, so the ticker reposts
            // this notification under that id if it leaves the active list.
            startForeground(100003, LauncherNotificationManager.getInstance().getNotification(this));
            if (notificationManagerCompat.areNotificationsEnabled()) {
                EventTracker.logEvent("notibar_show");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        FirstOpenTracker.trackFirstServiceOpen(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        // Disposing stops both tickers, and the composite disposes anything added to it
        // afterwards.
        disposables.dispose();

        // True also removes the foreground notification.
        this.stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            instance = this;
            // These statics are reassigned on every start command and are read by the tick
            // handlers and hasActiveNotification.
            notificationManager = SubApplication.getAppContext().getSystemService(NotificationManager.class);
            notificationManagerCompat = NotificationManagerCompat.from(SubApplication.getAppContext());

            showForegroundNotification();
            // Clearing disposes the tickers from an earlier start command before new ones are
            // created, so only one pair runs.
            disposables.clear();

            startTicker();
            startHourlyTicker();

            // Logs only when the store exists and the stored flag is absent or false.
            if (SettingsStore.getDefault() != null && !SettingsStore.getDefault().getBoolean("key_splash_has_been_shown", false)) {
                EventTracker.logEvent(this, "notopen_noti_show");
            }

            // START_STICKY asks the system to recreate the service after it is killed; the catch
            // returns the same value, so a failed setup still gets restarted.
            return START_STICKY;
        } catch (Exception ignore) {
            return START_STICKY;
        }
    }


    public final void startHourlyTicker() {
        // Fires immediately and then once every hour.
        Observable<Long> observable = Observable.interval(0L, 1L, TimeUnit.HOURS);
        Disposable disposable = observable.subscribe(PermanentService::onHourlyTick, PermanentService::onHourlyTickError);
        disposables.add(disposable);
    }

    public static void onHourlyTick(final Long tics) throws Exception {
        RemoteConfigManager.getInstance().fetchConfig();
    }

    public static void onHourlyTickError(Throwable throwable) throws Exception {

    }

    public void cancelLauncherNotification() {
        notificationManagerCompat.cancel(100002);
    }

    public final void showLauncherNotification() {
        try {
            // Posts only when no notification with id 100003 is active, so a dismissed bar
            // notification comes back within one 10-second tick.
            if (hasActiveNotification(100003)) {
                return;
            }

            Notification notification = LauncherNotificationManager.getInstance().getNotification(SubApplication.getAppContext());
            notificationManagerCompat.notify(100003, notification);
            EventTracker.logEvent("notibar_show");
        } catch (Exception ignore) {
        }
    }


}
