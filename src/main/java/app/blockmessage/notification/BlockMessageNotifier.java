/*
 * Shows a high-priority custom notification about blocked messages and registers receivers for
 * screen, power, battery and package events. show picks the delivery path by SDK level: from
 * Android Q it posts the notification under id 18, and below Q it launches
 * BlockMessageNotificationActivity instead. The notification is built once by buildNotification,
 * which combines buildContentView, bindCloseAction and createContentIntent, and is then cached in
 * the shared singleton. cancelNotification removes the same id 18.
 */
package app.blockmessage.notification;

import app.analytics.EventTracker;
import app.support.NotificationActions;
import app.support.ReceiverRegistrar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.module.ui.blockmessage.BlockMessageNotificationActivity;
import com.renvelix.messaging.receiver.CancelBlockMessageNotificationReceiver;

import java.util.Calendar;

import com.renvelix.messaging.receiver.BlockMessageReceiver;

/**
 * Holds state across calls: the cached notification and the two receivers, which act as "already
 * registered" flags.
 */
public class BlockMessageNotifier {
  public static volatile BlockMessageNotifier instance;
  public Notification notification = null;
  @Nullable
  public BlockMessageReceiver screenReceiver;
  @Nullable
  public BlockMessageReceiver packageReceiver;
  /**
   * Double-checked locking; the volatile field lets other threads see a fully built instance once
   * the null check fails.
   */
  public static BlockMessageNotifier getInstance() {
    if (instance == null) {
      synchronized (BlockMessageNotifier.class) {
        if (instance == null) {
          instance = new BlockMessageNotifier();
        }
      }
    }
    return instance;
  }

  /**
   * Sets today's time to 08:00:00 and then adds six days, so a call at 23:30 on the 1st gives
   * 08:00 on the 7th; milliseconds are kept from the current time.
   */
  public static Long getTimeIn6Days() {
    final Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, 8);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.add(Calendar.DATE, 6);
    return calendar.getTimeInMillis();
  }

  /**
   * Same steps as getTimeIn6Days with one day added, so any call during the 1st gives 08:00 on the
   * 2nd.
   */
  public static Long getTomorrowAt8am() {
    final Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.HOUR_OF_DAY, 8);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.add(Calendar.DATE, 1);
    return calendar.getTimeInMillis();
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public void show(Context context) {
    try {
      EventTracker.logEvent("blocking_show");
      // Below Q the activity is started instead of posting the notification; any exception on
      // either path is only printed.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        NotificationManager notify = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notify.notify(18, getNotification(context));
      } else {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context,
            new Intent(context, BlockMessageNotificationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      }
    }catch (Exception e) {
     e.printStackTrace();
    }
  }

  /**
   * small selects the compact layout and the second content string; otherwise the layout is chosen
   * by SDK level. Every view gets the close button bound.
   */
  public final RemoteViews buildContentView(Context context, boolean small) {
    RemoteViews view;
    if (small) {
      view = new RemoteViews(context.getPackageName(), R.layout.activity_block_message_notification_small);
      view.setTextViewText(R.id.content, Html.fromHtml(context.getResources().getString(R.string.block_message_notification_content2)));
    } else {
      view = new RemoteViews(context.getPackageName(), android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.activity_block_message_notification_a12 : R.layout.activity_block_message_notification);
      view.setTextViewText(R.id.content, Html.fromHtml(context.getResources().getString(R.string.block_message_notification_content)));
    }
    bindCloseAction(context, view);
    return view;
  }

  public final void bindCloseAction(Context context, RemoteViews view) {
    Intent intent = new Intent(context, CancelBlockMessageNotificationReceiver.class);
    // Request code 0 with FLAG_UPDATE_CURRENT means every bound close button shares one
    // PendingIntent to CancelBlockMessageNotificationReceiver.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
    view.setOnClickPendingIntent(R.id.close_btn, pendingIntent);
  }

  public final PendingIntent createContentIntent(Context context) {
    // Opens the block-notification screen with a "from" extra that marks the click source; request
    // code 0 makes repeated calls reuse one PendingIntent.
    return PendingIntent.getActivity(context, 0, NotificationActions.INSTANCE.blockNotificationIntent(context).putExtra("from", "default_launcher_blocking_click"), PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public Notification getNotification(Context context) {
    // Built only on the first call; later calls return the cached object even when given a
    // different context.
    if (notification == null) {
      notification = buildNotification(context);
    }
    return notification;
  }

  /**
   * If screenReceiver is already set, the method returns before the package step, so both
   * registrations are tried only on the first call. A field stays set even when registering
   * throws, so a failed registration is not retried.
   */
  public void registerReceivers(Context context) {
    if (screenReceiver != null) {
      return;
    }
    try {
      screenReceiver = new BlockMessageReceiver();
      IntentFilter filter = new IntentFilter();
      filter.addAction(Intent.ACTION_SCREEN_ON);
      filter.addAction(Intent.ACTION_SCREEN_OFF);
      filter.addAction(Intent.ACTION_BATTERY_LOW);
      filter.addAction(Intent.ACTION_BATTERY_OKAY);
      filter.addAction(Intent.ACTION_POWER_CONNECTED);
      filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
      ReceiverRegistrar.register(context, screenReceiver, filter);
    } catch (Exception e) {

    }

    if (packageReceiver != null) {
      return;
    }
    try {
      packageReceiver = new BlockMessageReceiver();
      IntentFilter filter = new IntentFilter();
      filter.addAction(Intent.ACTION_PACKAGE_ADDED);
      filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
      // Package broadcasts carry a package: URI, so the filter needs this scheme to match them.
      filter.addDataScheme("package");
      ReceiverRegistrar.register(context, packageReceiver, filter);
    } catch (Exception e) {
    }
  }

  public void cancelNotification(Context context) {
    NotificationManager notify = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notify.cancel(18);
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public final Notification buildNotification(Context context) {
    String channelId = "block_message_notification";
    String channelName = "Block Message Notification";
    // Creating a channel whose id already exists does not replace it, so repeated builds are
    // harmless.
    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
    NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (service != null) {
      service.createNotificationChannel(channel);
    }
    boolean isAtLeastS = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    // From Android S the collapsed and heads-up views use the small layout; below S both use the
    // full layout.
    RemoteViews remoteViews = buildContentView(context, isAtLeastS);

    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
            .setCustomContentView(remoteViews)
            .setCustomHeadsUpContentView(remoteViews)
            .setCustomBigContentView(buildContentView(context, false))
            .setSmallIcon(R.drawable.ic_launcher_home)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(createContentIntent(context))
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);

    return builder.build();
  }

  /**
   * Logs the call and does nothing for a null intent; otherwise it starts the activity directly.
   */
  public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if ((intent == null)) {
      return;
    }
    context.startActivity(intent);
  }
}
