/*
 * Bottom action bar for a multi-selection in a conversation list. It keeps the selected
 * conversations keyed by conversation id, plus a running total of their unread counts, and derives
 * the buttons and overflow popup state from these two. setupWithListener must run first: it builds
 * the six buttons, the more button and the popup, then shows the bar, and until then getMenuItem
 * returns null and popup updates do nothing. toggleSelection and addSelection change the
 * selection, updateMenuState recomputes the menus, and taps go through performAction or
 * handleMenuItemClick to the ConversationActionListener.
 */
package com.renvelix.messaging.module.ui.conversation.list;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ConversationListData;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.renvelix.messaging.data.bean.NoRecipientDraftConversationData;
import bottommenu.MenuItemView;
import app.support.Assertions;
import com.renvelix.messaging.module.ui.conversation.list.SelectionCallback.SelectedConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class MessageBottomMenuBar extends ViewGroup {
    // Ids of the bottom bar items; each id is also the item's index in menuItems.
    private static final int MORE = -1;
    /**
     * DELETE through PRIVATE must stay 0 to 5 in the order createMenuItems adds them, because
     * getMenuItem looks buttons up by index.
     */
    private static final int DELETE = 0;
    private static final int MUTE = 1;
    private static final int UNMUTE = 2;
    private static final int MARK_READ = 3;
    private static final int MARK_UNREAD = 4;
    private static final int PRIVATE = 5;

    /**
     * Null before setupWithListener and after reset, and both click handlers then return false.
     * toggleSelection calls it without a null check when the selection becomes empty.
     */
    public ConversationActionListener listener;
    public List<MenuItemView> menuItems;
    public MenuItemView moreButton;
    public PopupMenu popupMenu;
    /**
     * Sum of unreadCount over the selected conversations, not a conversation count. For example,
     * selecting chats with 3 and 0 unread gives 3, and deselecting the first drops it to 0, which
     * swaps mark-read for mark-unread.
     */
    public int totalCount = 0;
    public final ArrayMap<String, SelectedConversation> selectedItems = new ArrayMap<>();
    /**
     * Refreshed from the list data on every toggle or add. updateMenuState reads it when exactly
     * one conversation is selected, so it must be set by then.
     */
    public HashSet<String> blockedParticipants;

    /**
     * Starts hidden until setupWithListener. The touch listener consumes every touch, so touches
     * on the bar's background don't fall through to views behind it.
     */
    public MessageBottomMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setOnTouchListener((v, event) -> consumeTouch(v, event));
    }

    /**
     * Uses measured widths, so it is only meaningful after onMeasure has measured the children.
     */
    private int getTotalWidthOfMenuItems() {
        int totalWidth = 0;
        for (MenuItemView item : getVisibleItems()) {
            totalWidth += item.getMeasuredWidth();
        }
        return totalWidth;
    }

    /**
     * Returns an empty list before setup or after reset, so callers can iterate without null
     * checks.
     */
    @NonNull
    private List<MenuItemView> getVisibleItems() {
        List<MenuItemView> visibleItems = new ArrayList<>();
        if (menuItems != null) {
            for (MenuItemView item : menuItems) {
                if (item.isVisible()) {
                    visibleItems.add(item);
                }
            }
        }
        return visibleItems;
    }

    /**
     * Run through updateMenuDelayed for the case where every conversation is selected. After
     * updateMenuState, it forces unselect-all to show and select-all to hide, whatever the counts
     * compared.
     */
    private void updateMenuForCount(int totalCount) {
        if (totalCount > 1) {
            setPopupItemVisible(R.id.action_block, false);
            setPopupItemVisible(R.id.action_add_contact, false);
        }
        updateMenuState(totalCount);
        setPopupItemVisible(R.id.action_select_all, false);
        setPopupItemVisible(R.id.action_unselect_all, true);
    }

    /**
     * Drops the listener and the buttons, so later taps are ignored. totalCount is zeroed again
     * only by setupWithListener or clearSelection.
     */
    public void reset() {
        if (menuItems != null) {
            menuItems.clear();
        }
        removeAllViews();
        setVisibility(GONE);
        listener = null;
        selectedItems.clear();
    }

    /**
     * Removes the id if present, otherwise adds it, moving the unread total by that conversation's
     * unreadCount. The totalCount parameter is the list's conversation count and only feeds the
     * select-all check in updateMenuState. Unlike addSelection, draft ids are not filtered here.
     */
    public void toggleSelection(ConversationListData data, @NonNull ConversationListItemData conversationData, int totalCount) {
        Assertions.notNull(conversationData);
        blockedParticipants = data.getBlockedParticipants();
        String conversationId = conversationData.getConversationId();
        if (selectedItems.containsKey(conversationId)) {
            SelectedConversation selectedConversation = selectedItems.remove(conversationId);
            if (selectedConversation != null) {
                this.totalCount -= selectedConversation.unreadCount;
            }
            updateReadItemsVisibility();
        } else {
            SelectedConversation selectedConversation = new SelectedConversation(conversationData);
            selectedItems.put(conversationId, selectedConversation);
            this.totalCount += selectedConversation.unreadCount;
            updateReadItemsVisibility();
        }
        // An empty selection hands control to the listener and skips updateMenuState, leaving the
        // menus as they were.
        if (selectedItems.isEmpty()) {
            listener.onSelectionCleared();
            return;
        }
        updateMenuState(totalCount);
    }

    /**
     * Exactly one of the two read buttons is visible: mark-read while any selected conversation
     * has unread messages, mark-unread otherwise. Nothing happens before setup.
     */
    public final void updateReadItemsVisibility() {
        MenuItemView hideReadMenuItem = getMenuItem(MARK_READ);
        MenuItemView showReadMenuItem = getMenuItem(MARK_UNREAD);
        if (hideReadMenuItem == null || showReadMenuItem == null) {
            return;
        }
        hideReadMenuItem.setVisible(totalCount > 0);
        showReadMenuItem.setVisible(totalCount == 0);
    }

    /**
     * Indexes menuItems by id. MORE (-1) is not stored in the list, so it must not be passed here.
     */
    @Nullable
    public final MenuItemView getMenuItem(int menuId) {
        if (menuItems == null || menuItems.isEmpty()) {
            return null;
        }
        return menuItems.get(menuId);
    }

    /**
     * Zeroes the unread total too. With an empty selection, updateMenuState disables delete,
     * private and the read buttons and hides block, add-contact and archive.
     */
    public void clearSelection() {
        selectedItems.clear();
        totalCount = 0;
        updateMenuState(0);
        setPopupItemVisible(R.id.action_select_all, true);
        setPopupItemVisible(R.id.action_unselect_all, false);
    }

    /**
     * Adds without refreshing the menus, so a batch of adds can be followed by a single
     * updateMenuState or updateMenuDelayed.
     */
    public void addSelection(ConversationListData data, @NonNull ConversationListItemData conversationData) {
        Assertions.notNull(conversationData);
        blockedParticipants = data.getBlockedParticipants();
        String conversationId = conversationData.getConversationId();
        if (!NoRecipientDraftConversationData.isDraftConversation(conversationId)) {
            // We only add non-draft conversation to selection.
            SelectedConversation selectedConversation = new SelectedConversation(conversationData);
            selectedItems.put(conversationId, selectedConversation);
            totalCount += selectedConversation.unreadCount;
        }
    }

    // updates the visibility of all menu items based on selection
    public final void updateMenuState(int selectedConversationsCount) {
        // Update state of select all/deselect all menu items.
        if (selectedItems.size() == selectedConversationsCount && selectedConversationsCount != 0) {
            // For example, 5 of 5 conversations selected shows unselect-all, while 4 of 5, or 0 of
            // 0, shows select-all.
            setPopupItemVisible(R.id.action_select_all, false);
            setPopupItemVisible(R.id.action_unselect_all, true);
        } else {
            setPopupItemVisible(R.id.action_select_all, true);
            setPopupItemVisible(R.id.action_unselect_all, false);
        }

        // Add-contact and block act on one conversation, so they are only offered when exactly one
        // is selected.
        if (selectedItems.size() == 1) {
            SelectedConversation single = selectedItems.valueAt(0);
            // A non-empty contact lookup key counts as an existing contact here. Add-contact is
            // shown only for a non-group conversation without one.
            boolean archived = !TextUtils.isEmpty(single.contactLookupKey);
            boolean hasContact = single.isGroup || archived;
            setPopupItemVisible(R.id.action_add_contact, !hasContact);

            String phoneNumber = single.participantNumber;
            // Block is offered only when the conversation has a participant number that is not
            // already in the blocked set.
            setPopupItemVisible(R.id.action_block, phoneNumber != null && !blockedParticipants.contains(phoneNumber));
        } else {
            setPopupItemVisible(R.id.action_block, false);
            setPopupItemVisible(R.id.action_add_contact, false);
        }

        setMenuItemEnabled(DELETE, selectedItems.size() > 0);

        // Enabled for any non-empty selection, then disabled again if even one selected
        // conversation is a group.
        setMenuItemEnabled(PRIVATE, selectedItems.size() > 0);
        for (SelectedConversation item : selectedItems.values()) {
            if (item != null && item.isGroup) {
                setMenuItemEnabled(PRIVATE, false);
            }
        }
        // One pass records which notification and archive states occur in the selection, and stops
        // early once all four have been seen.
        boolean anyNotificationOff = false;
        boolean anyNotificationOn = false;
        boolean anyArchived = false;
        boolean anyNotArchived = false;
        for (SelectedConversation conversation : selectedItems.values()) {
            if (conversation == null) {
                continue;
            }
            if (conversation.notificationEnabled) {
                anyNotificationOn = true;
            } else {
                anyNotificationOff = true;
            }
            if (conversation.archived) {
                anyArchived = true;
            } else {
                anyNotArchived = true;
            }
            if (anyNotificationOff && anyNotificationOn && anyArchived && anyNotArchived) {
                break;
            }
        }
        // Mute shows as soon as any conversation has notifications on, otherwise unmute shows. For
        // example, one on and one off shows mute enabled, while the hidden unmute is still
        // enabled.
        setMenuItemVisible(UNMUTE, !anyNotificationOn);
        setMenuItemVisible(MUTE, anyNotificationOn);
        setMenuItemEnabled(UNMUTE, anyNotificationOff);
        setMenuItemEnabled(MUTE, anyNotificationOn);

        setMenuItemVisible(MARK_READ, totalCount > 0);
        setMenuItemVisible(MARK_UNREAD, totalCount == 0);
        setMenuItemEnabled(MARK_READ, selectedItems.size() > 0);
        setMenuItemEnabled(MARK_UNREAD, selectedItems.size() > 0);

        // Archive is offered only when the selection is non-empty and none of it is already
        // archived.
        setPopupItemVisible(R.id.action_archive, !anyArchived && selectedItems.size() > 0);
    }

    /**
     * Bulk callbacks receive selectedItems.values(), which is a view of the map, so changing the
     * selection inside a callback changes the collection being handled.
     */
    public interface ConversationActionListener {

        void setReadState(Collection<SelectedConversation> conversations, boolean read);

        void archiveConversations(Iterable<SelectedConversation> conversations, boolean archive);

        void setNotificationEnabled(Iterable<SelectedConversation> conversations, boolean enabled);

        void addContact(SelectedConversation conversation);

        void blockSender(SelectedConversation conversation);

        void deleteConversations(Collection<SelectedConversation> conversations);

        void makePrivate(Collection<SelectedConversation> conversations);

        void onSelectionCleared();

        void selectAll(boolean selectAll);
    }

    /**
     * Splits the leftover width evenly into gaps, one more than the number of children. Example:
     * width 720, four visible 100px items plus the 100px more button leaves 220, and 220/6 = 36,
     * so the items start at 36, 172, 308 and 444 and the more button at 580, with integer rounding
     * leaving 40 on the right. Each child is centred vertically. moreButton must exist, which
     * setupWithListener ensures before making the bar visible.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getVisibility() == GONE) {
            return;
        }
        List<MenuItemView> items = getVisibleItems();
        int emptySpace = r - l - (getTotalWidthOfMenuItems() + moreButton.getMeasuredWidth());
        int padding = emptySpace / (items.size() + 2);
        int startX = padding;
        for (MenuItemView item : items) {
            int top = (getMeasuredHeight() - item.getMeasuredHeight()) / 2;
            item.layout(startX, top, startX + item.getMeasuredWidth(), top + item.getMeasuredHeight());
            startX = item.getRight() + padding;
        }
        int top = (getMeasuredHeight() - moreButton.getMeasuredHeight()) / 2;
        moreButton.layout(startX, top, startX + moreButton.getMeasuredWidth(), top + moreButton.getMeasuredHeight());
    }

    /**
     * Children are measured first so onLayout can read their measured widths. The bar's own size
     * comes from the specs.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Maps a bottom button id to one listener call with the whole selection. Both read buttons
     * share a branch that marks read while the unread total is above zero, and unread otherwise.
     * Unknown ids, including MORE, return false.
     */
    public boolean performAction(int itemId) {
        if (listener == null) {
            return false;
        }
        switch (itemId) {
            case MUTE:
                listener.setNotificationEnabled(selectedItems.values(), false);
                break;
            case UNMUTE:
                listener.setNotificationEnabled(selectedItems.values(), true);
                break;
            case MARK_READ:
            case MARK_UNREAD:
                listener.setReadState(selectedItems.values(), totalCount > 0);
                break;
            case DELETE:
                listener.deleteConversations(selectedItems.values());
                break;
            case PRIVATE:
                listener.makePrivate(selectedItems.values());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Resets the unread total, builds the buttons before the popup, and wires the popup items. It
     * then runs updateMenuState with an empty selection, so the bar first appears with only
     * select-all offered.
     */
    public void setupWithListener(ConversationActionListener listener) {
        this.listener = listener;
        this.totalCount = 0;
        createMenuItems();
        moreButton = new MenuItemView(getContext(), MORE, R.drawable.ic_main_more_on, R.string.more);

        popupMenu = new PopupMenu(getContext(), moreButton);
        moreButton.setOnClickListener(view -> showPopupMenu(view));
        // Each inflated popup item gets the click handler individually, rather than through a
        // menu-wide listener.
        popupMenu.getMenuInflater().inflate(R.menu.conversation_list_fragment_bottom_menu, popupMenu.getMenu());
        for (int i = 0; i < popupMenu.getMenu().size(); i++) {
            popupMenu.getMenu().getItem(i).setOnMenuItemClickListener(this::handleMenuItemClick);
        }
        addView(moreButton);
        updateReadItemsVisibility();
        updateMenuState(0);
        requestLayout();
        setVisibility(VISIBLE);
    }

    /**
     * The add order must match the id constants, since getMenuItem indexes this list by id.
     */
    public final void createMenuItems() {
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItemView(getContext(), DELETE, R.drawable.menu_item_action_delete, R.string.action_delete));
        menuItems.add(new MenuItemView(getContext(), MUTE, R.drawable.menu_item_action_mute, R.string.action_notification_off));
        menuItems.add(new MenuItemView(getContext(), UNMUTE, R.drawable.menu_item_action_unmute, R.string.action_notification_on));
        menuItems.add(new MenuItemView(getContext(), MARK_READ, R.drawable.menu_item_action_read, R.string.mark_as_read));
        menuItems.add(new MenuItemView(getContext(), MARK_UNREAD, R.drawable.menu_item_action_unread, R.string.mark_as_unread));
        menuItems.add(new MenuItemView(getContext(), PRIVATE, R.drawable.menu_item_action_private, R.string.action_private));

        for (MenuItemView item : menuItems) {
            item.setOnClickListener(view -> onMenuItemClicked(item, view));
            addView(item);
        }
    }

    public final void setMenuItemEnabled(int menuId, boolean enabled) {
        MenuItemView menuItem = getMenuItem(menuId);
        if (menuItem == null) {
            return;
        }
        menuItem.setEnabled(enabled);
    }

    /**
     * Archive always passes true, so this popup can only archive. Add-contact and block assert a
     * single selection, which matches updateMenuState showing them only in that case.
     */
    public boolean handleMenuItemClick(MenuItem item) {
        if (listener == null) {
            return false;
        }
        final int id = item.getItemId();
        if (id == R.id.action_archive) {
            boolean archive = true;
            listener.archiveConversations(selectedItems.values(), archive);
        } else if (id == R.id.action_add_contact) {
            Assertions.isTrue(selectedItems.size() == 1);
            listener.addContact(selectedItems.valueAt(0));
        } else if (id == R.id.action_block) {
            Assertions.isTrue(selectedItems.size() == 1);
            listener.blockSender(selectedItems.valueAt(0));
        } else if (id == R.id.action_select_all) {
            listener.selectAll(true);
        } else if (id == R.id.action_unselect_all) {
            listener.selectAll(false);
        } else {
            return false;
        }
        return true;
    }

    /**
     * A no-op before setupWithListener creates the popup. Ids missing from the inflated menu are
     * ignored.
     */
    public final void setPopupItemVisible(int id, boolean visible) {
        if (popupMenu == null) {
            return;
        }
        MenuItem menuItem = popupMenu.getMenu().findItem(id);
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

    public final void setMenuItemVisible(int menuId, boolean visible) {
        MenuItemView menuItem = getMenuItem(menuId);
        if (menuItem != null) {
            menuItem.setVisible(visible);
        }
    }

    private void showPopupMenu(View view) {
        popupMenu.show();
    }

    private void onMenuItemClicked(MenuItemView item, View view) {
        performAction(item.getId());
    }

    /**
     * Returns true for every event, so the bar swallows all touches it receives.
     */
    public static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Posts to the main looper so the update runs after the current work, for example after a
     * batch of addSelection calls. The parameter is the list's conversation count, not the unread
     * total.
     */
    public void updateMenuDelayed(final int totalCount) {
        new Handler(Looper.getMainLooper()).post(() -> updateMenuForCount(totalCount));
    }

    public boolean isConversationSelected(String id) {
        return selectedItems.containsKey(id);
    }
}
