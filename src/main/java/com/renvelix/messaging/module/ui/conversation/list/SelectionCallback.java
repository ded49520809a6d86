package com.renvelix.messaging.module.ui.conversation.list;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.renvelix.messaging.data.bean.ConversationListData;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Multi-selection of conversations in a conversation list.
 */
public class SelectionCallback {

    /** The list screen that hosts the selection and carries out its actions. */
    public interface SelectionListener {
        void archiveConversations(Iterable<SelectedConversation> conversations, boolean archive);

        void changeNotificationSetting(Iterable<SelectedConversation> conversations, boolean enableNotifications);

        void addToContacts(SelectedConversation conversation);

        void confirmBlockConversation(SelectedConversation conversation);

        void confirmMoveToPrivate(Collection<SelectedConversation> conversations);

        void confirmDeleteConversations(Collection<SelectedConversation> conversations);

        void onSelectionUpdated(Collection<SelectedConversation> selectedConversations, boolean inRangeSelection);

        void onSelectionCleared();

        void onSelectAllChanged(boolean enable);
    }

    public final SelectionListener listener;
    /** The list kind the selection belongs to (101 the private box), as the list passes it. */
    public final int mode;
    public final Map<String, SelectedConversation> selected = Collections.synchronizedMap(new LinkedHashMap<>());

    public SelectionCallback(SelectionListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    /** A tap on a row in selection mode: the row leaves the selection if it was in it, else joins it. */
    public void toggleSelection(ConversationListData listData, ConversationListItemData item, int count) {
        if (selected.remove(item.getConversationId()) == null) {
            selected.put(item.getConversationId(), new SelectedConversation(item));
        }
        listener.onSelectionUpdated(new ArrayList<>(selected.values()), false);
    }

    public boolean isSelected(String conversationId) {
        return selected.containsKey(conversationId);
    }

    public void clearSelection() {
        selected.clear();
    }

    /** Adds a row to the selection; select-all calls it off the main thread. */
    public void addSelection(ConversationListData listData, ConversationListItemData item) {
        selected.put(item.getConversationId(), new SelectedConversation(item));
    }

    /** Select-all has walked all count rows: the list is told, on the main thread. */
    public void onAllSelected(int count) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onSelectionUpdated(new ArrayList<>(selected.values()), true));
    }

    /** An item of the selection's menu (conversation_list_fragment_select_menu) or home: the listener acts on the selection. */
    public boolean onActionItemClicked(int itemId) {
        final ArrayList<SelectedConversation> items = new ArrayList<>(selected.values());
        if (itemId == android.R.id.home) {
            listener.onSelectionCleared();
        } else if (itemId == R.id.action_select_all || itemId == R.id.action_unselect_all) {
            listener.onSelectAllChanged(itemId == R.id.action_select_all);
        } else if (items.isEmpty()) {
            return true;
        } else if (itemId == R.id.action_private) {
            listener.confirmMoveToPrivate(items);
        } else if (itemId == R.id.action_delete) {
            listener.confirmDeleteConversations(items);
        } else if (itemId == R.id.action_archive) {
            listener.archiveConversations(items, true);
        } else if (itemId == R.id.action_notification_off || itemId == R.id.action_notification_on) {
            listener.changeNotificationSetting(items, itemId == R.id.action_notification_on);
        } else if (itemId == R.id.action_add_contact) {
            listener.addToContacts(items.get(0));
        } else if (itemId == R.id.action_block) {
            listener.confirmBlockConversation(items.get(0));
        } else {
            return false;
        }
        return true;
    }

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
        public final boolean isPrivate;
        public final int unreadCount;
        public final Uri draftUri;
        /** Whether the conversation holds locked messages. */
        public final boolean containsLockedMessages;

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
            isPrivate = data.getIsPrivate();
            unreadCount = data.getUnReadCount();
            draftUri = data.getDraftPreviewUri();
            containsLockedMessages = data.ismContainsLockedMessages();
        }
    }
}
