package com.renvelix.messaging.data.bean;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One row of the conversation screen's message list: the message, its text and attachments, and
 * the sender's name and number.
 */
public class ConversationMessageData {

    public static final int INDEX_MESSAGE_ID = 0;

    /** Columns of the message list, read by bind in this order. */
    public static final String[] PROJECTION = {"_id", "conversation_id", "sender_id", "self_id",
            "sent_timestamp", "received_timestamp", "read", "message_protocol", "message_status",
            "mms_subject", "is_locked",
            "(SELECT group_concat(text, '') FROM parts WHERE parts.message_id = messages._id AND text IS NOT NULL)",
            "(SELECT group_concat(uri, '|') FROM parts WHERE parts.message_id = messages._id AND uri IS NOT NULL)",
            "(SELECT group_concat(content_type, '|') FROM parts WHERE parts.message_id = messages._id AND uri IS NOT NULL)",
            "(SELECT full_name FROM participants WHERE participants._id = messages.sender_id)",
            "(SELECT display_destination FROM participants WHERE participants._id = messages.sender_id)",
            "(SELECT normalized_destination FROM participants WHERE participants._id = messages.sender_id)",
            "(SELECT profile_photo_uri FROM participants WHERE participants._id = messages.sender_id)",
            "(SELECT contact_id FROM participants WHERE participants._id = messages.sender_id)"};

    /** Oldest first, as the list shows them. */
    public static final String SORT_ORDER = "received_timestamp ASC, _id ASC";

    public String messageId;
    public String conversationId;
    public String senderId;
    public String selfParticipantId;
    public long sentTimestamp;
    public long receivedTimestamp;
    public boolean read;
    public int protocol;
    public int status;
    public String mmsSubject;
    public long lockedTimestamp;
    public String text;
    public final List<MessagePartData> attachments = new ArrayList<>();
    public String senderFullName;
    public String senderDisplayDestination;
    public String senderNormalizedDestination;
    public String senderProfilePhotoUri;
    public long senderContactId;

    public void bind(Cursor cursor) {
        messageId = cursor.getString(0);
        conversationId = cursor.getString(1);
        senderId = cursor.getString(2);
        selfParticipantId = cursor.getString(3);
        sentTimestamp = cursor.getLong(4);
        receivedTimestamp = cursor.getLong(5);
        read = cursor.getInt(6) != 0;
        protocol = cursor.getInt(7);
        status = cursor.getInt(8);
        mmsSubject = cursor.getString(9);
        lockedTimestamp = cursor.getLong(10);
        text = cursor.getString(11);
        attachments.clear();
        String uris = cursor.getString(12);
        String types = cursor.getString(13);
        if (uris != null && types != null) {
            String[] uriList = uris.split("\\|");
            String[] typeList = types.split("\\|");
            for (int i = 0; i < uriList.length && i < typeList.length; i++) {
                attachments.add(MessagePartData.createMediaMessagePart(typeList[i], Uri.parse(uriList[i]), -1, -1));
            }
        }
        senderFullName = cursor.getString(14);
        senderDisplayDestination = cursor.getString(15);
        senderNormalizedDestination = cursor.getString(16);
        senderProfilePhotoUri = cursor.getString(17);
        senderContactId = cursor.getLong(18);
    }

    public String getMessageId() {
        return messageId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSelfParticipantId() {
        return selfParticipantId;
    }

    public long getSentTimeStamp() {
        return sentTimestamp;
    }

    public long getReceivedTimeStamp() {
        return receivedTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public int getProtocol() {
        return protocol;
    }

    public String getMmsSubject() {
        return mmsSubject;
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return !TextUtils.isEmpty(text);
    }

    public boolean hasAttachments() {
        return !attachments.isEmpty();
    }

    public List<MessagePartData> getAttachments() {
        return Collections.unmodifiableList(attachments);
    }

    public long getMessageLockedTimestamp() {
        return lockedTimestamp;
    }

    public boolean getIsIncoming() {
        return status >= MessageData.STATUS_INCOMING_COMPLETE;
    }

    public boolean getIsSendRequested() {
        return status == MessageData.STATUS_OUTGOING_SENDING || status == MessageData.STATUS_OUTGOING_YET_TO_SEND;
    }

    public boolean getIsFailed() {
        return status == MessageData.STATUS_OUTGOING_FAILED;
    }

    /** A message held back for the send delay, which can still be sent now or cancelled. */
    public boolean getIsDelayed() {
        return status == MessageData.STATUS_OUTGOING_YET_TO_SEND;
    }

    /** The app has no MMS download, so no message waits for one. */
    public boolean getShowDownloadMessage() {
        return false;
    }

    /** A failed outgoing message is sent again with one tap. */
    public boolean getOneClickResendMessage() {
        return getIsFailed();
    }

    public boolean getCanForwardMessage() {
        return !getIsDelayed();
    }

    public boolean getCanCopyMessageToClipboard() {
        return hasText();
    }

    public boolean getCanShareMessage() {
        return hasText() || hasAttachments();
    }

    public String getSenderDisplayName() {
        return !TextUtils.isEmpty(senderFullName) ? senderFullName : senderDisplayDestination;
    }

    public String getSenderNormalizedDestination() {
        return senderNormalizedDestination;
    }

    public String getSenderProfilePhotoUri() {
        return senderProfilePhotoUri;
    }

    public long getSenderContactId() {
        return senderContactId;
    }
}
