package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core3.AppHolder;

/**
 * The app's event tracker: every spelling hands the event to Firebase Analytics. Calls without a
 * context (or with a detached fragment's null activity) use the application context.
 */
public class EventTracker {

    public static void logEvent(Context context, String event, Bundle params) {
        if (context == null) {
            context = AppHolder.getInstance().getContext();
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    public static void logEvent(Context context, String event) {
        logEvent(context, event, null);
    }

    public static void logEvent(String event) {
        logEvent(null, event, null);
    }

    public static void logEventWithParams(String event, Bundle params) {
        logEvent(null, event, params);
    }

    public static void logEventWithBundle(String event, Bundle params) {
        logEvent(null, event, params);
    }

    public static void logActivityEvent(Context context, String event) {
        logEvent(context, event, null);
    }

    public static void track(String event) {
        logEvent(null, event, null);
    }

    public static void track(String event, Bundle params) {
        logEvent(null, event, params);
    }

    public static void track(Context context, String event) {
        logEvent(context, event, null);
    }

    public static void trackEvent(String event) {
        logEvent(null, event, null);
    }

    public static void trackEvent(Context context, String event) {
        logEvent(context, event, null);
    }

    public static void trackEventWithContext(Context context, String event) {
        logEvent(context, event, null);
    }

    public static void trackWithActivity(Context context, String event) {
        logEvent(context, event, null);
    }

    public static void onDialogConfirmed(String event) {
        logEvent(null, event, null);
    }
}
