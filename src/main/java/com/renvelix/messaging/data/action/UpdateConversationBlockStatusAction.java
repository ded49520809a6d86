/*
 * Records whether a conversation is blocked by queuing a parcelable action that later writes the
 * flag inside a database transaction and then tells observers. The static helpers build and queue
 * the action. executeAction reads the two stored parameters back, calls BlockChecker inside the
 * transaction, and signals the conversation list and the single conversation only after the
 * transaction ends. Both parameters live in mActionParameters, so they survive the Parcel round
 * trip through writeToParcel and the Parcel constructor.
 */
package com.renvelix.messaging.data.action;

import app.support.Assertions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvelix.messaging.data.MessagingContentProvider;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseWrapper;

import app.analytics.EventTracker;

public class UpdateConversationBlockStatusAction extends Action {
    public UpdateConversationBlockStatusAction(final String conversationId, final boolean isBlock) {
        // A null or empty id fails here, when the action is built, rather than later when the
        // queued action runs.
        Assertions.checkArgument(!TextUtils.isEmpty(conversationId));
        mActionParameters.putString("conversation_id", conversationId);
        mActionParameters.putBoolean("is_block", isBlock);
    }

    public static void blockConversation(final String conversationId) {
        // Only blocking records a tracking event; unblockConversation queues without one.
        EventTracker.trackEvent("setas_block");
        new UpdateConversationBlockStatusAction(conversationId, true).queue();
    }

    public static void unblockConversation(final String conversationId) {
        new UpdateConversationBlockStatusAction(conversationId, false).queue();
    }

    @Override
    public Object executeAction() {
        final String conversationId = mActionParameters.getString("conversation_id");
        final boolean isBlock = mActionParameters.getBoolean("is_block");

        final DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
            BlockChecker.setConversationBlocked(db, conversationId, isBlock);

            // If setConversationBlocked throws, this line is skipped, endTransaction rolls the
            // write back, and the notifications below are never reached.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // Observers are told only after endTransaction, once the write is finished.
        MessagingContentProvider.notifyConversationListChanged();
        MessagingContentProvider.notifyConversationChanged(conversationId);
        return null;
    }

    /**
     * {@inheritDoc} from Parcelable
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        writeActionToParcel(out, flags);
    }

    public static final Parcelable.Creator<UpdateConversationBlockStatusAction> CREATOR =
            new Parcelable.Creator<UpdateConversationBlockStatusAction>() {
                @Override
                public UpdateConversationBlockStatusAction createFromParcel(final Parcel in) {
                    // The Parcel constructor restores mActionParameters through Action, so
                    // executeAction finds the same id and flag.
                    return new UpdateConversationBlockStatusAction(in);
                }

                @Override
                public UpdateConversationBlockStatusAction[] newArray(final int size) {
                    return new UpdateConversationBlockStatusAction[size];
                }
            };

    public UpdateConversationBlockStatusAction(final Parcel in) {
        super(in);
    }
}
