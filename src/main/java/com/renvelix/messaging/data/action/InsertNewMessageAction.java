package com.renvelix.messaging.data.action;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.module.mms.MmsModule;
import com.renvelix.messaging.receiver.SendStatusReceiver;
import com.welrovan.overlay.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import app.core3.AppHolder;

import database.DatabaseWrapper;
import database.DataModel;

/**
 * Stores a message the user wrote in its conversation and sends it as SMS to the conversation's
 * number, or with its attachments as MMS.
 */
public class InsertNewMessageAction extends Action {

    public static void insertMessage(MessageData message) {
        new InsertNewMessageAction(message).start();
    }

    public InsertNewMessageAction(MessageData message) {
        super();
        mActionParameters.putParcelable("message", message);
    }

    @Override
    public Object executeAction() {
        MessageData message = mActionParameters.getParcelable("message");
        String conversationId = message.getConversationId();
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String destination;
        String selfId;
        try (Cursor cursor = db.query("conversations", new String[]{"participant_normalized_destination", "current_self_id"},
                "_id = ?", new String[]{conversationId}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            destination = cursor.getString(0);
            selfId = message.getSelfId() != null ? message.getSelfId() : cursor.getString(1);
        }
        long messageId = storeOutgoing(db, message, selfId, MessageData.STATUS_OUTGOING_SENDING);

        int status = message.protocol == MessageData.PROTOCOL_SMS
                ? sendSms(db, String.valueOf(messageId), conversationId, destination, selfId, message.getMessageText())
                : sendMms(db, String.valueOf(messageId), conversationId, destination, selfId, message.mmsSubject);
        if (status != MessageData.STATUS_OUTGOING_SENDING) {
            ContentValues values = new ContentValues();
            values.put("message_status", status);
            db.update("messages", values, "_id = ?", new String[]{String.valueOf(messageId)});
        }
        MessagingContentProvider.notifyMessagesChanged(conversationId);
        return null;
    }

    /**
     * Stores an outgoing message in its conversation, with its text and attachments as parts, in the
     * given status, and makes it the conversation's latest; returns its id.
     */
    public static long storeOutgoing(DatabaseWrapper db, MessageData message, String selfId, int status) {
        String conversationId = message.getConversationId();
        long now = System.currentTimeMillis();
        long messageId;
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("conversation_id", conversationId);
            values.put("self_id", selfId);
            values.put("sender_id", selfId);
            values.put("sent_timestamp", now);
            values.put("received_timestamp", now);
            values.put("read", 1);
            values.put("seen", 1);
            values.put("message_protocol", message.protocol);
            values.put("message_status", status);
            values.put("mms_subject", message.mmsSubject);
            messageId = db.insert("messages", null, values);

            ContentValues part = new ContentValues();
            part.put("message_id", messageId);
            part.put("conversation_id", conversationId);
            part.put("text", message.getMessageText());
            part.put("content_type", "text/plain");
            part.put("timestamp", now);
            db.insert("parts", null, part);
            insertAttachments(db, messageId, message, now);

            ContentValues conversation = new ContentValues();
            conversation.put("latest_message_id", messageId);
            conversation.put("snippet_text", message.getMessageText());
            conversation.put("sort_timestamp", now);
            // The SIM it goes out on stays the conversation's for the next visit.
            conversation.put("current_self_id", selfId);
            db.update("conversations", conversation, "_id = ?", new String[]{conversationId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return messageId;
    }

    /** Stores the message's attachments as its parts after the text. */
    public static void insertAttachments(DatabaseWrapper db, long messageId, MessageData message, long timestamp) {
        for (MessagePartData attachment : message.attachments) {
            ContentValues part = new ContentValues();
            part.put("message_id", messageId);
            part.put("conversation_id", message.getConversationId());
            part.put("uri", attachment.getContentUri().toString());
            part.put("content_type", attachment.getContentType());
            part.put("width", attachment.getWidth());
            part.put("height", attachment.getHeight());
            part.put("timestamp", timestamp);
            db.insert("parts", null, part);
        }
    }

    /**
     * Sends a text as SMS on the self participant's SIM; returns the status it leaves the message in:
     * sending until the platform's sent intent reaches {@link SendStatusReceiver}.
     */
    public static int sendSms(DatabaseWrapper db, String messageId, String conversationId, String destination,
            String selfId, String text) {
        try {
            int subId = getSubscriptionId(db, selfId);
            SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId(subId);
            ArrayList<String> parts = smsManager.divideMessage(text);
            Context context = AppHolder.getInstance().getContext();
            // The platform reports on the last part whether any part failed.
            ArrayList<PendingIntent> sentIntents = new ArrayList<>(Collections.nCopies(parts.size(), null));
            sentIntents.set(parts.size() - 1, SendStatusReceiver.createIntent(context, messageId, conversationId, false));
            ArrayList<PendingIntent> deliveryIntents = null;
            if (AppHolder.getInstance().getSimCache(subId).getBoolean(
                    context.getString(R.string.delivery_reports_pref_key), false)) {
                deliveryIntents = new ArrayList<>(Collections.nCopies(parts.size(), null));
                deliveryIntents.set(parts.size() - 1,
                        SendStatusReceiver.createIntent(context, messageId, conversationId, true));
            }
            smsManager.sendMultipartTextMessage(destination, null, parts, sentIntents, deliveryIntents);
            return MessageData.STATUS_OUTGOING_SENDING;
        } catch (RuntimeException e) {
            // No SIM, no permission or a refused number: the message stays, marked failed.
            return MessageData.STATUS_OUTGOING_FAILED;
        }
    }

    /**
     * Sends a stored MMS on the self participant's SIM; returns the status it leaves the message in:
     * sending until the platform's sent intent answers.
     */
    public static int sendMms(DatabaseWrapper db, String messageId, String conversationId, String destination,
            String selfId, String subject) {
        int subId = getSubscriptionId(db, selfId);
        try {
            MmsModule.sendMessage(SmsManager.getSmsManagerForSubscriptionId(subId), subId, db, messageId,
                    destination, subject, SendStatusReceiver.createIntent(AppHolder.getInstance().getContext(),
                            messageId, conversationId, false));
            return MessageData.STATUS_OUTGOING_SENDING;
        } catch (IOException | RuntimeException e) {
            // No SIM, no permission or an attachment that can't be read: the message is marked failed.
            return MessageData.STATUS_OUTGOING_FAILED;
        }
    }

    /** The SIM of the conversation's self participant, else the default SMS SIM. */
    public static int getSubscriptionId(DatabaseWrapper db, String selfId) {
        try (Cursor cursor = db.query("participants", new String[]{"sub_id"}, "_id = ?", new String[]{selfId},
                null, null, null)) {
            if (cursor.moveToFirst() && cursor.getInt(0) >= 0) {
                return cursor.getInt(0);
            }
        }
        return SubscriptionManager.getDefaultSmsSubscriptionId();
    }

    public InsertNewMessageAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<InsertNewMessageAction> CREATOR = new Parcelable.Creator<InsertNewMessageAction>() {
        @Override
        public InsertNewMessageAction createFromParcel(Parcel in) {
            return new InsertNewMessageAction(in);
        }

        @Override
        public InsertNewMessageAction[] newArray(int size) {
            return new InsertNewMessageAction[size];
        }
    };
}
