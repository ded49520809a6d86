package com.renvelix.messaging.data.action;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.bean.ConversationListItemData;

import database.BlockChecker;
import database.DatabaseWrapper;
import database.DataModel;

/**
 * Deletes the messages of a conversation that the user saw when asking (received up to the given
 * time), keeping locked ones unless asked to delete them too; the conversation goes once it has no
 * messages left.
 */
public class DeleteConversationAction extends Action {

    public static void deleteConversation(String conversationId, long cutoffTimestamp, boolean deleteLocked) {
        new DeleteConversationAction(conversationId, cutoffTimestamp, deleteLocked).start();
    }

    public static void deleteConversation(String conversationId, long cutoffTimestamp) {
        deleteConversation(conversationId, cutoffTimestamp, false);
    }

    public static void deleteConversation(ConversationListItemData data, long cutoffTimestamp, boolean deleteLocked) {
        deleteConversation(data.getConversationId(), cutoffTimestamp, deleteLocked);
    }

    /** Deletes each selected conversation up to the time its row showed. */
    public static void deleteConversations(
            java.util.Collection<? extends com.renvelix.messaging.module.ui.conversation.list.SelectionCallback.SelectedConversation> conversations,
            boolean deleteLocked) {
        for (com.renvelix.messaging.module.ui.conversation.list.SelectionCallback.SelectedConversation conversation : conversations) {
            deleteConversation(conversation.conversationId, conversation.timestamp, deleteLocked);
        }
    }

    public static void deleteConversationItem(ConversationListItemData data, long cutoffTimestamp,
            boolean deleteLocked) {
        deleteConversation(data.getConversationId(), cutoffTimestamp, deleteLocked);
    }

    public static void enqueueDelete(String conversationId, long cutoffTimestamp) {
        deleteConversation(conversationId, cutoffTimestamp, false);
    }

    public DeleteConversationAction(String conversationId, long cutoffTimestamp, boolean deleteLocked) {
        super();
        mActionParameters.putString("conversation_id", conversationId);
        mActionParameters.putLong("cutoff_timestamp", cutoffTimestamp);
        mActionParameters.putBoolean("delete_locked", deleteLocked);
    }

    @Override
    public Object executeAction() {
        String conversationId = mActionParameters.getString("conversation_id");
        long cutoff = mActionParameters.getLong("cutoff_timestamp");
        boolean deleteLocked = mActionParameters.getBoolean("delete_locked");
        String messages = "conversation_id = ? AND received_timestamp <= ?" + (deleteLocked ? "" : " AND is_locked = 0");
        String[] args = {conversationId, String.valueOf(cutoff)};
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        db.beginTransaction();
        try {
            db.delete("parts", "message_id IN (SELECT _id FROM messages WHERE " + messages + ")", args);
            db.delete("messages", messages, args);
            if (BlockChecker.hasMessages(db, conversationId)) {
                refreshLatestMessage(db, conversationId);
            } else {
                BlockChecker.deleteConversation(db, conversationId, deleteLocked, false);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        MessagingContentProvider.notifyMessagesChanged(conversationId);
        return null;
    }

    /** The conversation's row shows the newest message it still holds. */
    public static void refreshLatestMessage(DatabaseWrapper db, String conversationId) {
        try (Cursor cursor = db.queryWithLimit("messages", new String[]{"_id", "received_timestamp",
                        "(SELECT group_concat(text, '') FROM parts WHERE parts.message_id = messages._id)"},
                "conversation_id = ?", new String[]{conversationId}, null, null, "received_timestamp DESC", "1")) {
            if (cursor.moveToFirst()) {
                ContentValues values = new ContentValues();
                values.put("latest_message_id", cursor.getLong(0));
                values.put("sort_timestamp", cursor.getLong(1));
                values.put("snippet_text", cursor.getString(2));
                db.update("conversations", values, "_id = ?", new String[]{conversationId});
            }
        }
    }

    public DeleteConversationAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<DeleteConversationAction> CREATOR =
            new Parcelable.Creator<DeleteConversationAction>() {
                @Override
                public DeleteConversationAction createFromParcel(Parcel in) {
                    return new DeleteConversationAction(in);
                }

                @Override
                public DeleteConversationAction[] newArray(int size) {
                    return new DeleteConversationAction[size];
                }
            };
}
