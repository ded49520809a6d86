/*
 * Runs a local database step for one conversation id. startDeleteConversation stores the id in the
 * action's bundle and starts the action. executeAction later reads the id back, calls
 * BlockChecker.restoreConversation, and calls updatePrivateBox only when countMessages reports
 * more than zero. It then notifies conversation-list listeners. The Parcel constructor,
 * writeToParcel and CREATOR rebuild the action and its bundle after parceling.
 */
package com.renvelix.messaging.module.ui.drarorio.data;

import app.support.Assertions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.action.Action;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseWrapper;

/**
 * Action that updates a conversation in the local database and refreshes the private box
 * when the conversation still has messages.
 */
public class BatchUpPrivateDestinationAction extends Action {

    /**
     * Starts the action for the conversation matching |conversationId|.
     */
    public static void startDeleteConversation(final String conversationId) {
        // The constructor rejects a null or empty id, so a bad id fails here before the action is
        // started.
        final BatchUpPrivateDestinationAction action = new BatchUpPrivateDestinationAction(
                conversationId);
        action.start();
    }

    @Override
    public Object executeAction() {
        // The key must match the one the constructor writes, or getString finds nothing.
        final String conversationId = archivedMode.getString("conversation_id");

        final DatabaseWrapper db = DataModel.getInstance().getDatabase();
        BlockChecker.restoreConversation(db, conversationId);

        // check private box
        final int messages = BlockChecker.countMessages(db, conversationId);
        // With a count of 0, updatePrivateBox is skipped, but the notification below still runs.
        if (messages > 0) {
            BlockChecker.updatePrivateBox(db);
        }
        // This runs on both branches, so listeners refresh even when the private box was left
        // alone.
        MessagingContentProvider.notifyConversationListChanged();
        return null;
    }

    public BatchUpPrivateDestinationAction(final String conversationId) {
        super();
        // TextUtils.isEmpty is true for both null and "", so both are rejected before the id is
        // stored.
        Assertions.isTrue(!TextUtils.isEmpty(conversationId));
        archivedMode.putString("conversation_id", conversationId);
    }

    public BatchUpPrivateDestinationAction(final Parcel in) {
        // The superclass restores the bundle from the parcel, so this class reads nothing itself;
        // it pairs with writeActionToParcel in writeToParcel.
        super(in);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<BatchUpPrivateDestinationAction> CREATOR
            = new Parcelable.Creator<BatchUpPrivateDestinationAction>() {
        @Override
        public BatchUpPrivateDestinationAction createFromParcel(final Parcel in) {
            return new BatchUpPrivateDestinationAction(in);
        }

        @Override
        public BatchUpPrivateDestinationAction[] newArray(final int size) {
            return new BatchUpPrivateDestinationAction[size];
        }
    };

}
