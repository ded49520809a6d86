package com.renvelix.messaging.module.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.EventTracker;
import app.base.ConversationNavigator;
import app.binding.Binding;
import app.support.DialogHelper;
import app.support.SettingsStore;

import com.renvelix.messaging.data.action.DeleteConversationAction;
import com.renvelix.messaging.data.action.MarkAsReadAction;
import com.renvelix.messaging.data.action.PrivateConversationAction;
import com.renvelix.messaging.data.action.UpdateConversationArchiveStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationMarkStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationOptionsAction;
import com.renvelix.messaging.data.action.UpdateConversationPrivateStatusAction;
import com.renvelix.messaging.data.action.UpdateDestinationBlockedAction;
import com.renvelix.messaging.data.bean.ConversationListData;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListAdapter;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListItemView;
import com.renvelix.messaging.module.ui.conversation.list.MessageBottomMenuBar;
import com.renvelix.messaging.module.ui.conversation.list.SelectionCallback.SelectedConversation;
import com.welrovan.overlay.OverlayFragment;
import com.welrovan.overlay.R;
import com.welrovan.overlay.databinding.MessageFragmentBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import database.DataModel;
import selection.SelectionManager;

/**
 * The Messages tab of the messenger: the conversations, newest first, with search, a new
 * conversation button, the default-SMS and notification banners, swipe actions on each row and a
 * selection mode that the host's bottom menu bar acts on.
 */
public class MessageFragment extends Fragment implements ConversationListData.ConversationListDataListener,
        ConversationListItemView.SwipeListener, MessageBottomMenuBar.ConversationActionListener {

    public static final int REQUEST_SET_DEFAULT_SMS = 1903;
    public static final String KEY_DEFAULT_BANNER_CLOSED = "key_message_default_sms_banner_closed";

    public final Binding<ConversationListData> listBinding = Binding.wrap(this);
    public MessageFragmentBinding binding;
    public ConversationListAdapter adapter;
    public SelectionManager selectionManager;
    public MessageBottomMenuBar menuBar;
    public boolean selectionMode;
    public boolean notificationBannerClosed;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SelectionManager.MESSAGE_REFRESH && getActivity() != null) {
                selectionManager.clear();
                refreshMessages();
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listBinding.bind(DataModel.get().createConversationListData(context, this, false, false, false));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectionManager = new SelectionManager(handler);
        listBinding.getData().init(LoaderManager.getInstance(this), listBinding);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MessageFragmentBinding.inflate(inflater, container, false);
        adapter = new ConversationListAdapter(getContext(), null, this, selectionManager);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        binding.list.addOnItemTouchListener(new ConversationListItemView.SwipeTouchListener(getContext()));
        binding.noConversationsView.getRoot().setTextHint(R.string.conversation_list_empty_text);
        binding.newsViewGroup.setVisibility(View.GONE);
        binding.ivExitSelectionMode.setVisibility(View.GONE);
        binding.notificationBannerLayout.setVisibility(View.GONE);

        binding.startNewConversationButton.setOnClickListener(v -> {
            EventTracker.logEvent("click_new_message");
            ConversationNavigator.getInstance().startNewConversation(requireContext(), null);
        });
        binding.searchBoxLayout.setOnClickListener(v -> ConversationNavigator.getInstance()
                .launchMessageSearch(requireContext(), null, null, -1));
        binding.tvConversationEdit.setOnClickListener(v -> startSelectionMode());
        binding.ivExitSelectionMode.setOnClickListener(v -> exitSelectionMode());
        binding.defaultSmsBanner.setOnClickListener(v -> requestDefaultSms());
        binding.ivDefaultClose.setOnClickListener(v -> {
            SettingsStore.getDefault().putBoolean(KEY_DEFAULT_BANNER_CLOSED, true);
            binding.defaultSmsBanner.setVisibility(View.GONE);
        });
        binding.tvNotificationBannerOpen.setOnClickListener(v -> {
            if (getParentFragment() != null && getParentFragment().getParentFragment() instanceof OverlayFragment) {
                int refuseCount = SettingsStore.getDefault().getInt("pref_notification_permission_refuse_count", 0);
                ((OverlayFragment) getParentFragment().getParentFragment()).openNotificationSettings(refuseCount >= 2, true);
            }
        });
        binding.ivNotificationClose.setOnClickListener(v -> {
            notificationBannerClosed = true;
            binding.notificationBannerLayout.setVisibility(View.GONE);
        });
        // A tab switch makes a new fragment: it takes the host's bottom bar, as a resume hands it over.
        if (getParentFragment() != null && getParentFragment().getParentFragment() instanceof OverlayFragment) {
            menuBar = ((OverlayFragment) getParentFragment().getParentFragment()).getMessageMenuBar();
        }
        updateDefaultSmsBanner();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateDefaultSmsBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (listBinding.isBound()) {
            listBinding.unbind();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_DEFAULT_SMS) {
            if (resultCode == Activity.RESULT_OK) {
                EventTracker.logEvent("setasfault_success_total");
            }
            updateDefaultSmsBanner();
        }
    }

    // ─── The host ───────────────────────────────────────────────────────────────

    public void setMenuBar(MessageBottomMenuBar menuBar) {
        this.menuBar = menuBar;
    }

    /** Draws every row again, with the current theme and silences. */
    public void refreshMessages() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onNotificationGranted() {
        if (binding != null) {
            binding.notificationBannerLayout.setVisibility(View.GONE);
        }
    }

    public void onNotificationDenied() {
        if (binding != null && !notificationBannerClosed) {
            binding.notificationBannerLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onHomeShown() {
        updateDefaultSmsBanner();
    }

    /** Leaves selection mode if it is on; true when it was. */
    public boolean onBackPressed() {
        if (selectionMode) {
            exitSelectionMode();
            return true;
        }
        return false;
    }

    public final void updateDefaultSmsBanner() {
        if (binding == null || getContext() == null) {
            return;
        }
        boolean show = ConversationNavigator.getInstance().getDefaultSmsIntent(requireContext()) != null
                && !SettingsStore.getDefault().getBoolean(KEY_DEFAULT_BANNER_CLOSED, false);
        binding.defaultSmsBanner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void requestDefaultSms() {
        Intent intent = ConversationNavigator.getInstance().getDefaultSmsIntent(requireContext());
        if (intent != null) {
            EventTracker.logEvent("setasdefault_total_show");
            startActivityForResult(intent, REQUEST_SET_DEFAULT_SMS);
        }
    }

    // ─── The list ───────────────────────────────────────────────────────────────

    @Override
    public void onConversationListCursorUpdated(ConversationListData data, Cursor cursor) {
        listBinding.ensureBound(data);
        adapter.swapCursor(cursor);
        boolean empty = cursor == null || cursor.getCount() == 0;
        binding.noConversationsView.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvConversationEdit.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setBlockedParticipantsAvailable(boolean available) {
    }

    @Override
    public void onItemPress(ConversationListItemData data, boolean longClick, ConversationListItemView from) {
        if (longClick && !selectionMode) {
            startSelectionMode();
        }
        if (selectionMode) {
            menuBar.toggleSelection(listBinding.getData(), data, adapter.getItemCount());
            from.refreshSelection();
            return;
        }
        ConversationNavigator.getInstance().launchConversation(requireContext(), data.getConversationId(), null,
                null, false, false, data.getName());
    }

    @Override
    public void onDraftClick(Uri draft) {
        ConversationNavigator.getInstance().openDraft(requireContext(), draft);
    }

    @Override
    public void onPreviewClick(Uri previewUri, Rect bounds, Uri imagesUri) {
        ConversationNavigator.getInstance().openPreview(requireContext(), previewUri, bounds, imagesUri);
    }

    @Override
    public void onSwipeAction(View action, ConversationListItemData data, ConversationListItemView from) {
        if (action == null) {
            return;
        }
        int id = action.getId();
        if (id == R.id.iv_swipe_delete) {
            DialogHelper.showDeleteConfirmDialog(requireContext(), false, data.ismContainsLockedMessages(),
                    checked -> DeleteConversationAction.deleteConversation(data, data.getTimestamp(), checked), null);
        } else if (id == R.id.iv_swipe_private) {
            PrivateConversationAction.queueAction(data.getOtherParticipantNormalizedDestination(), 100);
            UpdateConversationPrivateStatusAction.setPrivate(data.getConversationId());
        } else if (id == R.id.iv_swipe_block) {
            confirmBlock(data.getOtherParticipantNormalizedDestination(), data.getConversationId());
        } else if (id == R.id.iv_swipe_pin) {
            if (data.getMarkTimestamp() > 0) {
                UpdateConversationMarkStatusAction.unmarkConversation(data.getConversationId());
            } else {
                UpdateConversationMarkStatusAction.markConversation(data.getConversationId());
            }
        }
    }

    @Override
    public boolean isSelected(String conversationId) {
        return selectionMode && menuBar != null && menuBar.isConversationSelected(conversationId);
    }

    @Override
    public List getSwipeTargets() {
        return Collections.emptyList();
    }

    @Override
    public boolean isSelectionMode() {
        return selectionMode;
    }

    @Override
    public boolean canSwipeItem() {
        return !selectionMode;
    }

    // ─── Selection ──────────────────────────────────────────────────────────────

    public final void startSelectionMode() {
        if (menuBar == null || selectionMode) {
            return;
        }
        selectionMode = true;
        menuBar.setupWithListener(this);
        binding.ivExitSelectionMode.setVisibility(View.VISIBLE);
        binding.startNewConversationButton.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    public final void exitSelectionMode() {
        if (!selectionMode) {
            return;
        }
        selectionMode = false;
        menuBar.reset();
        binding.ivExitSelectionMode.setVisibility(View.GONE);
        binding.startNewConversationButton.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    public static ArrayList<String> idsOf(Iterable<SelectedConversation> conversations) {
        ArrayList<String> ids = new ArrayList<>();
        for (SelectedConversation conversation : conversations) {
            ids.add(conversation.conversationId);
        }
        return ids;
    }

    @Override
    public void setReadState(Collection<SelectedConversation> conversations, boolean read) {
        if (read) {
            MarkAsReadAction.markConversationsAsRead(idsOf(conversations));
        } else {
            MarkAsReadAction.markConversationsAsUnread(idsOf(conversations));
        }
        exitSelectionMode();
    }

    @Override
    public void archiveConversations(Iterable<SelectedConversation> conversations, boolean archive) {
        for (SelectedConversation conversation : conversations) {
            if (archive) {
                UpdateConversationArchiveStatusAction.archive(conversation.conversationId);
            } else {
                UpdateConversationArchiveStatusAction.unarchive(conversation.conversationId);
            }
        }
        exitSelectionMode();
    }

    @Override
    public void setNotificationEnabled(Iterable<SelectedConversation> conversations, boolean enabled) {
        UpdateConversationOptionsAction.updateOptions(idsOf(conversations), enabled, 0);
        exitSelectionMode();
    }

    @Override
    public void addContact(SelectedConversation conversation) {
        ConversationNavigator.getInstance().addToContacts(requireContext(), conversation.destination);
        exitSelectionMode();
    }

    @Override
    public void blockSender(SelectedConversation conversation) {
        confirmBlock(conversation.destination, conversation.conversationId);
        exitSelectionMode();
    }

    @Override
    public void deleteConversations(Collection<SelectedConversation> conversations) {
        final List<SelectedConversation> selected = new ArrayList<>(conversations);
        DialogHelper.showDeleteConfirmDialog(requireContext(), false, DialogHelper.containsFlagged(selected),
                checked -> {
                    for (SelectedConversation conversation : selected) {
                        DeleteConversationAction.deleteConversation(conversation.conversationId,
                                conversation.timestamp, checked);
                    }
                    exitSelectionMode();
                }, null);
    }

    @Override
    public void makePrivate(Collection<SelectedConversation> conversations) {
        for (SelectedConversation conversation : conversations) {
            PrivateConversationAction.queueAction(conversation.destination, 100);
        }
        UpdateConversationPrivateStatusAction.setPrivateForList(idsOf(conversations));
        exitSelectionMode();
    }

    @Override
    public void onSelectionCleared() {
        exitSelectionMode();
    }

    @Override
    public void selectAll(boolean selectAll) {
        Cursor cursor = adapter.getCursor();
        menuBar.clearSelection();
        if (selectAll && cursor != null && cursor.moveToFirst()) {
            do {
                ConversationListItemData item = new ConversationListItemData();
                item.bind(cursor);
                menuBar.addSelection(listBinding.getData(), item);
            } while (cursor.moveToNext());
            menuBar.updateMenuDelayed(cursor.getCount());
        }
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), selectAll ? -2 : -3);
    }

    public final void confirmBlock(final String destination, final String conversationId) {
        new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.block_confirmation_title, destination))
                .setMessage(R.string.block_confirmation_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> UpdateDestinationBlockedAction.blockDestination(
                        destination, 0, true, conversationId, (action, succeeded, isBlocked, blocked) -> { }))
                .show();
    }
}
