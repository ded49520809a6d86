package com.renvelix.messaging.data.bean;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the messaging database: its row in messages and the text of its parts.
 */
public class MessageData implements Parcelable {

    public static final int PROTOCOL_SMS = 0;
    public static final int PROTOCOL_MMS = 1;

    public static final int STATUS_OUTGOING_COMPLETE = 1;
    /** Stored and held back for the send delay; sent when the delay runs out or the user sends it now. */
    public static final int STATUS_OUTGOING_YET_TO_SEND = 3;
    public static final int STATUS_OUTGOING_SENDING = 4;
    public static final int STATUS_OUTGOING_FAILED = 8;
    public static final int STATUS_INCOMING_COMPLETE = 100;

    /** Columns read by fromCursor, in this order. */
    public static final String[] PROJECTION = {"_id", "conversation_id", "sender_id", "self_id",
            "sent_timestamp", "received_timestamp", "read", "seen", "message_protocol",
            "message_status", "mms_subject",
            "(SELECT group_concat(text, '') FROM parts WHERE parts.message_id = messages._id)"};

    public String messageId;
    public String conversationId;
    public String senderId;
    public String selfId;
    public long sentTimestamp;
    public long receivedTimestamp;
    public boolean read;
    public boolean seen;
    public int protocol;
    public int status;
    public String mmsSubject;
    public String messageText;
    /** The pictures, videos, ... an MMS carries besides its text. */
    public final List<MessagePartData> attachments = new ArrayList<>();

    public MessageData() {
    }

    /** A part of a message being forwarded: its text joins the message's text, other content its attachments. */
    public void addPart(MessagePartData part) {
        if (part.isText()) {
            messageText = messageText == null ? part.getText() : messageText + part.getText();
        } else {
            attachments.add(part);
        }
    }

    public static MessageData fromCursor(Cursor cursor) {
        MessageData data = new MessageData();
        data.messageId = cursor.getString(0);
        data.conversationId = cursor.getString(1);
        data.senderId = cursor.getString(2);
        data.selfId = cursor.getString(3);
        data.sentTimestamp = cursor.getLong(4);
        data.receivedTimestamp = cursor.getLong(5);
        data.read = cursor.getInt(6) != 0;
        data.seen = cursor.getInt(7) != 0;
        data.protocol = cursor.getInt(8);
        data.status = cursor.getInt(9);
        data.mmsSubject = cursor.getString(10);
        data.messageText = cursor.getString(11);
        return data;
    }

    public static MessageData createDraftSmsMessage(String conversationId, String selfId, String text) {
        MessageData data = new MessageData();
        data.conversationId = conversationId;
        data.selfId = selfId;
        data.messageText = text;
        data.protocol = PROTOCOL_SMS;
        return data;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getSelfId() {
        return selfId;
    }

    public long getReceivedTimeStamp() {
        return receivedTimestamp;
    }

    public String getMessageText() {
        return messageText;
    }

    public int getStatus() {
        return status;
    }

    public void setMmsSubject(String subject) {
        mmsSubject = subject;
    }

    /** As SMS, else as MMS (the pop-up's reply marks it with the inverse of its draft's getIsMms). */
    public void markProtocol(boolean sms) {
        protocol = sms ? PROTOCOL_SMS : PROTOCOL_MMS;
    }

    public boolean hasContent() {
        return !TextUtils.isEmpty(messageText) || !TextUtils.isEmpty(mmsSubject) || !attachments.isEmpty();
    }

    public MessageData(Parcel in) {
        messageId = in.readString();
        conversationId = in.readString();
        senderId = in.readString();
        selfId = in.readString();
        sentTimestamp = in.readLong();
        receivedTimestamp = in.readLong();
        read = in.readInt() != 0;
        seen = in.readInt() != 0;
        protocol = in.readInt();
        status = in.readInt();
        mmsSubject = in.readString();
        messageText = in.readString();
        for (int i = in.readInt(); i > 0; i--) {
            attachments.add(MessagePartData.createMediaMessagePart(in.readString(), Uri.parse(in.readString()),
                    in.readInt(), in.readInt()));
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(messageId);
        out.writeString(conversationId);
        out.writeString(senderId);
        out.writeString(selfId);
        out.writeLong(sentTimestamp);
        out.writeLong(receivedTimestamp);
        out.writeInt(read ? 1 : 0);
        out.writeInt(seen ? 1 : 0);
        out.writeInt(protocol);
        out.writeInt(status);
        out.writeString(mmsSubject);
        out.writeString(messageText);
        out.writeInt(attachments.size());
        for (MessagePartData part : attachments) {
            out.writeString(part.getContentType());
            out.writeString(part.getContentUri().toString());
            out.writeInt(part.getWidth());
            out.writeInt(part.getHeight());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MessageData> CREATOR = new Parcelable.Creator<MessageData>() {
        @Override
        public MessageData createFromParcel(Parcel in) {
            return new MessageData(in);
        }

        @Override
        public MessageData[] newArray(int size) {
            return new MessageData[size];
        }
    };
}
