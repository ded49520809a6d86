package androidx.core.app;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renvelix.messaging.data.action.Action;

import app.core3.AppHolder;
import app.support.MessageUtils;

/**
 * Starts actions now or later: a later one is parcelled into an alarm's broadcast, which this
 * receiver gets when the alarm goes off and starts the action then.
 */
public class ActionServiceImpl extends BroadcastReceiver {

    public static final String EXTRA_ACTION = "bundle_action";

    public static Intent makeStartActionIntent(Context context, Action action) {
        return new Intent(context, ActionServiceImpl.class).putExtra(EXTRA_ACTION, action);
    }

    public static PendingIntent makeStartActionPendingIntent(Context context, Action action, int code,
            boolean updateCallerInfo) {
        return PendingIntent.getBroadcast(context, code, makeStartActionIntent(context, action),
                (updateCallerInfo ? PendingIntent.FLAG_UPDATE_CURRENT : 0) | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void startAction(Action action) {
        action.start();
    }

    /** The action is started once the delay (ms) has passed; the request code tells alarms apart. */
    public static void scheduleAction(Action action, int requestCode, long delay) {
        Context context = AppHolder.getInstance().getApplicationContext();
        MessageUtils.setAlarm(context, System.currentTimeMillis() + delay, requestCode,
                makeStartActionIntent(context, action), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void handleResponseFromBackgroundWorker(Action action, Bundle response) {
        if (action.monitor != null) {
            action.monitor.complete(action, true, response);
        }
    }

    public static void handleFailureFromBackgroundWorker(Action action, Exception exception) {
        if (action.monitor != null) {
            action.monitor.complete(action, false, null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.setExtrasClassLoader(Action.class.getClassLoader());
        Action action = intent.getParcelableExtra(EXTRA_ACTION);
        if (action != null) {
            startAction(action);
        }
    }
}
