package support;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import app.core3.AppHolder;

import java.util.List;

/**
 * Settings kept per SIM subscription, and the app-level switch of the clean-up button.
 */
public class AppSettings {

    public interface SubscriptionCallback {
        void run(int subId);
    }

    public static final AppSettings INSTANCE = new AppSettings();

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /** The auto-clear row's one-tap clean-up button; nothing in the app turns it off. */
    public boolean isFreeSpaceEnabled() {
        return true;
    }

    /**
     * Runs the callback for each active SIM subscription; without the phone permission, or without
     * a SIM, only for the default subscription -1.
     */
    public static void forEachSubscription(SubscriptionCallback callback) {
        Context context = AppHolder.getInstance().getApplicationContext();
        List<SubscriptionInfo> subscriptions = null;
        try {
            subscriptions = context.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
        } catch (SecurityException e) {
            // READ_PHONE_STATE not granted.
        }
        if (subscriptions == null || subscriptions.isEmpty()) {
            callback.run(-1);
            return;
        }
        for (SubscriptionInfo info : subscriptions) {
            callback.run(info.getSubscriptionId());
        }
    }
}
