package com.renvelix.messaging.data.bean;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import app.support.TimeFormatter;

import java.util.ArrayList;

/**
 * One row of a conversation list: the conversation with its latest message, read from
 * {@link #getConversationListView()} in the order of {@link #PROJECTION}.
 */
public class ConversationListItemData {

    /**
     * The conversations with their latest message, its sender, and the counts of unread and of
     * locked messages, as one table to query.
     */
    public static final String CONVERSATION_LIST_VIEW = "(SELECT C._id AS _id, C.name AS name, C.icon AS icon,"
            + " C.snippet_text AS snippet_text, C.sort_timestamp AS sort_timestamp, COALESCE(M.read, 1) AS read,"
            + " C.preview_uri AS preview_uri, C.preview_content_type AS preview_content_type,"
            + " C.participant_contact_id AS participant_contact_id, C.participant_lookup_key AS participant_lookup_key,"
            + " C.participant_normalized_destination AS participant_normalized_destination,"
            + " C.participant_count AS participant_count, C.current_self_id AS current_self_id,"
            + " C.notification_enabled AS notification_enabled, C.notification_sound_uri AS notification_sound_uri,"
            + " C.notification_vibration AS notification_vibration, C.include_email_addr AS include_email_addr,"
            + " M.message_status AS message_status, C.show_draft AS show_draft, C.draft_preview_uri AS draft_preview_uri,"
            + " C.draft_preview_content_type AS draft_preview_content_type, C.draft_snippet_text AS draft_snippet_text,"
            + " C.archive_status AS archive_status, M._id AS message_id, C.subject_text AS subject_text,"
            + " C.draft_subject_text AS draft_subject_text, M.raw_status AS raw_status,"
            + " P.first_name AS snippet_sender_first_name, P.display_destination AS snippet_sender_display_destination,"
            + " C.IS_ENTERPRISE AS IS_ENTERPRISE, C.private_status AS private_status, C.block_status AS block_status,"
            + " C.mark_timestamp AS mark_timestamp, C.notification_silent_time AS notification_silent_time,"
            + " (SELECT COUNT(*) FROM messages U WHERE U.conversation_id = C._id AND U.read = 0 AND U.is_blocked = 0) AS unread_count,"
            + " (SELECT COUNT(*) FROM messages L WHERE L.conversation_id = C._id AND L.is_locked = 1) AS locked_count"
            + " FROM conversations C LEFT JOIN messages M ON M._id = C.latest_message_id"
            + " LEFT JOIN participants P ON P._id = M.sender_id)";

    public static final String[] PROJECTION = {"_id", "name", "icon", "snippet_text", "sort_timestamp", "read",
            "preview_uri", "preview_content_type", "participant_contact_id", "participant_lookup_key",
            "participant_normalized_destination", "participant_count", "current_self_id", "notification_enabled",
            "notification_sound_uri", "notification_vibration", "include_email_addr", "message_status", "show_draft",
            "draft_preview_uri", "draft_preview_content_type", "draft_snippet_text", "archive_status", "message_id",
            "subject_text", "draft_subject_text", "raw_status", "snippet_sender_first_name",
            "snippet_sender_display_destination", "IS_ENTERPRISE", "private_status", "mark_timestamp",
            "notification_silent_time", "unread_count", "locked_count"};

    /** Pinned conversations first, the most recently pinned on top; then the newest. */
    public static final String SORT_ORDER = "mark_timestamp DESC, sort_timestamp DESC";

    public String conversationId;
    public String name;
    public String icon;
    public String snippetText;
    public long timestamp;
    public boolean isRead;
    public String previewUri;
    public String previewContentType;
    public long participantContactId;
    public String participantLookupKey;
    public String otherParticipantNormalizedDestination;
    public int participantCount;
    public String selfId;
    public boolean notificationEnabled;
    public String notificationSoundUri;
    public boolean notificationVibrate;
    public boolean includeEmailAddress;
    public int messageStatus;
    public boolean showDraft;
    public String draftPreviewUri;
    public String draftPreviewContentType;
    public String draftSnippetText;
    public boolean isArchived;
    public String messageId;
    public String subject;
    public String draftSubject;
    public int messageRawTelephonyStatus;
    public String snippetSenderFirstName;
    public String snippetSenderDisplayDestination;
    public boolean isEnterprise;
    public boolean isPrivate;
    public long markTimestamp;
    public long notificationSilentTime;
    public int unreadCount;
    public boolean containsLockedMessages;

    public static String getConversationListView() {
        return CONVERSATION_LIST_VIEW;
    }

    /** Reads every row of an open cursor, from its first, into a new item each. */
    public static ArrayList<ConversationListItemData> bindAll(Cursor cursor) {
        final ArrayList<ConversationListItemData> items = new ArrayList<>();
        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                final ConversationListItemData item = new ConversationListItemData();
                item.bind(cursor);
                items.add(item);
            } while (cursor.moveToNext());
        }
        return items;
    }

    /** Reads the cursor's current row. */
    public void bind(Cursor cursor) {
        conversationId = cursor.getString(0);
        name = cursor.getString(1);
        icon = cursor.getString(2);
        snippetText = cursor.getString(3);
        timestamp = cursor.getLong(4);
        isRead = cursor.getInt(5) == 1;
        previewUri = cursor.getString(6);
        previewContentType = cursor.getString(7);
        participantContactId = cursor.getLong(8);
        participantLookupKey = cursor.getString(9);
        otherParticipantNormalizedDestination = cursor.getString(10);
        participantCount = cursor.getInt(11);
        selfId = cursor.getString(12);
        notificationEnabled = cursor.getInt(13) == 1;
        notificationSoundUri = cursor.getString(14);
        notificationVibrate = cursor.getInt(15) == 1;
        includeEmailAddress = cursor.getInt(16) == 1;
        messageStatus = cursor.getInt(17);
        showDraft = cursor.getInt(18) == 1;
        draftPreviewUri = cursor.getString(19);
        draftPreviewContentType = cursor.getString(20);
        draftSnippetText = cursor.getString(21);
        isArchived = cursor.getInt(22) == 1;
        messageId = cursor.getString(23);
        subject = cursor.getString(24);
        draftSubject = cursor.getString(25);
        messageRawTelephonyStatus = cursor.getInt(26);
        snippetSenderFirstName = cursor.getString(27);
        snippetSenderDisplayDestination = cursor.getString(28);
        isEnterprise = cursor.getInt(29) == 1;
        isPrivate = cursor.getInt(30) == 1;
        markTimestamp = cursor.getLong(31);
        notificationSilentTime = cursor.getLong(32);
        unreadCount = cursor.getInt(33);
        containsLockedMessages = cursor.getInt(34) > 0;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getSnippetText() {
        return snippetText;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getFormattedTimestamp() {
        return TimeFormatter.format(timestamp).toString();
    }

    public boolean getIsRead() {
        return isRead;
    }

    public Uri getPreviewUri() {
        return previewUri == null ? null : Uri.parse(previewUri);
    }

    public String getPreviewContentType() {
        return previewContentType;
    }

    public long getParticipantContactId() {
        return participantContactId;
    }

    public String getParticipantLookupKey() {
        return participantLookupKey;
    }

    public String getOtherParticipantNormalizedDestination() {
        return otherParticipantNormalizedDestination;
    }

    public boolean getIsGroup() {
        return participantCount > 1;
    }

    public String getSelfId() {
        return selfId;
    }

    public boolean getNotificationEnabled() {
        return notificationEnabled;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public int getMessageRawTelephonyStatus() {
        return messageRawTelephonyStatus;
    }

    public boolean getIsMessageTypeOutgoing() {
        return messageStatus > 0 && messageStatus < MessageData.STATUS_INCOMING_COMPLETE;
    }

    /** Queued or on its way out. */
    public boolean getIsSendRequested() {
        return messageStatus >= MessageData.STATUS_OUTGOING_SENDING && messageStatus < MessageData.STATUS_OUTGOING_FAILED;
    }

    public boolean getIsFailedStatus() {
        return messageStatus == MessageData.STATUS_OUTGOING_FAILED;
    }

    public boolean getShowDraft() {
        return showDraft;
    }

    public Uri getDraftPreviewUri() {
        return draftPreviewUri == null ? null : Uri.parse(draftPreviewUri);
    }

    public String getDraftPreviewContentType() {
        return draftPreviewContentType;
    }

    public String getDraftSnippetText() {
        return draftSnippetText;
    }

    public String getSubject() {
        return subject;
    }

    public String getDraftSubject() {
        return draftSubject;
    }

    public boolean getIsArchived() {
        return isArchived;
    }

    public boolean getIsPrivate() {
        return isPrivate;
    }

    public String getMessageId() {
        return messageId;
    }

    /** The sender's first name, else the number shown for the sender. */
    public String getSnippetSenderName() {
        return TextUtils.isEmpty(snippetSenderFirstName) ? snippetSenderDisplayDestination : snippetSenderFirstName;
    }

    public boolean isEnterprise() {
        return isEnterprise;
    }

    public long getMarkTimestamp() {
        return markTimestamp;
    }

    /** Until when (seconds since the epoch) the conversation is muted; 0 when it is not. */
    public long getIndexNotificationSilentTime() {
        return notificationSilentTime;
    }

    public int getUnReadCount() {
        return unreadCount;
    }

    public boolean ismContainsLockedMessages() {
        return containsLockedMessages;
    }
}
