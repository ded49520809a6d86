/*
 * Updates a message's read-and-seen state in the background. The constructor stores the message id
 * and the flag in the action parameters, and enqueue hands the action off. doBackgroundWork reads
 * them back and writes through BlockChecker inside a transaction. It then notifies observers.
 */
package com.renvelix.messaging.module.ui.blocker.data;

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
 * An action to update read and seen status of the message.
 */
public class UpdateMessageReadSeenStatusAction extends Action {
    /**
     * Updates the read and/or seen status of the message
     *
     * @param messageId Message to update
     */
    public UpdateMessageReadSeenStatusAction(final String messageId,
                                             final boolean updateRead) {
        // Rejects a null or empty message id before storing anything.
        Assertions.checkArgument(!TextUtils.isEmpty(messageId));
        mActionParameters.putString("message_id", messageId);
        mActionParameters.putBoolean("read_and_seen",updateRead);
    }

    /**
     * Request a background update marking the message as read and seen
     */
    public static void enqueueReadSeenUpdate(final String messageId) {
        // Always passes true, so this helper only marks a message as read and seen.
        final UpdateMessageReadSeenStatusAction updateMessageRead =
                new UpdateMessageReadSeenStatusAction(messageId, true/*updateRead*/);
        updateMessageRead.enqueue();
    }

    @Override
    public Object doBackgroundWork() {
        final String messageId = mActionParameters.getString("message_id");
        final boolean read = mActionParameters.getBoolean("read_and_seen");
        final DatabaseWrapper db = DataModel.getInstance().getDatabase();
        // The single write runs in a transaction: setTransactionSuccessful follows only a write
        // that did not throw, and endTransaction runs on every path.
        db.beginTransaction();
        try {
            BlockChecker.setMessageReadSeen(db, messageId, read);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Reached only when the write did not throw; the notifications go out after the
        // transaction has ended.
        MessagingContentProvider.notifyChanged();
        MessagingContentProvider.notifyConversationChanged(messageId);

        return null;
    }
    /**
     * Parcelable stuff
     */
    public UpdateMessageReadSeenStatusAction(final Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UpdateMessageReadSeenStatusAction> CREATOR
            = new Parcelable.Creator<UpdateMessageReadSeenStatusAction>() {
        @Override
        public UpdateMessageReadSeenStatusAction createFromParcel(final Parcel in) {
            return new UpdateMessageReadSeenStatusAction(in);
        }

        @Override
        public UpdateMessageReadSeenStatusAction[] newArray(final int size) {
            return new UpdateMessageReadSeenStatusAction[size];
        }
    };

    /**
     * Pairs with the Parcel constructor through writeActionToParcel and super(in); the class has
     * no fields beyond the action parameters to write.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }
}
