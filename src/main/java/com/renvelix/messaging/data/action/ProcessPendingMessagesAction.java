package com.renvelix.messaging.data.action;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.bean.MessageData;

import app.schedule.ScheduleMessageManager;
import database.DatabaseWrapper;
import database.DataModel;

/**
 * Sends a message that is already stored: one held back for the send delay, or a failed one sent
 * again. It goes out to the conversation's number like a new message, as SMS or MMS.
 */
public class ProcessPendingMessagesAction extends Action {

    public static void sendDelayedMessage(int messageId) {
        new ProcessPendingMessagesAction(String.valueOf(messageId)).start();
    }

    public ProcessPendingMessagesAction(String messageId) {
        super();
        mActionParameters.putString("message_id", messageId);
    }

    /**
     * Stores a message to be sent later (status yet-to-send) and returns its id. Called off the
     * main thread.
     */
    public static String storeDelayedMessage(MessageData message) {
        String conversationId = message.getConversationId();
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String selfId = message.getSelfId();
        if (selfId == null) {
            try (Cursor cursor = db.query("conversations", new String[]{"current_self_id"}, "_id = ?",
                    new String[]{conversationId}, null, null, null)) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                selfId = cursor.getString(0);
            }
        }
        long messageId = InsertNewMessageAction.storeOutgoing(db, message, selfId, MessageData.STATUS_OUTGOING_YET_TO_SEND);
        MessagingContentProvider.notifyMessagesChanged(conversationId);
        return String.valueOf(messageId);
    }

    /**
     * A message that is gone (cancelled) or already sent is left as it is. A scheduled message's
     * record goes once its time has come.
     */
    @Override
    public Object executeAction() {
        String messageId = mActionParameters.getString("message_id");
        ScheduleMessageManager.getInstance().deleteByMsgId(messageId);
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String conversationId;
        String destination;
        String selfId;
        int protocol;
        int status;
        String subject;
        try (Cursor cursor = db.query("messages M JOIN conversations C ON M.conversation_id = C._id",
                new String[]{"M.conversation_id", "C.participant_normalized_destination", "M.self_id",
                        "M.message_protocol", "M.message_status", "M.mms_subject"},
                "M._id = ?", new String[]{messageId}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            conversationId = cursor.getString(0);
            destination = cursor.getString(1);
            selfId = cursor.getString(2);
            protocol = cursor.getInt(3);
            status = cursor.getInt(4);
            subject = cursor.getString(5);
        }
        if (status != MessageData.STATUS_OUTGOING_YET_TO_SEND && status != MessageData.STATUS_OUTGOING_FAILED) {
            return null;
        }
        String text;
        try (Cursor cursor = db.query("parts", new String[]{"group_concat(text, '')"}, "message_id = ?",
                new String[]{messageId}, null, null, null)) {
            text = cursor.moveToFirst() ? cursor.getString(0) : null;
        }
        // Marked sending first, so that the sent intent's answer is not overwritten.
        ContentValues values = new ContentValues();
        values.put("message_status", MessageData.STATUS_OUTGOING_SENDING);
        values.put("sent_timestamp", System.currentTimeMillis());
        db.update("messages", values, "_id = ?", new String[]{messageId});
        int newStatus = MessageData.STATUS_OUTGOING_FAILED;
        if (protocol == MessageData.PROTOCOL_SMS && text != null) {
            newStatus = InsertNewMessageAction.sendSms(db, messageId, conversationId, destination, selfId, text);
        } else if (protocol == MessageData.PROTOCOL_MMS) {
            newStatus = InsertNewMessageAction.sendMms(db, messageId, conversationId, destination, selfId, subject);
        }
        if (newStatus != MessageData.STATUS_OUTGOING_SENDING) {
            values.put("message_status", newStatus);
            db.update("messages", values, "_id = ?", new String[]{messageId});
        }
        MessagingContentProvider.notifyMessagesChanged(conversationId);
        return null;
    }

    public ProcessPendingMessagesAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<ProcessPendingMessagesAction> CREATOR =
            new Parcelable.Creator<ProcessPendingMessagesAction>() {
                @Override
                public ProcessPendingMessagesAction createFromParcel(Parcel in) {
                    return new ProcessPendingMessagesAction(in);
                }

                @Override
                public ProcessPendingMessagesAction[] newArray(int size) {
                    return new ProcessPendingMessagesAction[size];
                }
            };
}
