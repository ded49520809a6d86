package com.renvelix.messaging.data.action;

import database.DatabaseWrapper;
import database.DataModel;
import database.MessageQuery;
import app.support.MessageUtils;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.module.sms.ReadReceiptSender;

import java.util.ArrayList;
import java.util.List;

public class MarkAsReadAction extends Action {
    private static final String KEY_CONVERSATION_ID = "conversation_id";
    private static final String KEY_CONVERSATION_IDS = "conversation_ids";
    private static final String KEY_UNREAD = "unread";

    public static void markConversationsAsRead(ArrayList<String> conversationIds) {
        new MarkAsReadAction(conversationIds).start();
    }

    /** The latest message of each conversation becomes unread again. */
    public static void markConversationsAsUnread(ArrayList<String> conversationIds) {
        MarkAsReadAction action = new MarkAsReadAction(conversationIds);
        action.actionParameters.putBoolean(KEY_UNREAD, true);
        action.start();
    }

    public static void markConversationAsReadById(String conversationId) {
        new MarkAsReadAction(conversationId).start();
    }

    public MarkAsReadAction(ArrayList<String> conversationIds) {
        super();
        actionParameters.putStringArrayList(KEY_CONVERSATION_IDS, conversationIds);
    }

    public MarkAsReadAction(String conversationId) {
        super();
        actionParameters.putString(KEY_CONVERSATION_ID, conversationId);
    }

    /**
     * The IN clause is built on a placeholder column. The update gets it renamed to
     * conversation_id, while getUnreadConversationIds receives it unchanged.
     */
    public final Object markConversationsAsReadFromList(ArrayList<String> conversationIds) {
        DatabaseWrapper localDatabase = DataModel.getInstance().getDatabase();
        String conversationIdsList = MessageUtils.buildInClause(conversationIds, conversationIds.size(), "place_holder_files");
        String whereClause = conversationIdsList.replace("place_holder_files", "conversation_id");
        List<Long> unreadConversationIds = MessageQuery.getUnreadConversationIds(localDatabase, conversationIdsList);

        // Unread ids are read and receipts sent before the update below, which would otherwise
        // leave nothing unread.
        if (!unreadConversationIds.isEmpty()) {
            ReadReceiptSender.sendReadReceipts(unreadConversationIds, Long.MAX_VALUE);
        }

        localDatabase.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("read", 1);
            values.put("seen", 1);
            // Blocked messages are never marked. Message observers are notified only when a row
            // actually changed, while ChangeNotifier is always notified.
            if (localDatabase.update("messages", values, "(read !=1 OR seen !=1 ) AND is_blocked = 0 AND " + whereClause, null) > 0) {
                MessagingContentProvider.notifyMessagesChanged();
            }
            localDatabase.setTransactionSuccessful();
        } finally {
            localDatabase.endTransaction();
        }
        MessagingContentProvider.notifyChange();
        return null;
    }

    public final Object markConversationsAsUnreadFromList(ArrayList<String> conversationIds) {
        DatabaseWrapper database = DataModel.getInstance().getDatabase();
        ContentValues values = new ContentValues();
        values.put("read", 0);
        values.put("seen", 0);
        for (String conversationId : conversationIds) {
            database.update("messages", values,
                    "_id = (SELECT latest_message_id FROM conversations WHERE _id = ?)", new String[]{conversationId});
            MessagingContentProvider.notifyMessagesChanged(conversationId);
        }
        return null;
    }

    public final Object markConversationAsRead(String conversationId) {
        DatabaseWrapper database = DataModel.getInstance().getDatabase();
        // -1 from this lookup skips read receipts, but the update below still runs on the given
        // id.
        long id = MessageQuery.getConversationId(database, conversationId);
        if (id != -1) {
            ReadReceiptSender.sendReadReceipt(id, Long.MAX_VALUE);
        }
        database.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("read", 1);
            values.put("seen", 1);
            if (database.update("messages", values, "(read !=1 OR seen !=1 ) AND is_blocked = 0 AND conversation_id=?", new String[]{conversationId}) > 0) {
                MessagingContentProvider.notifyConversationChanged(conversationId);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        MessagingContentProvider.notifyChange();
        return null;
    }

    @Override
    public Object executeAction() {
        String conversationId = actionParameters.getString(KEY_CONVERSATION_ID);
        ArrayList<String> conversationIds = actionParameters.getStringArrayList(KEY_CONVERSATION_IDS);
        // A single conversation id wins when both keys are set. With neither key set, nothing
        // happens.
        if (conversationId != null) {
            return markConversationAsRead(conversationId);
        }

        if (conversationIds != null && actionParameters.getBoolean(KEY_UNREAD)) {
            return markConversationsAsUnreadFromList(conversationIds);
        }
        if (conversationIds != null) {
            return markConversationsAsReadFromList(conversationIds);
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeActionToParcel(parcel, flags);
    }

    public MarkAsReadAction(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MarkAsReadAction> CREATOR = new Parcelable.Creator<MarkAsReadAction>() {
        @Override
        public MarkAsReadAction createFromParcel(Parcel parcel) {
            return new MarkAsReadAction(parcel);
        }

        @Override
        public MarkAsReadAction[] newArray(int i) {
            return new MarkAsReadAction[i];
        }
    };
}
