package app.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.room.EmptyResultSetException;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrovan.eventlogger.db.EventLoggerData;
import com.welrovan.eventlogger.db.EventLoggerDatabase;

import analytics.EventLoggerSwitch;
import app.core3.AppHolder;
import app.eventlogger.db.EventLoggerDao;
import app.support.BackgroundExecutor;

/**
 * The app's event tracker: every spelling hands the event to Firebase Analytics and to the floating
 * event window, and, once the event logger's screen has switched the logger on, marks it hit in the
 * event logger's table. Calls without a context (or with a detached fragment's null activity) use
 * the application context.
 */
public class EventTracker {

    public static void logEvent(Context context, String event, Bundle params) {
        if (context == null) {
            context = AppHolder.getInstance().getContext();
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
        EventFloatingWindow.INSTANCE.addEvent(event);
        if (EventLoggerSwitch.enabled) {
            Context appContext = context.getApplicationContext();
            BackgroundExecutor.getInstance().execute(() -> record(appContext, event, params));
        }
    }

    /** A stored event keeps its action and importance and is marked hit; a new one is added hit. */
    private static void record(Context context, String event, Bundle params) {
        EventLoggerDao dao = EventLoggerDatabase.getInstance(context).dao();
        try {
            EventLoggerData data = dao.getByKey(event).blockingGet();
            data.setIsCheck(1);
            dao.update(data);
        } catch (EmptyResultSetException e) {
            EventLoggerData data = new EventLoggerData();
            data.setKey(event);
            data.setAction(params == null ? "" : params.toString());
            data.setIsCheck(1);
            dao.insert(data);
        }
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
