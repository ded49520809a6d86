package com.renvelix.messaging.data.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.bean.MessageData;

import database.BlockChecker;
import database.DatabaseWrapper;
import database.DataModel;

/**
 * Deletes one message with its parts; a conversation left without messages goes with it.
 */
public class DeleteMessageAction extends Action {

    public static void deleteMessage(String messageId) {
        new DeleteMessageAction(messageId).start();
    }

    public static void enqueueDelete(String messageId) {
        deleteMessage(messageId);
    }

    public DeleteMessageAction(String messageId) {
        super();
        mActionParameters.putString("message_id", messageId);
    }

    @Override
    public Object executeAction() {
        String messageId = mActionParameters.getString("message_id");
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String conversationId;
        db.beginTransaction();
        try {
            MessageData message = BlockChecker.readMessage(db, messageId);
            if (message == null) {
                return null;
            }
            conversationId = message.getConversationId();
            db.delete("parts", "message_id = ?", new String[]{messageId});
            db.delete("messages", "_id = ?", new String[]{messageId});
            if (!BlockChecker.hasMessages(db, conversationId)) {
                BlockChecker.deleteConversation(db, conversationId, false, false);
            } else {
                BlockChecker.refreshConversationMetadata(db, conversationId, false, false);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        MessagingContentProvider.notifyMessagesChanged(conversationId);
        return null;
    }

    public DeleteMessageAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<DeleteMessageAction> CREATOR = new Parcelable.Creator<DeleteMessageAction>() {
        @Override
        public DeleteMessageAction createFromParcel(Parcel in) {
            return new DeleteMessageAction(in);
        }

        @Override
        public DeleteMessageAction[] newArray(int size) {
            return new DeleteMessageAction[size];
        }
    };
}
