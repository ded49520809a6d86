/*
 * Sets or clears a conversation's mark by storing a timestamp. markConversation and
 * unmarkConversation queue an action that differs only in its flag. executeAction writes the
 * current time, or 0 when unmarking, into "mark_timestamp" through BlockChecker inside a
 * transaction. Only the conversation list is notified afterwards, not the single conversation. The
 * parameters live in mActionParameters, so writeToParcel and the Parcel constructor carry them
 * across.
 */
package com.renvelix.messaging.data.action;

import app.support.Assertions;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvelix.messaging.data.MessagingContentProvider;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseWrapper;

public class UpdateConversationMarkStatusAction extends Action {
    public UpdateConversationMarkStatusAction(final String conversationId, final boolean isMark) {
        // Only null is rejected; an empty string passes this check, unlike the block and private
        // actions, which use TextUtils.isEmpty.
        Assertions.checkArgument(conversationId != null);
        mActionParameters.putString("conversation_id", conversationId);
        mActionParameters.putBoolean("is_mark", isMark);
    }

    public static void markConversation(final String conversationId) {
        new UpdateConversationMarkStatusAction(conversationId, true).queue();
    }

    public static void unmarkConversation(final String conversationId) {
        new UpdateConversationMarkStatusAction(conversationId, false).queue();
    }

    @Override
    public Object executeAction() {
        final String conversationId = mActionParameters.getString("conversation_id");
        final boolean isMark = mActionParameters.getBoolean("is_mark");

        final DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            final ContentValues values = new ContentValues();
            // Marking stores System.currentTimeMillis(), a millisecond count. Unmarking stores 0L,
            // so 0 is the value this action writes for an unmarked conversation.
            values.put("mark_timestamp", isMark ? System.currentTimeMillis() : 0L);

            // The whole ContentValues is handed over as built, so any other column put into values
            // above would go through the same call.
            BlockChecker.setConversationMarkTimestamp(db, conversationId, values);

            db.setTransactionSuccessful();
        } finally {
            // If anything above throws before setTransactionSuccessful, ending the transaction
            // here rolls the write back and the list notification is skipped.
            db.endTransaction();
        }

        MessagingContentProvider.notifyConversationListChanged();
        return null;
    }

    /**
     * {@inheritDoc} from Parcelable
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        writeActionToParcel(out, flags);
    }

    public static final Parcelable.Creator<UpdateConversationMarkStatusAction> CREATOR =
            new Parcelable.Creator<UpdateConversationMarkStatusAction>() {
                @Override
                public UpdateConversationMarkStatusAction createFromParcel(final Parcel in) {
                    return new UpdateConversationMarkStatusAction(in);
                }

                @Override
                public UpdateConversationMarkStatusAction[] newArray(final int size) {
                    return new UpdateConversationMarkStatusAction[size];
                }
            };

    public UpdateConversationMarkStatusAction(final Parcel in) {
        super(in);
    }
}
