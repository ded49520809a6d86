/*
 * Builds ongoing notifications whose custom collapsed and expanded views carry tap targets wired
 * through NotificationActions. getInstance lazily creates one shared object, and getNotification
 * builds the main notification on that object once, then hands back the same instance. Both build
 * methods register the "SMS Launcher" channel before using that id in the builder. Each then
 * inflates two RemoteViews: a collapsed one that uses the small layout on SDK 31 and above, and an
 * expanded one that always uses the big layout. The set-launcher variant follows the same steps
 * with its own layouts and a single tap target, and its result is not cached.
 */
package app.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.welrovan.overlay.R;

public class LauncherNotificationManager {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object, which double-checked locking depends on.
     */
    public static volatile LauncherNotificationManager instance;
    /**
     * Filled by the first getNotification call; getNotification never rebuilds it, so content
     * decided by that first context stays until the field is cleared.
     */
    public Notification cachedNotification = null;

    public static LauncherNotificationManager getInstance() {
        if (instance == null) {
            synchronized (LauncherNotificationManager.class) {
                // Checked again under the class lock because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (instance == null) {
                    instance = new LauncherNotificationManager();
                }
            }
        }
        return instance;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification getNotification(Context context) {
        // Resources, and which SDK-dependent layout is chosen, come from the context passed on
        // this first call only.
        if (cachedNotification == null) {
            cachedNotification = buildNotification(context);
        }
        return cachedNotification;
    }

    public Notification buildNotification(Context context) {
        // NotificationChannel exists only from API 26. Registering an existing channel id again
        // does not reset the importance the user chose.
        NotificationChannel notificationChannel = new NotificationChannel("SMS Launcher", context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null)

        {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // On API 31 and above, Android limits the height of custom collapsed content, so that view
        // gets the small layout; below 31 both views use the big layout.
        boolean useDefaultImage = (android.os.Build.VERSION.SDK_INT >= 31);
        RemoteViews mRemoteViews = buildRemoteViews(context, useDefaultImage);
        RemoteViews mBigRemoteViews = buildRemoteViews(context, false);

        // The channel id must match the one registered above. Ongoing with auto-cancel off keeps
        // the notification from being swiped away or removed on tap, and setWhen(0) keeps it from
        // showing a timestamp.
        return new NotificationCompat.Builder(context, "SMS Launcher")
                .setCustomContentView(mRemoteViews)
                .setCustomBigContentView(mBigRemoteViews)
                .setSmallIcon(R.drawable.ic_launcher_home)
                .setOngoing(true)
                .setWhen(0)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(false)
                .build();
    }

    /**
     * Whichever layout is inflated, the three view ids are bound to their intents, so both layouts
     * must define ll_sms, ll_new and ll_all_apps.
     */
    public final RemoteViews buildRemoteViews(Context context, boolean useDefaultImage) {

        RemoteViews notificationView = useDefaultImage
                ? new RemoteViews(context.getPackageName(), R.layout.notification_tool_small)
                : new RemoteViews(context.getPackageName(), R.layout.notification_tool_big);
        NotificationActions.INSTANCE.bindOpenAppClick(context,
                NotificationActions.INSTANCE.openMessageIntent(context), notificationView, R.id.ll_sms);
        NotificationActions.INSTANCE.bindOpenAppClick(context,
                NotificationActions.INSTANCE.createSmsIntent(context), notificationView, R.id.ll_new);
        NotificationActions.INSTANCE.bindOpenAppClick(context,
                NotificationActions.INSTANCE.allAppsIntent(context), notificationView, R.id.ll_all_apps);

        return notificationView;
    }

    /**
     * Same steps as buildNotification with the set-launcher layouts; every call builds a new
     * notification.
     */
    public Notification buildSetLauncherNotification(Context context) {
        NotificationChannel notificationChannel = new NotificationChannel(
                "SMS Launcher", context.getResources().getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        boolean useDefaultImage = (android.os.Build.VERSION.SDK_INT >= 31);
        RemoteViews mRemoteViews = buildSetLauncherRemoteViews(context, useDefaultImage);
        RemoteViews mBigRemoteViews = buildSetLauncherRemoteViews(context, false);

        return new NotificationCompat.Builder(context, "SMS Launcher")
                .setCustomContentView(mRemoteViews)
                .setCustomBigContentView(mBigRemoteViews)
                .setSmallIcon(R.drawable.ic_launcher_home)
                .setOngoing(true)
                .setWhen(0)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(false)
                .build();
    }

    public final RemoteViews buildSetLauncherRemoteViews(Context context, boolean useDefaultImage) {
        RemoteViews notificationView = useDefaultImage
                ? new RemoteViews(context.getPackageName(), R.layout.notification_set_launcher_small)
                : new RemoteViews(context.getPackageName(), R.layout.notification_set_launcher_big);
        NotificationActions.INSTANCE.bindOpenAppClick(context,
                NotificationActions.INSTANCE.setLauncherIntent(context), notificationView, R.id.rl_set_launcher);
        return notificationView;
    }
}
