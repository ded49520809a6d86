package com.renvelix.messaging.module.ui.conversation.list;

import android.os.Handler;
import android.os.Looper;

import com.renvelix.messaging.data.bean.ConversationListData;
import com.renvelix.messaging.data.bean.ConversationListItemData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The multi-select state of a conversation list screen: the selected conversations, by id, and the
 * host that is told of them.
 */
public class MultiSelectState {

    /** What a selection tells the screen that hosts the list. */
    public interface Host {
        void onItemsSelected(Collection<SelectedConversation> selectedItems);

        void onItemsChecked(Collection<SelectedConversation> selectedConversations, boolean isChecked);

        void onOptionsSelected(Iterable<SelectedConversation> selectedItems, boolean isNotificationOn);
    }

    /** One selected conversation, copied from its row. */
    public static class SelectedConversation extends SelectionCallback.SelectedConversation {
        public SelectedConversation(ConversationListItemData data) {
            super(data);
        }
    }

    public final Host host;
    public final Map<String, SelectedConversation> selected = Collections.synchronizedMap(new LinkedHashMap<>());

    public MultiSelectState(Host host) {
        this.host = host;
    }

    /** Adds a conversation of the list to the selection; select-all calls it off the main thread. */
    public void addConversation(ConversationListData listData, ConversationListItemData item) {
        selected.put(item.getConversationId(), new SelectedConversation(item));
    }

    /** Select-all has walked the whole list: the host is told, on the main thread, that all are checked. */
    public void onLoadFinished(int count) {
        new Handler(Looper.getMainLooper()).post(() -> host.onItemsChecked(new ArrayList<>(selected.values()), true));
    }

    /** Selection mode has ended: nothing stays selected. */
    public void hideProgress() {
        selected.clear();
    }
}
