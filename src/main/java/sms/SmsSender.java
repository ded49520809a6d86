package sms;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's sending service with the intent that tells it what to send.
 */
public class SmsSender {

    private SmsSender() {
    }

    public static void startService(Context context, Intent intent) {
        context.startService(intent);
    }
}
