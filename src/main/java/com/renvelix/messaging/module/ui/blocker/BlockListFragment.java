/*
 * Shows the user's blocked conversations and blocked messages in a list, and lets the user block
 * new numbers, number prefixes, contacts or existing conversations. A conversation loader started
 * in onCreate delivers a cursor to onConversationsLoaded, which hands it to the ViewModel. The
 * ViewModel's observed list then reaches refreshList, which refills the adapter and toggles the
 * empty view. Adding a block starts at the add dialog and goes through a number dialog, the
 * contact picker or the conversation picker. It ends in blockNumber, blockDestination or
 * blockSelectedConversations, which queue block actions and notify the content provider. The list
 * adapter may be wrapped by a native ad adapter that inserts ad rows.
 */
package com.renvelix.messaging.module.ui.blocker;

import adconfig.AdUnits;

import ads.nativead.ViewConfig;

import ads.setup.AdPlatformManager;

import ralnelin.AdPlacerSettings;

import ralnelin.NativeAdRecyclerAdapter;

import app.analytics.EventTracker;

import app.base.ConversationNavigator;

import app.binding.Binding;


import app.support.AppSettings;

import app.support.DialogHelper;

import app.support.FlagStore;

import app.support.KeyboardHelper;

import app.support.MessageUtils;

import app.support.OverscrollEffects;

import app.support.StringUtils3;

import toast.ToastCompat;

import blocker.BlockedItemsViewModel;

import blocker.BlockerManager;

import blocker.ConversationLoaderCallbacks;

import drarorio.PrivateBoxManager;

import database.BlockChecker;

import database.DatabaseWrapper;

import database.DataModel;

import dialog.CustomAlertDialog;

import app.lifecycle.BubbleThemeHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.action.DeleteConversationAction;
import com.renvelix.messaging.data.action.DeleteMessageAction;
import com.renvelix.messaging.data.action.PrivateConversationAction;
import com.renvelix.messaging.data.action.UpdateConversationBlockStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationPrivateStatusAction;
import com.renvelix.messaging.data.action.UpdateDestinationBlockedAction;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.ListEmptyView;
import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;
import com.renvelix.messaging.module.ui.blocker.data.BlockerEntity;
import com.renvelix.messaging.module.ui.blocker.data.ModifyBlockerAction;
import com.renvelix.messaging.module.ui.blocker.data.UpdateMessageBlockStatusAction;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.renvelix.messaging.module.ui.conversation.list.BlockedListItemView;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListSelectActivity;
import com.renvelix.messaging.module.ui.drarorio.data.BatchUpPrivateDestinationAction;
import com.renvelix.messaging.module.ui.drarorio.data.PrivateEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlockListFragment extends Fragment implements ConversationLoaderCallbacks.ConversationsListener {
    /**
     * Holds the blocked-conversations loader from onCreate until onDestroy; its callbacks arrive
     * in onConversationsLoaded.
     */
    public final Binding<ConversationLoaderCallbacks> cursorLoader = Binding.wrap(this);

    public BlockedItemsViewModel viewModel;
    public BlockedListAdapter blockedAdapter;
    /**
     * Stays null unless loadNativeAd ran; when set, it wraps blockedAdapter and is the adapter the
     * RecyclerView shows.
     */
    public NativeAdRecyclerAdapter adAdapter;
    public ListEmptyView emptyView;
    /**
     * Shared loading dialog; each blocking path replaces it, and blockDestination or
     * blockSelectedConversations dismisses it when done.
     */
    public Dialog progressDialog;
    /**
     * Holds the move-from-private-box confirmation dialog built in blockNumber, so its button
     * callbacks and later calls can dismiss it.
     */
    public CustomAlertDialog alertDialog;
    /**
     * Kept in a field so the picker results and the number/prefix entries can close the add dialog
     * after a choice.
     */
    public Dialog addContactDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ViewModel is scoped to the fragment, so its cached view and item list outlive a
        // single view of this fragment.
        viewModel = new ViewModelProvider(this).get(BlockedItemsViewModel.class);
        View view = createContentView(inflater, container);
        // Observing with the view's lifecycle owner stops list updates once the view is destroyed;
        // each emitted list goes to refreshList.
        viewModel.getBlockedItems().observe(getViewLifecycleOwner(), this::refreshList);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cursorLoader.bind(DataModel.getInstance().createBlockedConversationsLoader(getContext(), this));
        // Starts the loader under id 1 with this fragment's LoaderManager; results come back
        // through onConversationsLoaded.
        cursorLoader.getData().init(LoaderManager.getInstance(this), cursorLoader, 1);
        EventTracker.track("Ad_blockerlist_show");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding may already be released, so it is unbound only while still bound.
        if (cursorLoader.isBound()) {
            cursorLoader.unbind();
        }
    }

    @Override
    public void onConversationsLoaded(Cursor cursor) {
        // A cursor that arrives before createContentView has built the empty view and adapter is
        // dropped, because refreshList would have nothing to fill.
        if (emptyView == null || blockedAdapter == null) {
            return;
        }
        cursorLoader.ensureBound();
        viewModel.loadBlockedItems(cursor);
    }

    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // The view is cached in the ViewModel. A cached view is returned as is only when this
        // instance already set it up; otherwise a new view is inflated and set up below.
        View savedView = viewModel.getView();
        if (savedView != null && blockedAdapter != null) {
            return savedView;
        } else {
            View view = inflater.inflate(R.layout.fragment_block_list, container, false);
            viewModel.setView(view);
            emptyView = view.findViewById(R.id.empty_view);
            emptyView.setImageHint(R.drawable.img_void_blocker);
            emptyView.setTextHint(R.string.block_list_empty_hint);
            setupToolbar(view);
            ImageView settingsIcon = view.findViewById(R.id.iv_settings);
            settingsIcon.setVisibility(View.VISIBLE);
            settingsIcon.setImageResource(R.drawable.ic_menu_settings);
            // Navigation uses the inflated root view to find the NavController, not the clicked
            // icon.
            settingsIcon.setOnClickListener(v -> openBlockerSettings(view, v));
            BubbleThemeHelper.getInstance().applyImageDrawable(settingsIcon, "ic_menu_setting_back");

            ImageView addIcon = view.findViewById(R.id.iv_add_members);
            addIcon.setOnClickListener(this::onAddButtonClick);
            addIcon.setVisibility(View.VISIBLE);
            BubbleThemeHelper.getInstance().applyTintedIcon(addIcon, "ic_menu_add_person");

            setupRecyclerView(view);
            return view;
        }
    }

    public final void setupToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.title)).setText(R.string.blocker_title);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationBack);
    }

    public final void setupRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_blocked_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnItemTouchListener(new BlockedListItemView.TouchListener(getContext()));
        OverscrollEffects.attachRecyclerView(recyclerView);

        // The adapter is created before loadNativeAd runs below, because the ad adapter wraps it.
        blockedAdapter = new BlockedListAdapter();
        // Stable ids let the RecyclerView keep row identity when refreshList clears and re-adds
        // every item.
        blockedAdapter.setHasStableIds(true);
        blockedAdapter.setListener(new BlockedListAdapter.BlockedItemListener() {
            @Override
            public void onItemClick(BlockedItemEntity entity) {
                // Active items are conversations and open by their id in the conversation screen.
                // Other items are single blocked messages and go to the message-info destination
                // with the whole entity.
                if (entity.isActive()) {
                    ConversationNavigator.getInstance().openConversation(requireContext(), String.valueOf(entity.getId()),
                            null, null, false, false, entity.getDisplayName());
                } else {
                    Navigation.findNavController(view).navigate(BlockListFragmentDirections.actionToBlockedMessageInfo(entity));
                }
            }

            @Override
            public void onSideMenuClick(BlockedItemEntity item, BlockedListItemView.SideMenuAction menuAction) {
                if (menuAction == BlockedListItemView.SideMenuAction.MENU_DELETE) {
                    // Deleting needs the app to be the default SMS app; otherwise the user is
                    // asked to make it so, and nothing is deleted on this click.
                    if (!AppSettings.getInstance().isDefaultSmsApp()) {
                        requestDefaultSmsApp();
                        return;
                    }
                    // Only after the user confirms does deleteEntity queue the delete for a
                    // conversation or a message.
                    DialogHelper.showDeleteConfirmDialog(requireContext(), false, false, check1 -> deleteEntity(item, check1), null);
                } else if (menuAction == BlockedListItemView.SideMenuAction.MENU_RESTORE) {
                    // Restoring a conversation updates both the conversation's block flag and its
                    // destination. Restoring a single message only queues a status update for that
                    // message id and destination.
                    if (item.isActive()) {
                        UpdateConversationBlockStatusAction.unblockConversation(String.valueOf(item.getId()));
                        UpdateDestinationBlockedAction.blockDestination(item.getDestination(), 0, false, String.valueOf(item.getId()), null);
                    } else {
                        UpdateMessageBlockStatusAction.enqueueBlockStatusUpdate(String.valueOf(item.getId()), item.getDestination());
                    }
                }
            }
        });
        // Ads are set up only while the flag is off; without them, the plain blocked-items adapter
        // is attached directly.
        if (!FlagStore.isEnabled()) {
            loadNativeAd();
        }
        if (adAdapter != null) {
            recyclerView.setAdapter(adAdapter);
        } else {
            recyclerView.setAdapter(blockedAdapter);
        }
    }

    /**
     * The dialog's content may itself be the EditText or a layout that holds one under the id edt;
     * both dialog layouts used in showAddNumberDialog are read through this.
     */
    public final EditText getDialogEditText(CustomAlertDialog alertDialog) {
        View view = alertDialog.getContentView();
        if (view instanceof EditText) {
            return (EditText) view;
        }
        return view.findViewById(R.id.edt);
    }

    public final void loadNativeAd() {
        String adUnitId;
        // Platform type 0 uses the fixed id string below; any other type reads the id for the
        // native conversation-list placement from AdUnits.
        if (AdPlatformManager.getInstance().getPlatformType(getActivity()) == 0) {
            adUnitId = "YOUR_AD_UNIT_ID";
        } else {
            adUnitId = AdUnits.getAdUnitId(AdUnits.AdPlacement.NATIVE_CONVERSATION_LIST);
        }
        AdPlacerSettings settings = new AdPlacerSettings(adUnitId);
        // Ads go at fixed positions 0, 4 and 8. The map below gives position 0 its own ad unit id,
        // while the others use the settings' id.
        settings.addFixedPosition(0);
        settings.addFixedPosition(4);
        settings.addFixedPosition(8);
        settings.setAdLabel("SMS Launcher_NB_ConvList");
        Map<Integer, String> map = new HashMap<>();
        map.put(0, "SMS Launcher_NB_ConvHeader");

        settings.setPositionAdUnitIds(map);

        // The ad adapter wraps blockedAdapter, so the list rows come from blockedAdapter and the
        // ad rows are placed around them.
        adAdapter = new NativeAdRecyclerAdapter(settings, blockedAdapter, getActivity());
        adAdapter.getAdView().setViewConfig(new ViewConfig.Builder()
                .setLayoutRes(R.layout.native_ad_in_list)
                .setIconId(R.id.ad_icon)
                .setTitleId(R.id.ad_headline)
                .setTextId(R.id.ad_body)
                .setActionId(R.id.ad_action)
                .setOptionsViewId(R.id.ad_options_view).build());
        adAdapter.getAdView().setSize(-1, -2);
    }

    private void onFromConversationsClick(View from) {
        final Intent intent = new Intent(getActivity(), ConversationListSelectActivity.class);
        // Request code 1003 brings the picked conversation ids back to onActivityResult, which
        // blocks them through blockSelectedConversations.
        startActivityForResultSafely(this, intent, 1003);
        addContactDialog.dismiss();
    }

    private void onFromContactsClick(View from) {
        // The picked number returns under request code 1002 and is blocked as a full number in
        // onActivityResult.
        FragmentHolderActivity.openPicker(this, 2003, 1002);
    }

    private void onInputNumberClick(View from) {
        if (addContactDialog != null && addContactDialog.isShowing()) {
            addContactDialog.dismiss();
        }
        // Mode 0 asks for a full phone number, which blockNumber normalizes.
        showAddNumberDialog(0);
    }

    private void onAddPrefixClick(View view) {
        if (addContactDialog != null && addContactDialog.isShowing()) {
            addContactDialog.dismiss();
        }
        // Mode 1 asks for a prefix, which blockNumber keeps as typed.
        showAddNumberDialog(1);
    }

    private void onAddButtonClick(View view) {
        showAddContactDialog();
        EventTracker.track("block_add_click");
    }

    private void onNavigationBack(View from) {
        requireActivity().onBackPressed();
    }

    private static void openBlockerSettings(View root, View clicked) {
        Navigation.findNavController(root).navigate(BlockListFragmentDirections.actionToBlockerSettings());
    }

    public final void showAddNumberDialog(final int mode) {
        // Maps mode 0 to flag 1 for the number title and layout; any other mode, such as 1, gives
        // flag 0 and the prefix title and layout.
        int flag = mode == 0 ? 1 : 0;
        CustomAlertDialog alert = new CustomAlertDialog.Builder(requireContext())
                .setTitle(flag != 0 ? R.string.blocker_add_num : R.string.blocker_add_number_prefix)
                .setContentLayout(flag != 0 ? R.layout.dialog_content_view_blocker_input : R.layout.dialog_content_view_prefix_blocker)
                .setPositiveText(R.string.ok)
                .setPositiveColor(R.color.color_accent)
                .setNegativeText(R.string.cancel)
                .setNegativeColor(R.color.black_50_alpha)
                .setTitleColor(R.color.black_87_alpha)
                .setListener(new CustomAlertDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(CustomAlertDialog dialog) {
                        EditText editText = getDialogEditText(dialog);
                        String dest = editText.getText().toString();
                        // Empty input keeps the dialog open and shows a toast; non-empty input
                        // closes it and blocks the text with the same mode as blocker type.
                        if (!TextUtils.isEmpty(dest)) {
                            dialog.dismiss();
                            blockNumber(dest, mode);
                        } else {
                            ToastCompat.makeText(requireContext(), R.string.blocker_should_not_be_empty_num, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNegativeClick(CustomAlertDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        // Focus and the keyboard are requested from the show listener, after the dialog's content
        // is on screen.
        alert.setOnShowListener(dialog -> showKeyboard(alert, dialog));
        alert.show();
    }

    private void showKeyboard(CustomAlertDialog alertDialog, DialogInterface dialog) {
        EditText editText = getDialogEditText(alertDialog);
        KeyboardHelper.getInstance().focusAndShowKeyboard(requireContext(), editText);
    }

    public final void showAddContactDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.add_contact_dialog, null);
        // The content view is shown first, and the click handlers are then wired on the same view
        // instance.
        addContactDialog = MessageUtils.showCenteredDialog(getContext(), contentView, true);
        TextView title = contentView.findViewById(R.id.add_contact_title);
        title.setText(R.string.blocker_add_black_list);
        TextView fromConversations = contentView.findViewById(R.id.from_conv_list);
        TextView fromContacts = contentView.findViewById(R.id.from_contacts_list);
        TextView inputNumber = contentView.findViewById(R.id.input_number);
        fromConversations.setOnClickListener(this::onFromConversationsClick);
        fromContacts.setOnClickListener(this::onFromContactsClick);
        inputNumber.setOnClickListener(this::onInputNumberClick);
        contentView.findViewById(R.id.tv_add_prefix).setOnClickListener(this::onAddPrefixClick);
    }

    private void deleteEntity(BlockedItemEntity item, boolean check) {
        // Conversations are deleted by id together with their timestamp; single messages are
        // deleted by id alone.
        if (item.isActive()) {
            DeleteConversationAction.enqueueDelete(String.valueOf(item.getId()), item.getTimestamp());
        } else {
            DeleteMessageAction.enqueueDelete(String.valueOf(item.getId()));
        }
    }

    private void refreshList(List<BlockedItemEntity> items) {
        if (blockedAdapter == null || emptyView == null) {
            return;
        }
        // Each emitted list fully replaces the adapter's items, instead of merging with them.
        blockedAdapter.clearItems();
        blockedAdapter.addItems(items);
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // In a BlockerActivity host, swiping is turned on only while the list is empty.
        if (requireActivity() instanceof BlockerActivity) {
            BlockerActivity activity = (BlockerActivity) requireActivity();
            activity.setSwipeEnabled(items.isEmpty());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A contact pick (1002) gives an already normalized number. An empty one is ignored;
        // otherwise the add dialog is closed and the number is blocked as type 0, so blockNumber
        // normalizes it once more.
        if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                String destination = data.getStringExtra("pick_normalized_number");
                if (TextUtils.isEmpty(destination)) {
                    return;
                }
                if (addContactDialog != null && addContactDialog.isShowing()) {
                    addContactDialog.dismiss();
                }
                blockNumber(destination, 0);
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            blockSelectedConversations(data);
        }
    }

    public final void requestDefaultSmsApp() {
        EventTracker.track("delete_default_click");
        Intent intent = ConversationNavigator.getInstance().getDefaultSmsIntent(requireActivity());
        // When no default-SMS intent is available, nothing is started and no show events are
        // tracked.
        if (intent != null) {
            startActivityForResultSafely(this, intent, 1903);
            EventTracker.track("delete_default_show");
            EventTracker.track("setasdefault_total_show");
        }
    }

    public final void moveFromPrivateBoxToBlockList(String normalizedNumber, int blockerType) {
        // The private-box action is queued first, then blockDestination runs with isPrivate true,
        // so the matching conversation also loses its private flag.
        PrivateConversationAction.queueAction(normalizedNumber, 101);
        progressDialog = MessageUtils.createLoadingDialog(getContext(), getString(R.string.moving));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        blockDestination(normalizedNumber, blockerType, true);
    }

    public final void blockNumber(String number, final int blockerType) {
        if (TextUtils.isEmpty(number)) {
            ToastCompat.makeToast(getContext(), getString(R.string.add_blocker_empty_failed),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // Type 0 is a phone number: for example, typed digits are parsed with the SIM locale, and
        // their normalized destination is normalized once more. Type 1 is a prefix and is kept
        // exactly as typed.
        String normalized = number;
        if (blockerType == 0) {
            ParticipantData data = ParticipantData.getFromRawPhoneBySimLocale(number, -1);
            normalized = StringUtils3.normalizeNumber(data.getNormalizedDestination());
        }
        // Input that normalizes to an empty string is rejected with the same toast as empty input.
        if (TextUtils.isEmpty(normalized)) {
            ToastCompat.makeToast(getContext(), getString(R.string.add_blocker_empty_failed),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // A block is added only when no entity with this destination and type exists yet;
        // otherwise the "already exists" toast is shown.
        boolean isBlocked = BlockerManager.getInstance().isEntityBlocked(new BlockerEntity(normalized, blockerType));
        if (!isBlocked) {
            boolean containsEntity = PrivateBoxManager.getInstance().containsEntity(
                    new PrivateEntity(normalized, 0));
            // If the destination is in the private box, the user must confirm a move before
            // anything is blocked; otherwise blocking starts right away.
            if (containsEntity) {
                // Any exception from dismissing an older move dialog is swallowed, so the new
                // dialog is still built.
                try {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                }
                String content = getContext().getString(R.string.bp_move_dialog_content, number);
                // The anonymous listener needs an effectively final copy of the normalized value.
                final String normalizedCopy = normalized;
                CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(getContext())
                        .setTitle(R.string.title_activity_tips)
                        .setContentView(new TextView(getContext()))
                        .setPositiveText(R.string.confirm)
                        .setPositiveColor(R.color.color_accent)
                        .setNegativeText(R.string.cancel)
                        .setNegativeColor(R.color.rate_us_left_option_text_color)
                        .setTitleColor(R.color.pb_forget_pwd_tips_title_color)
                        .setListener(new CustomAlertDialog.ButtonListener() {
                            @Override
                            public void onPositiveClick(CustomAlertDialog dialog) {
                                alertDialog.dismiss();
                                moveFromPrivateBoxToBlockList(normalizedCopy, blockerType);
                                // For prefixes, the delete batch starts only after the move is
                                // confirmed, matching the check further below.
                                if (blockerType == 1) {
                                    BatchUpPrivateDestinationAction.startDeleteConversation(normalizedCopy);
                                }
                            }

                            @Override
                            public void onNegativeClick(CustomAlertDialog dialog) {
                                alertDialog.dismiss();
                            }
                        });
                alertDialog = builder.build();
                // The content view is the TextView passed to setContentView above, so this cast
                // holds.
                TextView textView = (TextView) alertDialog.getContentView();
                textView.setText(content);
                // The size is given in pixels because getDimensionPixelSize has already converted
                // the dimension.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        (float) getResources().getDimensionPixelSize(R.dimen.text_size_huge));
                textView.setTextColor(getResources().getColor(R.color.pb_forget_pwd_tips_title_color));
                MessagingContentProvider.notifyChanged();
                alertDialog.show();
            } else {
                // The loading dialog stays up until blockDestination dismisses it at its end.
                progressDialog = MessageUtils.createLoadingDialog(getContext(), getString(R.string.moving));
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
                blockDestination(normalized, blockerType, false);
            }
            // For prefixes this runs here only when no move dialog was shown. Otherwise it runs
            // once the move is confirmed.
            if (blockerType == 1 && !containsEntity) {
                BatchUpPrivateDestinationAction.startDeleteConversation(normalized);
            }
        } else {
            ToastCompat.makeToast(getContext(), getString(R.string.blocker_already_exists_num), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Callers pass a destination that is already normalized, because it is matched against
     * participant_normalized_destination.
     */
    public final void blockDestination(String destination, int blockerType, boolean isPrivate) {
        int id = -1;
        DatabaseWrapper database = DataModel.getInstance().getDatabase();
        // Keeps the id of the last conversation matching the destination.
        try (Cursor cursor = database.query(
                "conversations",
                new String[]{"_id"},
                "participant_normalized_destination = ?",
                new String[]{destination},
                null,
                null,
                null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    id = cursor.getInt(0);
                }
            }
        }
        // The blocker entry and block status are written even when no conversation matches, for
        // example a number the user never messaged.
        ModifyBlockerAction.enqueueBlockerAction(destination, blockerType, 100);
        BlockChecker.updateBlockStatus(database, destination, true);
        // With no matching row, id stays -1 and no conversation flags are touched; with a match,
        // the private flag is cleared first only when isPrivate is set, and then the conversation
        // is blocked.
        if (id != -1) {
            if (isPrivate) {
                UpdateConversationPrivateStatusAction.clearPrivate(String.valueOf(id));
            }
            UpdateConversationBlockStatusAction.blockConversation(String.valueOf(id));
        }
        // Closes the loading dialog that blockNumber or moveFromPrivateBoxToBlockList opened.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Notifying the provider lets the loader deliver a fresh cursor, which refreshes the list.
        MessagingContentProvider.notifyChanged();
    }

    public final void blockSelectedConversations(@Nullable Intent data) {
        progressDialog = MessageUtils.createLoadingDialog(getContext(), getString(R.string.moving));
        DatabaseWrapper database = DataModel.getInstance().getDatabase();
        // The picker returns conversation ids as strings under this extra key.
        ArrayList<String> ids = data.getStringArrayListExtra("messenger.sms.launcher.home.screen.extra.CONVERSATION_ID_LIST");
        for (String id : ids) {
            String destination = null;
            // Each id is looked up for its destination. Ids with no row or an empty destination
            // are skipped, and the rest are blocked as full numbers (type 0).
            try (Cursor cursor = database.query(
                    "conversations",
                    new String[]{"participant_normalized_destination"},
                    "_id = ?",
                    new String[]{id},
                    null,
                    null,
                    null)) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        destination = cursor.getString(0);
                    }
                }
            }
            if (TextUtils.isEmpty(destination)) {
                continue;
            }
            ModifyBlockerAction.enqueueBlockerAction(destination, 0, 100);
            BlockChecker.updateBlockStatus(database, destination, true);
            UpdateConversationBlockStatusAction.blockConversation(String.valueOf(id));
        }
        progressDialog.dismiss();
        // The provider is notified once after the whole batch, rather than once per conversation.
        MessagingContentProvider.notifyChanged();
    }

    // Logs the call and skips a null intent before starting the activity.
    public static void startActivityForResultSafely(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
