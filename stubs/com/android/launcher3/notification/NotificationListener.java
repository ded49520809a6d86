// Stand-in for AOSP Launcher3's NotificationListener (the launcher host is not served): the listener service while the system has it connected.
package com.android.launcher3.notification;

import android.service.notification.NotificationListenerService;

public class NotificationListener extends NotificationListenerService {

    private static NotificationListener sConnected;

    /** The connected listener, or null while the system has none connected. */
    public static NotificationListener getInstanceIfConnected() {
        return sConnected;
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        sConnected = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        if (sConnected == this) sConnected = null;
    }
}
