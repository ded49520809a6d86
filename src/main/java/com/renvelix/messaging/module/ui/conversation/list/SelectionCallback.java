package com.renvelix.messaging.module.ui.conversation.list;

import android.net.Uri;

import com.renvelix.messaging.data.bean.ConversationListItemData;

/**
 * Multi-selection of conversations in a conversation list.
 */
public class SelectionCallback {

    /**
     * What a selection action needs to know of one selected conversation, copied from its row.
     */
    public static class SelectedConversation {
        public final String conversationId;
        public final long timestamp;
        public final String iconUri;
        public final String destination;
        public final String participantNumber;
        public final String contactLookupKey;
        public final boolean notificationEnabled;
        public final boolean archived;
        public final boolean isGroup;
        public final boolean drarorio;
        public final int unreadCount;
        public final Uri draftUri;
        /** Whether the conversation holds locked messages. */
        public final boolean selected;

        public SelectedConversation(ConversationListItemData data) {
            conversationId = data.getConversationId();
            timestamp = data.getTimestamp();
            iconUri = data.getIcon();
            destination = data.getOtherParticipantNormalizedDestination();
            participantNumber = destination;
            contactLookupKey = data.getParticipantLookupKey();
            notificationEnabled = data.getNotificationEnabled();
            archived = data.getIsArchived();
            isGroup = data.getIsGroup();
            drarorio = data.getIsPrivate();
            unreadCount = data.getUnReadCount();
            draftUri = data.getDraftPreviewUri();
            selected = data.ismContainsLockedMessages();
        }
    }
}
