/*
 * Marks a phone destination private, or clears that mark, and carries the change over to its
 * conversation. privateDestination requires a listener, creates a PrivateCallback monitor, queues
 * the action with it, submits a ModifyPrivateAction change, and returns the monitor. When the
 * action runs, executeAction stores the destination flag through BlockChecker, finds the
 * conversation id from the destination if none was passed, queues a conversation-private update
 * for it, and notifies destination observers. The monitor forwards success or failure to the
 * listener with the stored flag and destination.
 */
package com.renvelix.messaging.data.action;

import app.support.Assertions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.module.ui.drarorio.data.ModifyPrivateAction;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseWrapper;

/**
 * Action used to update the private status for a phone number in our database and notify the
 * provider of the change.
 */
public class UpdateDestinationPrivateAction extends Action {
    /**
     * Public listener for results from the "private destination" action
     */
    public interface PrivateListener {
        public void onPrivateChanged(UpdateDestinationPrivateAction action, boolean succeeded,
                boolean isPrivate, String destination);
    }

    public UpdateDestinationPrivateAction(final String destination, boolean isPrivate,
            String convId, String callbackId) {
        super(callbackId);
        Assertions.checkArgument(!TextUtils.isEmpty(destination));
        mActionParameters.putString("destination", destination);
        mActionParameters.putBoolean("is_private", isPrivate);
        mActionParameters.putString("conversation_id", convId);
    }

    public static PrivateCallback privateDestination(final String destination, int subscriptionId,
            boolean isPrivate, String conversationId, PrivateListener listener) {
        // A listener is required because notifyListener calls it without a null check.
        Assertions.checkNotNull(listener);
        PrivateCallback callback = new PrivateCallback(null, listener);
        final UpdateDestinationPrivateAction action =
                new UpdateDestinationPrivateAction(destination, isPrivate, conversationId, callback.getActionId());
        // Queuing with the callback lets the monitor's onSuccess or onError fire once
        // executeAction finishes or fails.
        action.queueWithCallback(callback);

        // The private change is submitted without waiting for the queued action. No database write
        // happens here; the flag is stored only when executeAction runs.
        ModifyPrivateAction.submitChange(destination, subscriptionId, isPrivate ? 100 : 101);
        return callback;
    }

    public static class PrivateCallback extends ActionMonitor implements ActionMonitor.ActionCompletedListener {
        public final PrivateListener listener;

        public PrivateCallback(Object state, PrivateListener listener) {
            super(1, generateUniqueActionKey("UpdateDestinationPrivateAction"), state);
            // The monitor registers itself as its own completion listener, so its onSuccess and
            // onError below are the ones called.
            registerCallback(this);
            this.listener = listener;
        }

        public final void notifyListener(boolean succeeded, ActionMonitor me, Action action,
                Object data, Object result) {
            // The flag and destination are read from the completed action's parameters, so they
            // match what that action carried.
            this.listener.onPrivateChanged((UpdateDestinationPrivateAction)action, succeeded,
                    action.mActionParameters.getBoolean("is_private"),
                    action.mActionParameters.getString("destination"));
        }

        @Override
        public void onError(ActionMonitor me, Action action, Object data, Object result) {
            notifyListener(false, me, action, data, result);
        }

        @Override
        public void onSuccess(ActionMonitor me, Action action, Object data, Object result) {
            notifyListener(true, me, action, data, result);
        }
    }

    @Override
    public Object executeAction() {
        final String destination = mActionParameters.getString("destination");
        final boolean isPrivate = mActionParameters.getBoolean("is_private");
        String cid = mActionParameters.getString("conversation_id");

        final DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
        // This write is made directly, not inside a transaction.
        BlockChecker.setDestinationPrivate(db, destination, isPrivate);

        if(cid == null) {
            // When no id was passed, the conversation is looked up from the destination; if none
            // exists, nothing below runs.
            cid = BlockChecker.getConversationIdForDestination(db,destination);
        }
        // Update the private status in any pertinent conversations
        if(cid != null) {
            if (isPrivate) {
                // setPrivate records the "setas_private" event and wraps this one id into an IN
                // clause; clearPrivate does the same without the event.
                UpdateConversationPrivateStatusAction.setPrivate(cid);
            } else {
                UpdateConversationPrivateStatusAction.clearPrivate(cid);
            }
            // Destination observers are notified with the conversation id, not the phone number.
            MessagingContentProvider.notifyDestinationChanged(cid);
        }
        return null;
    }

    /**
     * {@inheritDoc} from Parcelable
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        writeActionToParcel(out, flags);
    }

    public static final Parcelable.Creator<UpdateDestinationPrivateAction> CREATOR =
            new Parcelable.Creator<UpdateDestinationPrivateAction>() {
                @Override
                public UpdateDestinationPrivateAction createFromParcel(final Parcel in) {
                    return new UpdateDestinationPrivateAction(in);
                }

                @Override
                public UpdateDestinationPrivateAction[] newArray(final int size) {
                    return new UpdateDestinationPrivateAction[size];
                }
            };

    public UpdateDestinationPrivateAction(final Parcel in) {
        super(in);
    }
}
