/*
 * Blocks or unblocks a phone destination and carries the change over to its conversation.
 * blockDestination creates a BlockedCallback monitor, queues the action with it, and enqueues a
 * ModifyBlockerAction. It also writes the destination flag synchronously before returning the
 * callback. When the queued action runs, executeAction writes the flag again, finds the
 * conversation id if none was given, queues a conversation block or unblock, and notifies the
 * destination's observers. The monitor passes success or failure to the optional listener,
 * together with the stored flag and destination.
 */
package com.renvelix.messaging.data.action;

import app.support.Assertions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.module.ui.blocker.data.ModifyBlockerAction;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseWrapper;

/**
 * Action used to update the block status for a phone number in our database and notify the
 * provider of the change.
 */
public class UpdateDestinationBlockedAction extends Action {
    /**
     * Public listener for results from the "block destination" action
     */
    public interface BlockedListener {
        public void onBlockChanged(UpdateDestinationBlockedAction action, boolean succeeded,
                boolean isBlocked, String destination);
    }

    public UpdateDestinationBlockedAction(final String destination, boolean isBlocked,
            String convId, String callbackId) {
        // callbackId is the monitor's getActionId from blockDestination, which pairs this action
        // with its BlockedCallback.
        super(callbackId);
        Assertions.checkArgument(!TextUtils.isEmpty(destination));
        mActionParameters.putString("destination", destination);
        mActionParameters.putBoolean("blocked", isBlocked);
        // convId may be null; executeAction then looks the conversation up from the destination.
        mActionParameters.putString("conversation_id", convId);
    }

    public static BlockedCallback blockDestination(final String destination, int subscriptionId, boolean blocked,
            String convId, BlockedListener listener) {
        // State is null here, and the listener may be null; notifyListener then returns without
        // calling anything.
        BlockedCallback callback = new BlockedCallback(null, listener);
        final UpdateDestinationBlockedAction action =
                new UpdateDestinationBlockedAction(destination, blocked, convId, callback.getActionId());
        action.queueWithCallback(callback);

        // The blocker change is enqueued right after queuing, whatever the queued action's later
        // result.
        ModifyBlockerAction.enqueueBlockerAction(destination, subscriptionId, blocked ? 100 : 101);
        // This write happens on the calling thread, before the queued action has necessarily run;
        // executeAction later stores the same value again.
        BlockChecker.setDestinationBlocked(DataModel.getInstance().getWritableDatabase(), destination, blocked);
        return callback;
    }

    public static class BlockedCallback extends ActionMonitor implements ActionMonitor.ActionCompletedListener {
        public final BlockedListener listener;

        public BlockedCallback(Object state, BlockedListener listener) {
            super(1, generateUniqueActionKey("UpdateDestinationBlockedAction"), state);
            // The monitor registers itself as its own completion listener, so the onSuccess and
            // onError below receive the result.
            registerCallback(this);
            this.listener = listener;
        }

        public final void notifyListener(boolean succeeded, ActionMonitor me, Action action,
                Object data, Object result) {
            if (this.listener == null) {
                return;
            }
            // The flag and destination come from the finished action's own parameters, so the
            // listener sees what that action carried rather than anything passed to this method.
            this.listener.onBlockChanged((UpdateDestinationBlockedAction)action, succeeded,
                    action.mActionParameters.getBoolean("blocked"),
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
        final boolean isBlocked = mActionParameters.getBoolean("blocked");
        String cid = mActionParameters.getString("conversation_id");

        final DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
        // This write is not wrapped in a transaction, unlike the conversation actions it queues
        // below.
        BlockChecker.setDestinationBlocked(db, destination, isBlocked);

        if(cid == null) {
            // If no conversation is found for the destination, cid stays null; no conversation
            // action is queued and no destination notification is sent.
            cid = BlockChecker.getConversationIdForDestination(db,destination);
        }
        if(cid != null) {
            // Update the blocked status in any pertinent conversations
            if (isBlocked) {
                // The conversation change is queued as a separate action with its own transaction
                // and notifications; blockConversation also records the tracking event.
                UpdateConversationBlockStatusAction.blockConversation(cid);
            } else {
                UpdateConversationBlockStatusAction.unblockConversation(cid);
            }
            // Destination observers are keyed by the conversation id, not by the phone number.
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

    public static final Parcelable.Creator<UpdateDestinationBlockedAction> CREATOR =
            new Parcelable.Creator<UpdateDestinationBlockedAction>() {
                @Override
                public UpdateDestinationBlockedAction createFromParcel(final Parcel in) {
                    return new UpdateDestinationBlockedAction(in);
                }

                @Override
                public UpdateDestinationBlockedAction[] newArray(final int size) {
                    return new UpdateDestinationBlockedAction[size];
                }
            };

    public UpdateDestinationBlockedAction(final Parcel in) {
        super(in);
    }
}
