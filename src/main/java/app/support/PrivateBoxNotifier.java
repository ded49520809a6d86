/*
 * Shows and cancels a single private-box notification under id 17 on the
 * "private_box_notification" channel. showNotification sets a preference flag, posts the
 * notification that buildNotification creates once, and logs two events. buildNotification
 * assembles custom RemoteViews from buildRemoteViews, a content intent that opens LauncherActivity
 * and a close-button broadcast. All of this goes through the process-wide instance from
 * getInstance.
 */
package app.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.welrovan.LauncherActivity;
import com.welrovan.overlay.R;
import com.renvelix.messaging.receiver.CancelDraroRioNotificationReceiver;

import app.analytics.EventTracker;

public class PrivateBoxNotifier {
    /**
     * Built on the first getNotification call and reused afterward, so a Context passed in later
     * never changes its content.
     */
    public Notification cachedNotification = null;

    public static volatile PrivateBoxNotifier instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully
     * constructed instance, and the second check inside the lock stops two threads from each
     * creating one.
     */
    public static PrivateBoxNotifier getInstance() {
        if (instance == null) {
            synchronized (PrivateBoxNotifier.class) {
                if (instance == null) {
                    instance = new PrivateBoxNotifier();
                }
            }
        }
        return instance;
    }

    @RequiresApi(26)
    public Notification getNotification(Context context) {
        if (cachedNotification == null) {
            cachedNotification = buildNotification(context);
        }
        return cachedNotification;
    }

    @RequiresApi(26)
    public void showNotification(Context context) {
        try {
            // The shown flag is written before posting, so it stays true even if notify throws.
            AppPreferences.getDefault().putBoolean("key_private_box_notification_has_been_shown", true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(17, getNotification(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both events are tracked after the try block, so they are recorded even when posting
        // failed.
        EventTracker.track("private_noti_show_fix");
        EventTracker.track("private_noti_show");

    }

    public void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses the same id 17 as showNotification, so this removes that notification.
        notificationManager.cancel(17);
    }

    @RequiresApi(26)
    public final Notification buildNotification(Context context) {
        // The channel is created again on every build; NotificationChannel needs API 26, which is
        // why the building methods carry @RequiresApi(26).
        NotificationChannel channel = new NotificationChannel("private_box_notification", "Private Box Notification", NotificationManager.IMPORTANCE_HIGH);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }

        // On API 31 and above the collapsed and heads-up views use the small layout; below that,
        // both use the same full layout as the expanded view.
        boolean supportHeadsUpContentView = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        RemoteViews smallContentView = buildRemoteViews(context, supportHeadsUpContentView);
        RemoteViews bigContentView = buildRemoteViews(context, false);
        return new NotificationCompat.Builder(context, "private_box_notification")
                .setCustomContentView(smallContentView)
                .setCustomHeadsUpContentView(smallContentView)
                .setCustomBigContentView(bigContentView)
                .setSmallIcon(R.drawable.ic_launcher_home)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(buildContentIntent(context))
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .build();
    }

    public final PendingIntent buildContentIntent(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.putExtra("from", "private_noti_click_fix");
        intent.putExtra("from_old_event", "private_noti_click");
        // With FLAG_UPDATE_CURRENT and request code 0, a matching existing PendingIntent takes
        // these extras instead of keeping its old ones.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    public final RemoteViews buildRemoteViews(Context context, boolean smallContent) {
        RemoteViews views;
        if (smallContent) {
            views = new RemoteViews(context.getPackageName(), R.layout.activity_private_box_notification_small);
            views.setTextViewText(R.id.content, Html.fromHtml(context.getResources().getString(com.welrovan.overlay.R.string.private_box_notification_content2)));
        } else {
            // The expanded view uses a separate layout on API 31 and above.
            int layout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.activity_private_box_notification_a12 : R.layout.activity_private_box_notification;
            views = new RemoteViews(context.getPackageName(), layout);
            views.setTextViewText(R.id.content, Html.fromHtml(context.getResources().getString(com.welrovan.overlay.R.string.private_box_notification_content1)));
        }
        attachCancelIntent(context, views);
        return views;
    }

    public final void attachCancelIntent(Context context, RemoteViews views) {
        // Both layouts bind their close_btn to this broadcast, and FLAG_UPDATE_CURRENT reuses a
        // matching PendingIntent.
        Intent cancelIntent = new Intent(context, CancelDraroRioNotificationReceiver.class);
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.close_btn, cancelPendingIntent);
    }
}
