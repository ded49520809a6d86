package com.renvelix.messaging.data.action;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Watches one queued action and hands its outcome to a callback on the main thread.
 */
public class ActionMonitor {

    public interface ActionCompletedListener {
        void onSuccess(ActionMonitor monitor, Action action, Object data, Object result);

        void onError(ActionMonitor monitor, Action action, Object data, Object result);
    }

    public static final AtomicInteger nextId = new AtomicInteger();

    /** A key unique in this process for an action of the given name. */
    public static String generateUniqueActionKey(String name) {
        return name + ":" + nextId.incrementAndGet();
    }

    public final int type;
    public final String actionId;
    public final Object data;
    public ActionCompletedListener callback;

    public ActionMonitor(int type, String actionId, Object data) {
        this.type = type;
        this.actionId = actionId;
        this.data = data;
    }

    public String getActionId() {
        return actionId;
    }

    public void registerCallback(ActionCompletedListener callback) {
        this.callback = callback;
    }

    public void complete(Action action, boolean succeeded, Object result) {
        final ActionCompletedListener target = callback;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (succeeded) {
                target.onSuccess(this, action, data, result);
            } else {
                target.onError(this, action, data, result);
            }
        });
    }
}
