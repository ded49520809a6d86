package sms;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.welrovan.overlay.R;

/**
 * Start-up set-up for incoming SMS: the notification channel their notifications are posted in.
 */
public class SmsSetup {

    public static final String CHANNEL_ID = "sms_message";

    private SmsSetup() {
    }

    public static void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.new_message), NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
