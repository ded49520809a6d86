package analytics;

import android.os.Bundle;

import app.analytics.EventTracker;

/**
 * The weather and main screens' name for the app's event tracker.
 */
public class Analytics {

    public static void logEvent(String event) {
        EventTracker.logEvent(event);
    }

    public static void logEvent(String event, Bundle params) {
        EventTracker.logEventWithParams(event, params);
    }

    public static void log(String event) {
        EventTracker.logEvent(event);
    }

    public static void reportAction(String event) {
        EventTracker.logEvent(event);
    }

    public static void trackAction(String event) {
        EventTracker.logEvent(event);
    }

    public static void logEventEveryTime(String event) {
        EventTracker.logEvent(event);
    }

    public static void logEventSuccess(String event) {
        EventTracker.logEvent(event);
    }
}
