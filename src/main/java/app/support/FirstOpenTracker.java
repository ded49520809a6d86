package app.support;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.analytics.EventTracker;

/**
 * Reports the first opening of an activity and of the keep-alive service once per install or
 * upgrade; the upgrade clears the two flags kept here.
 */
public class FirstOpenTracker {

    public static final String ACTIVITY_KEY = "pref_bool_first_open_activity";
    public static final String SERVICE_KEY = "pref_bool_first_open_service";

    private FirstOpenTracker() {
    }

    public static boolean isFirstActivityOpen(Context context) {
        return !MMKV.defaultMMKV().getBoolean(ACTIVITY_KEY, false);
    }

    public static void trackFirstActivityOpen(Context context) {
        trackOnce(context, ACTIVITY_KEY, "first_open_activity");
    }

    public static void trackFirstServiceOpen(Context context) {
        trackOnce(context, SERVICE_KEY, "first_open_service");
    }

    public static void trackServiceOpen() {
        trackOnce(null, SERVICE_KEY, "first_open_service");
    }

    private static void trackOnce(Context context, String key, String event) {
        MMKV store = MMKV.defaultMMKV();
        if (!store.getBoolean(key, false)) {
            store.putBoolean(key, true);
            if (context != null) {
                EventTracker.logEvent(context, event);
            } else {
                EventTracker.logEvent(event);
            }
        }
    }
}
