/*
 * Locks or unlocks a set of messages. lockMessages and unlockMessages queue an action carrying the
 * message ids, the flag, and the conversation id. executeAction applies the flag to every id in
 * one BlockChecker call inside a transaction, then notifies observers of that conversation's
 * messages. The parameters ride in mActionParameters, so the Parcel constructor and writeToParcel
 * carry them across.
 */
package com.renvelix.messaging.data.action;

import app.support.Assertions;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvelix.messaging.data.MessagingContentProvider;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseWrapper;

public class UpdateMessageLockStatusAction extends Action {
    public UpdateMessageLockStatusAction(final String[] messageIds, final boolean isLock,
            String convId) {
        // At least one message id is required; a null or empty array fails at construction. convId
        // is not checked.
        Assertions.checkArgument(messageIds != null && messageIds.length > 0);
        mActionParameters.putStringArray("message_ids",messageIds);
        mActionParameters.putBoolean("is_lock", isLock);
        // convId is used only to choose which conversation's messages are announced as changed.
        mActionParameters.putString("conversation_id", convId);
    }

    public static void lockMessages(final String[] messageIds, String convId) {
        new UpdateMessageLockStatusAction(messageIds, true, convId).queue();
    }

    public static void unlockMessages(final String[] messageIds, String convId) {
        new UpdateMessageLockStatusAction(messageIds, false, convId).queue();
    }

    @Override
    public Object executeAction() {
        final String[] messageIds = mActionParameters.getStringArray("message_ids");
        final boolean isLock = mActionParameters.getBoolean("is_lock");
        String convId = mActionParameters.getString("conversation_id");

        final DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            // All ids go through one call, so if it throws, the finally block's endTransaction
            // rolls back the whole batch.
            BlockChecker.setMessagesLocked(db, messageIds, isLock);
            db.setTransactionSuccessful();
            // The notification is sent before endTransaction runs in the finally, and is skipped
            // if setMessagesLocked throws.
            MessagingContentProvider.notifyMessagesChanged(convId);
        } finally {
            db.endTransaction();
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

    public static final Parcelable.Creator<UpdateMessageLockStatusAction> CREATOR =
            new Parcelable.Creator<UpdateMessageLockStatusAction>() {
                @Override
                public UpdateMessageLockStatusAction createFromParcel(final Parcel in) {
                    // The Parcel constructor restores the ids, flag, and conversation id through
                    // Action, so executeAction reads the same values after the round trip.
                    return new UpdateMessageLockStatusAction(in);
                }

                @Override
                public UpdateMessageLockStatusAction[] newArray(final int size) {
                    return new UpdateMessageLockStatusAction[size];
                }
            };

    public UpdateMessageLockStatusAction(final Parcel in) {
        super(in);
    }
}
