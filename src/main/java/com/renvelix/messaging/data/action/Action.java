package com.renvelix.messaging.data.action;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.support.BackgroundExecutor;

/**
 * A unit of data work that runs off the main thread. Its parameters travel in a bundle, so it can
 * be parcelled. executeAction does the work when the action is started; an action that asks for
 * background work gets doBackgroundWork run after it, and enqueue runs doBackgroundWork directly.
 */
public abstract class Action implements Parcelable {

    public final String actionKey;
    public Bundle mActionParameters;
    /** The same bundle as mActionParameters, under the names some actions use. */
    public Bundle actionParameters;
    public Bundle archivedMode;
    public ActionMonitor monitor;
    public boolean backgroundWorkRequested;

    protected Action() {
        this((String) null);
    }

    protected Action(String key) {
        actionKey = key != null ? key : ActionMonitor.generateUniqueActionKey(getClass().getSimpleName());
        setParameters(new Bundle());
    }

    protected Action(Parcel in) {
        actionKey = in.readString();
        setParameters(in.readBundle(getClass().getClassLoader()));
    }

    private void setParameters(Bundle parameters) {
        mActionParameters = parameters;
        actionParameters = parameters;
        archivedMode = parameters;
    }

    public String getKey() {
        return actionKey;
    }

    public Object executeAction() {
        return null;
    }

    public Object doBackgroundWork() {
        return null;
    }

    public void requestBackgroundWork() {
        backgroundWorkRequested = true;
    }

    /**
     * Runs the action on the calling thread and reports the outcome to its monitor, if any.
     */
    public Object performAction() {
        try {
            Object result = executeAction();
            if (backgroundWorkRequested) {
                backgroundWorkRequested = false;
                result = doBackgroundWork();
            }
            if (monitor != null) {
                monitor.complete(this, true, result);
            }
            return result;
        } catch (RuntimeException e) {
            Log.e("MessagingApp", "Action " + actionKey + " failed", e);
            if (monitor != null) {
                monitor.complete(this, false, null);
            }
            return null;
        }
    }

    public void start() {
        BackgroundExecutor.getInstance().execute(this::performAction);
    }

    public void queue() {
        start();
    }

    public void startAction() {
        start();
    }

    public void queueWithCallback(ActionMonitor monitor) {
        this.monitor = monitor;
        start();
    }

    public void enqueue() {
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                doBackgroundWork();
            } catch (RuntimeException e) {
                Log.e("MessagingApp", "Background work of " + actionKey + " failed", e);
            }
        });
    }

    public void writeActionToParcel(Parcel parcel, int flags) {
        parcel.writeString(actionKey);
        parcel.writeBundle(mActionParameters);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
