package app.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Starts the app's background services.
 */
public class ServiceStarter {

    private ServiceStarter() {
    }

    /**
     * Android 8 refuses to start a background service while the app is in the background; the
     * service is then not started and the next start-up tries again.
     */
    public static void startService(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            Log.w("MessagingApp", "Service not started: " + intent.getComponent(), e);
        }
    }
}
