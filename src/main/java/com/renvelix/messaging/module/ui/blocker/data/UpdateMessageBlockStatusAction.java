/*
 * Sets a conversation's block flag in the background. The constructor packs the id, the flag and
 * an optional normalized destination into the action parameters, and enqueue hands the action off.
 * doBackgroundWork later reads those parameters back and updates the database through BlockChecker
 * in one transaction. Observers are notified once the transaction has ended.
 */
package com.renvelix.messaging.module.ui.blocker.data;

import app.support.Assertions;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.action.Action;
import com.renvelix.messaging.data.bean.MessageData;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseWrapper;

/**
 * An action to update the block status of a conversation.
 */
public class UpdateMessageBlockStatusAction extends Action {
    /**
     * Update block status for a conversation
     *
     * @param conversationId The conversation id
     */
    public UpdateMessageBlockStatusAction(final String conversationId,String newle,
                                          final boolean isBlocked) {
        // A null or empty conversation id fails the argument check before anything is stored.
        Assertions.checkArgument(!TextUtils.isEmpty(conversationId));
        mActionParameters.putString("conversation_id", conversationId);
        mActionParameters.putBoolean("is_block", isBlocked);
        // The destination key is stored only when non-empty, so doBackgroundWork reads null for it
        // when none was given.
        if (!TextUtils.isEmpty(newle)) {
            mActionParameters.putString("normalized_destination", newle);
        }
    }



    /**
     * Request a background update that unblocks the conversation
     */
    public static void enqueueBlockStatusUpdate(final String conversationId,String newle) {
        // Always passes false, so this helper only clears the block flag.
        final UpdateMessageBlockStatusAction block =
                new UpdateMessageBlockStatusAction(conversationId,newle, false/*isBlocked*/);
        block.enqueue();
    }

    @Override
    public Object doBackgroundWork() {

        final String conversationId = mActionParameters.getString("conversation_id");
        final boolean blocked = mActionParameters.getBoolean("is_block");
        String newle =  mActionParameters.getString("normalized_destination");
        final DatabaseWrapper db = DataModel.getInstance().getDatabase();
        // Both writes share one transaction: setTransactionSuccessful is reached only if no step
        // threw, and endTransaction in the finally runs on every path.
        db.beginTransaction();
        try {
            BlockChecker.setConversationBlocked(db,conversationId, blocked);
            // Only when the flag is cleared does it look up the conversation's latest message; if
            // there is no message, nothing more is written.
            if (!blocked) {
                MessageData message = BlockChecker.getLatestMessage(db, conversationId);
                if (message != null) {
                    BlockChecker.markBlockedDestination(db, message.getConversationId(), true,
                            BlockChecker.normalizeDestination(db, newle));
                }
           }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Reached only when no step threw; the notifications follow endTransaction, so observers
        // query data the transaction has already finished with.
        MessagingContentProvider.notifyChanged();
        MessagingContentProvider.notifyConversationChanged(conversationId);
        return null;
    }

    public UpdateMessageBlockStatusAction(final Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UpdateMessageBlockStatusAction> CREATOR
            = new Parcelable.Creator<UpdateMessageBlockStatusAction>() {
        @Override
        public UpdateMessageBlockStatusAction createFromParcel(final Parcel in) {
            return new UpdateMessageBlockStatusAction(in);
        }

        @Override
        public UpdateMessageBlockStatusAction[] newArray(final int size) {
            return new UpdateMessageBlockStatusAction[size];
        }
    };

    /**
     * This class keeps no fields of its own and all its state lives in mActionParameters, so
     * writeActionToParcel here pairs with super(in) in the Parcel constructor.
     */
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        writeActionToParcel(parcel, flags);
    }


}
