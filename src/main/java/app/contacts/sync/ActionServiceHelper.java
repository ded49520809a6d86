/*
 * Passes action starts, background-worker results and scheduling straight through to
 * ActionServiceImpl, adding no checks, state or logic of its own. Only the pending-intent factory
 * is static; the other calls need an instance, even though the instance holds no fields.
 */
package app.contacts.sync;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActionServiceImpl;

import com.renvelix.messaging.data.action.Action;

// Forwards action service calls to ActionServiceImpl.
public class ActionServiceHelper {

    public static PendingIntent createStartActionIntent(Context context, Action action, int code,
                                                        boolean updateCallerInfo) {

        return ActionServiceImpl.makeStartActionPendingIntent(context, action, code, updateCallerInfo);
    }

    public void startAction(Action action) {
        ActionServiceImpl.startAction(action);
    }

    public void reportFailure(Action action, Exception exception) {
        ActionServiceImpl.handleFailureFromBackgroundWorker(action, exception);
    }

    public void handleResponse(final Action action, final Bundle response) {

        ActionServiceImpl.handleResponseFromBackgroundWorker(action, response);

    }
    /**
     * The sub id and delay go through unchanged, so their meaning is set entirely by
     * ActionServiceImpl.scheduleAction.
     */
    public void scheduleAction(final Action action, final int initSubId, final long delay) {
        ActionServiceImpl.scheduleAction(action, initSubId, delay);
    }


}
