/*
 * Shows the private conversation list. It feeds ConversationListData's cursor into a
 * ConversationListAdapter, wrapped in a native-ad adapter when ads are enabled, and handles row
 * presses, swipes, multi-selection actions and adding numbers to the private box. onAttach binds
 * the data using flags from the arguments, onCreate starts the loader and builds the adapters, and
 * onCreateView builds the toolbar and RecyclerView and installs the single PrivateListListener
 * that onResume later asserts. Selection mode lives in the host FragmentHolderActivity's action
 * mode; resetToolbarState ends it. New numbers reach addPrivateNumber or
 * addSelectedConversationsToPrivate, which queue PrivateConversationAction and mark the matching
 * conversation row private.
 */
package privatelist;

import app.support.Assertions;
import app.support.AppSettings;
import app.support.DebugModeHelper;
import app.support.DialogHelper;
import app.support.FlagStore;
import app.support.KeyboardHelper;
import app.support.MessageUtils;
import app.support.OverscrollEffects;
import support.NotificationHelper;
import app.support.StringUtils3;
import app.support.TapPulseHelper;
import app.support.UiUtils;
import app.base.SnackBarInteraction;
import app.base.ConversationNavigator;
import app.base.TransitionFactory;
import app.permission.SmsRoleChecker;
import app.binding.Binding;
import app.analytics.EventTracker;
import app.lifecycle.BubbleThemeHelper;

import ads.setup.AdPlatformManager;

import ralnelin.AdPlacerSettings;
import ralnelin.NativeAdRecyclerAdapter;

import adconfig.AdUnits.AdPlacement;

import ads.nativead.ViewConfig;

import drarorio.PrivateBoxManager;

import blocker.BlockerManager;

import contact.ui.AddToContactsDialog;

import dialog.DurationDialog;
import selection.SelectionManager;

import dialog.CustomAlertDialog;

import toast.ToastCompat;

import org.greenrobot.eventbus.Subscribe;
import bus.MessageDispatcher;

import database.DataModel;
import database.DatabaseWrapper;

import event.ClosePrivateFlowEvent;
import event.JumpToMessageEvent;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewGroupCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.annotations.VisibleForTesting;
import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.data.action.DeleteConversationAction;
import com.renvelix.messaging.data.action.PrivateConversationAction;
import com.renvelix.messaging.data.action.UpdateConversationArchiveStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationBlockStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationOptionsAction;
import com.renvelix.messaging.data.action.UpdateConversationPrivateStatusAction;
import com.renvelix.messaging.data.action.UpdateDestinationBlockedAction;
import com.renvelix.messaging.data.bean.ConversationListData;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.module.ui.ListEmptyView;
import com.renvelix.messaging.module.ui.blocker.data.ModifyBlockerAction;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.renvelix.messaging.module.ui.conversation.list.AbstractConversationListActivity;
import com.renvelix.messaging.module.ui.conversation.list.SelectionCallback;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListAdapter;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListItemView;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListSelectActivity;
import com.renvelix.messaging.module.ui.conversation.drarorio.PBSettingActivity;
import com.renvelix.messaging.module.ui.drarorio.data.PrivateEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves three callback roles. It is the data listener for cursor updates and blocked-contact
 * availability, the press and swipe listener for each row view, and the selection listener used by
 * the SelectionCallback that runs the action mode.
 */
public class PrivateListFragment extends Fragment implements ConversationListData.ConversationListDataListener,
        ConversationListItemView.SwipeListener, SelectionCallback.SelectionListener {

    /**
     * Starts as true but onAttach overwrites it from the arguments, where a missing key gives
     * false, so it stays true only when there are no arguments at all. It picks the adapter mode
     * (1 when true) and the data query, and while true it stops updateScrolledToNewest from
     * marking the list.
     */
    public boolean archivedMode = true;
    /**
     * Set once from onCreateView through setPrivateListListener and cleared in onDestroy.
     * isSelected, canSwipeItem and onItemPress dereference it without a null check, so they rely
     * on the view having been created.
     */
    public PrivateListListener listener;
    public ConversationListAdapter adapter;
    public SelectionManager selectionManager;
    public ListEmptyView emptyView;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public ImageView backButton;
    public ImageView addButton;
    public ImageView settingsButton;
    public TextView titleView;
    /**
     * Non-null only when loadNativeAd ran in onCreate. onCreateView uses it to decide whether the
     * RecyclerView gets this wrapper or the plain adapter, and onDestroy destroys it.
     */
    public NativeAdRecyclerAdapter nativeAdAdapter;
    /**
     * Holds the confirmation shown for an already blocked number. addPrivateNumber dismisses any
     * showing instance before building a replacement, and onDestroy dismisses it and clears the
     * field.
     */
    public CustomAlertDialog moveDialog;
    /**
     * Layout-manager scroll state. It is captured in onPause or read back from the saved bundle in
     * onCreateView, and applied only when the first non-null cursor arrives.
     */
    public Parcelable listState;
    /**
     * Cached so that setBlockedParticipantsAvailable can toggle visibility after the menu exists.
     * blockedAvailable carries the value for a menu that is created later.
     */
    public MenuItem blockedItem;
    public boolean blockedAvailable;
    public Dialog addContactDialog;
    /**
     * Shared by the three move flows. Each flow replaces it with a fresh loading dialog and
     * dismisses it once its synchronous work has finished.
     */
    public Dialog progressDialog;
    public boolean forwardMode;
    /**
     * Compared with 30 in onConversationListCursorUpdated to choose between sending
     * MESSAGE_LOAD_AVATAR at once and sending it after 1000 ms.
     */
    public int pendingLoads;


    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * SelectionManager receives the same handler in onCreate, and cursor updates post
     * MESSAGE_LOAD_AVATAR to it.
     */
    public Handler handler = new PrivateListHandler();


    /**
     * Request codes that onActivityResult tells apart. The contacts code travels through
     * FragmentHolderActivity.startForResult, and the conversations code through
     * startActivityForResultSafe.
     */
    private static final int REQUEST_SELECT_CONTACTS = 1002;
    private static final int REQUEST_SELECT_CONVERSATIONS = 1003;

    /**
     * Bound in onAttach, loader-initialised in onCreate and unbound in onDestroy. Every getData
     * call in between reads the same ConversationListData instance.
     */
    @VisibleForTesting
    public final Binding<ConversationListData> conversationBinding =
            Binding.wrap(this);


    /**
     * Hands the conversation, its own timestamp and the dialog's checkbox value to
     * DeleteConversationAction. The swipe-delete path calls it after the default-SMS check has
     * passed.
     */
    public static void deleteConversation(ConversationListItemData conv, boolean deleteLockedMessages) {
        DeleteConversationAction.deleteConversation(conv, conv.getTimestamp(), deleteLockedMessages);
    }

    @Override
    public boolean isSelectionMode() {
        // Returns false rather than dereferencing a null listener, so calls made before
        // onCreateView or after onDestroy report no selection mode.
        return (listener != null) && listener.isSelectionMode();
    }


    @Override
    public boolean isSelected(String item) {
        // Selection state comes from the listener, whose isConversationSelected reports whether the id
        // is selected.
        return listener.isConversationSelected(item);
    }


    @Override
    public boolean canSwipeItem() {
        // Delegates to the listener; the listener installed in onCreateView returns true, so every
        // row can be swiped.
        return listener.canSwipeItem();
    }


    @Override
    public void onItemPress(ConversationListItemData conv, boolean isLongPress, ConversationListItemView conversationListItemView) {
        // Passes the currently bound data along, so that in selection mode the listener can toggle
        // the item against the same ConversationListData.
        ConversationListData data = conversationBinding.getData();
        listener.onItemClicked(data, conv, isLongPress, conversationListItemView);
    }


    @Override
    public void onPreviewClick(Uri destination, Rect startRect, Uri imageUri) {
        ConversationNavigator.get().showPreview(getActivity(), destination, startRect, imageUri);
    }


    @Override
    public void onDraftClick(Uri destination) {
        ConversationNavigator.get().showDraft(getActivity(), destination);
    }


    public void startNewConversation() {
        ConversationNavigator.get().startNewConversation(getContext(), null);
    }

    public void openArchived() {
        ConversationNavigator.get().openArchived(getContext());
    }

    public void openSettings() {
        ConversationNavigator.get().openSettings(getContext());
    }

    public void showBlockedContacts() {
        ConversationNavigator.get().openBlockedParticipants(getContext());
    }

    /**
     * Does nothing when the navigator returns no intent. The two show events are logged only after
     * an intent has actually been launched with request code 1903.
     */
    private void requestDefaultSms(Activity activity) {
        EventTracker.logEvent("delete_default_click");
        Intent intent = ConversationNavigator.get().getChangeDefaultSmsIntent(activity);
        if (intent != null) {
            startActivityForResultSafe(this,
                    intent, 1903);
            EventTracker.logEvent("setasdefault_total_show");
            EventTracker.logEvent("delete_default_show");
        }
    }
    public void openDebugOptions() {
        DebugModeHelper.showDebugOptions(getActivity());
    }

    /**
     * Applies the archive change to each selected id at once and keeps the ids so the undo
     * runnable can reverse them. For example, archiving three conversations formats the archived
     * message with 3 and offers an undo that unarchives those three ids.
     */
    @Override
    public void archiveConversations(Iterable<SelectionCallback.SelectedConversation> conversations, boolean archive) {
        final ArrayList<String> conversationIds = new ArrayList<>();
        for (final SelectionCallback.SelectedConversation conversation : conversations) {
            final String conversationId = conversation.conversationId;
            conversationIds.add(conversationId);
            if (archive) {
                UpdateConversationArchiveStatusAction.archiveConversation(conversationId);
            } else {
                UpdateConversationArchiveStatusAction.unarchiveConversation(conversationId);
            }
        }

        // Offer an undo for the archive change
        final boolean finalArchive = archive;
        // The undo inverts the captured flag: after an archive it unarchives each id, and after an
        // unarchive it archives each id again.
        final Runnable undoArchiveAction = new Runnable() {
            @Override
            public void run() {
                for (final String conversationId : conversationIds) {
                    if (finalArchive) {
                        UpdateConversationArchiveStatusAction.unarchiveConversation(conversationId);
                    } else {
                        UpdateConversationArchiveStatusAction.archiveConversation(conversationId);
                    }
                }
            }
        };
        int messageId = archive ? R.string.archived_toast_message
                : R.string.unarchived_toast_message;
        String toastMessage = getResources().getString(messageId, conversationIds.size());
        // Anchors the transition message on the window's root decor view and passes the empty
        // swipe-target list from getSwipeTargets.
        UiUtils.startTransitionForMode(getActivity(), getActivity().getWindow().getDecorView().getRootView(),
                toastMessage, undoArchiveAction, 0, getSwipeTargets());

        // Clean up action mode
        resetToolbarState();
    }

    /**
     * The duration is 0 when notifications are turned on; when they are turned off it comes from
     * the DurationDialog. The message is always formatted with a count of 1, however many
     * conversations were selected.
     */
    public void updateNotificationOptions(Iterable<SelectionCallback.SelectedConversation> conversations, boolean enableNotifications,long duration) {
        final ArrayList<String> conversationIds = new ArrayList<>();
        for (final SelectionCallback.SelectedConversation conversation : conversations) {
            conversationIds.add(conversation.conversationId);
        }

        UpdateConversationOptionsAction.updateNotificationOptions(conversationIds, enableNotifications, duration);
        // Re-posts the app's notifications right after the option update, so the new setting shows
        // up without waiting for another trigger.
        NotificationHelper.updateNotifications(getActivity());

        // Show a message about the new notification setting
        final int messageId = enableNotifications ? R.string.notification_on_toast_message
                : R.string.notification_off_toast_message;
        String toastMessage = getResources().getString(messageId, 1);
        UiUtils.startTransitionForMode(getActivity(), recyclerView, toastMessage, null, 0, getSwipeTargets());

        // Clean up action mode
        resetToolbarState();
    }

    /**
     * Enqueues the blocker action for the destination, shows the loading dialog, then moves the
     * number with fromBlock true so the conversation is unblocked as it is made private.
     * moveConversationToPrivate dismisses the dialog before returning.
     */
    public final void blockAndMoveToPrivate(String destination){
        ModifyBlockerAction.enqueueBlockerAction(destination,0,101);
        progressDialog = MessageUtils.createLoadingDialog(getContext(), getString(R.string.moving));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        moveConversationToPrivate(destination,true);
    }

    @Override
    public void confirmBlockConversation(final SelectionCallback.SelectedConversation conversation) {
        final Resources res = getResources();
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(res.getString(R.string.block_confirmation_title,
                        conversation.destination))
                .setMessage(res.getString(R.string.block_confirmation_message))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final FragmentActivity activity = getActivity();
                        final List<SnackBarInteraction> swipeTargets = getSwipeTargets();

                        final UpdateDestinationBlockedAction.BlockedListener undoListener =
                                new AbstractConversationListActivity.BlockedSnackbarListener(
                                        activity, recyclerView, null /*undoAction*/, swipeTargets);

                        final Runnable undoBlockAction = new Runnable() {
                            @Override
                            public void run() {
                                UpdateDestinationBlockedAction.blockDestination(conversation.destination,
                                        0,
                                        false /*blocked*/,
                                        conversation.conversationId, undoListener);
                            }
                        };

                        final UpdateDestinationBlockedAction.BlockedListener blockListener =
                                new AbstractConversationListActivity.BlockedSnackbarListener(
                                        activity, recyclerView, undoBlockAction, swipeTargets);

                        UpdateDestinationBlockedAction.blockDestination(conversation.destination,
                                0, true /*blocked*/,
                                conversation.conversationId, blockListener);

                        // Clean up action mode
                        resetToolbarState();
                    }
                })
                .show();
        // The buttons are colored only after show(), because AlertDialog.getButton returns null
        // until the dialog has been created.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
    }

    @Override
    public void setBlockedParticipantsAvailable(boolean available) {
        blockedAvailable = available;
        if (blockedItem != null) {
            blockedItem.setVisible(blockedAvailable);
        }
    }

    /**
     * Looks up conversation rows whose participant_normalized_destination equals the destination.
     * If several rows match, the loop leaves the last _id read; if none match, the id stays at the
     * -1 sentinel. The private-box queue action runs either way, but unblocking and the private
     * status change run only when a row was found.
     */
    public final void moveConversationToPrivate(String destination, boolean fromBlock) {
        Cursor cur = DataModel.get().getDatabase()
                .query("conversations", new String[] { "_id" }, "participant_normalized_destination = ?",
                        new String[] {destination}, null, null, null);
        int conversationId = -1;
        if (cur != null) {
            try{
                while (cur.moveToNext()) {
                    conversationId = cur.getInt(0);
                }
            } finally {
                cur.close();
            }
        }

        // Queued before the row check, so a number with no existing conversation still goes
        // through the action with 100, the same code used by the other add-to-private paths.
        PrivateConversationAction.queueAction(destination, 100);
        if(conversationId != -1){
            // Only the block-then-move path unblocks the conversation, right before setPrivate
            // marks it private.
            if(fromBlock) {
                UpdateConversationBlockStatusAction.unblockConversation(String.valueOf(conversationId));
            }
            UpdateConversationPrivateStatusAction.setPrivate(String.valueOf(conversationId));
        }

        // Closes the loading dialog that blockAndMoveToPrivate or addPrivateNumber opened just
        // before calling this method.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    @Override
    public void onSwipeAction(View swipeActionView, final ConversationListItemData data, ConversationListItemView mConversationView) {
        if (swipeActionView == null) {
            return;
        }
        if (swipeActionView.getId() == R.id.iv_swipe_delete) {
            // Deleting requires the app to be the default SMS app; otherwise a message with a
            // change-default action is shown and nothing is deleted.
            if (!AppSettings.getInstance().isDefaultSmsApp()) {
                showDefaultSmsRequired();
                return;
            }
            DialogHelper.showDeleteConfirmDialog(requireContext(), false, data.ismContainsLockedMessages(),
                    checked -> deleteConversation(data, checked), null);
        } else if (swipeActionView.getId() == R.id.iv_swipe_private) {
            PrivateConversationAction.queueAction(data.getOtherParticipantNormalizedDestination(), 101);
            UpdateConversationPrivateStatusAction.clearPrivate(data.getConversationId());
        }
    }


    @Override
    public void confirmMoveToPrivate(final Collection<SelectionCallback.SelectedConversation> items) {
        final Resources res = getResources();
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(res.getString(R.string.confirm_move_in_conversation_one))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ArrayList<String> list = new ArrayList<>();
                        for (final SelectionCallback.SelectedConversation itemdata : items) {
                            PrivateConversationAction.queueAction(itemdata.destination, 101);
                            list.add(itemdata.conversationId);
                            UpdateConversationPrivateStatusAction.clearPrivate(itemdata.conversationId);
                        }
                        // Clean up action mode
                        resetToolbarState();
                    }
                })
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
    }


    @Override
    public void confirmDeleteConversations(final Collection<SelectionCallback.SelectedConversation> items) {
        if (!AppSettings.getInstance().isDefaultSmsApp()) {
            showDefaultSmsRequired();
            return;
        }
        DialogHelper.showDeleteConfirmDialog(requireContext(), false, DialogHelper.containsFlagged(items),
                checked -> deleteConversations(items, checked), null);
    }


    /**
     * Deletes every item and ends selection mode, then refreshes notifications so alerts for the
     * removed conversations are updated.
     */
    private void deleteConversations(final Collection<SelectionCallback.SelectedConversation> conversations, boolean checked) {
        DeleteConversationAction.deleteConversations(conversations, checked);
        // Clean up action mode
        resetToolbarState();
        NotificationHelper.updateNotifications(requireActivity());
    }


    /**
     * Left empty: the press handler and resetToolbarState call refreshData themselves whenever the
     * selection changes.
     */
    @Override
    public void onSelectionUpdated(Collection<SelectionCallback.SelectedConversation> selectConversations, boolean inRangeSelection) {
    }

    @Override
    public void onSelectionCleared() {
        resetToolbarState();
    }


    @Override
    public List<SnackBarInteraction> getSwipeTargets() {
        return new ArrayList<>(1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        conversationBinding.getData().init(LoaderManager.getInstance(this), conversationBinding);
        selectionManager = new SelectionManager(handler);
        adapter = new ConversationListAdapter(getActivity(), null, this, selectionManager);
        adapter.setMode(archivedMode ? 1 : 0);
        EventTracker.logEvent("Ad_privatelist_inter");

        // Native ads are loaded only while FlagStore reports the flag disabled; otherwise
        // nativeAdAdapter stays null and the plain adapter is used.
        if (!FlagStore.isEnabled()) {
            loadNativeAd();
        }
        MessageDispatcher.getDefault().register(this);

    }

    /**
     * Picks the ad unit id by platform type (0 uses the literal id, other types look it up by
     * placement). Ads are placed at list positions 0, 4 and 8, and position 0 gets its own label
     * through the position mapping. The wrapper then renders each ad into native_ad_in_list with
     * full width and wrapped height.
     */
    public final void loadNativeAd() {
        String unitid = "";
        if(AdPlatformManager.getInstance().getPlatformType(getActivity()) == 0) {
            unitid =  "YOUR_NATIVE_AD_UNIT_ID";
        } else {
            unitid = adconfig.AdUnits.getAdUnitId(AdPlacement.NATIVE_CONVERSATION_LIST);
        }
        AdPlacerSettings adPlacerSettings = new AdPlacerSettings(unitid);
        adPlacerSettings.addFixedPosition(0);
        adPlacerSettings.addFixedPosition(4);
        adPlacerSettings.addFixedPosition(8);
        adPlacerSettings.setAdLabel("SMS Launcher_NB_ConvList");

        Map<Integer, String> adposistionMapping = new HashMap<>();
        adposistionMapping.put(0, "SMS Launcher_NB_ConvHeader");
        adPlacerSettings.setPositionAdUnitIds(adposistionMapping);
        nativeAdAdapter = new NativeAdRecyclerAdapter(adPlacerSettings, adapter, getActivity());
        nativeAdAdapter.getAdRenderer().setViewBinder(new ViewConfig.Builder()
                .setLayoutRes(R.layout.native_ad_in_list)
                .setIconId(R.id.ad_icon)
                .setTitleId(R.id.ad_headline)
                .setTextId(R.id.ad_body)
                .setActionId(R.id.ad_action)
                .setOptionsViewId(R.id.ad_options_view)
                .build());
        nativeAdAdapter.getAdRenderer().setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onConversationListCursorUpdated(ConversationListData data, Cursor cursor) {
        handler.removeMessages(PrivateListHandler.MESSAGE_LOAD_AVATAR);
        // For example, with pendingLoads at 10 the message is sent at once; at 30 or more it is
        // delayed by 1000 ms.
        if(pendingLoads < 30) {
            handler.sendEmptyMessage(PrivateListHandler.MESSAGE_LOAD_AVATAR);
        }else{
            handler.sendEmptyMessageDelayed(PrivateListHandler.MESSAGE_LOAD_AVATAR, 1000);
        }

        // Confirms that the callback comes from the ConversationListData currently held by the
        // binding before its cursor is used.
        conversationBinding.ensureBound(data);
        // swapCursor returns the previous cursor. A null previous cursor marks the first load,
        // which the scroll restore below depends on.
        final Cursor oldCursor = adapter.swapCursor(cursor);

        // A null cursor counts as empty, the same as a cursor with zero rows.
        final boolean isListEmpty = cursor == null || cursor.getCount() == 0;
        updateEmptyView(isListEmpty);


        // Restore the saved scroll position once the first cursor arrives
        if (listState != null && cursor != null && oldCursor == null) {
            // Restores the position only on the first cursor after creation, so later cursor
            // updates do not jump the list back to the saved position.
            recyclerView.getLayoutManager().onRestoreInstanceState(listState);
        }

        // Only a FragmentHolderActivity host receives the empty flag; any other host is skipped.
        if (requireActivity() instanceof FragmentHolderActivity) {
            ((FragmentHolderActivity) requireActivity()).setListEmpty(isListEmpty);
        }
    }


    @Override
    public void onSelectAllChanged(boolean enable) {
        if (getActivity() != null) {
            final SelectionCallback conversationAdapter =
                    ((FragmentHolderActivity) getActivity()).getActionModeCallback();
            if (!enable) {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(-3));
                conversationAdapter.clearSelection();
            } else {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Integer.valueOf(-2));
                // Select every conversation of the cursor on a background thread
                final Cursor loadedCursor = adapter.getCursor();
                // The rows of the cursor current at the tap are copied here on the main thread,
                // where the adapter also reads the cursor. The selections are then added off the
                // main thread, and onAllSelected gets the number of rows copied.
                final ArrayList<ConversationListItemData> loadedConvs = ConversationListItemData.bindAll(loadedCursor);
                // The worker touches only the copied list, the callback and the binding's data; it
                // does not read the adapter's cursor.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (!loadedConvs.isEmpty()) {
                            for (final ConversationListItemData conv : loadedConvs) {
                                if (conversationAdapter == null) {
                                    return;
                                }
                                conversationAdapter.addSelection(conversationBinding.getData(), conv);
                            }
                            conversationAdapter.onAllSelected(loadedConvs.size());
                        }
                    }

                }).start();
            }
        }
    }

    /**
     * Selection mode is read from the host's action mode callback. The cast means the fragment
     * must be hosted by a FragmentHolderActivity.
     */
    public boolean isInSelectionMode() {
        return ((FragmentHolderActivity) getActivity()).getActionModeCallback() instanceof SelectionCallback;
    }


    /**
     * Ends the action mode, refreshes the rows and title, shows again the four toolbar views that
     * startSelectionMode hid, and turns off the home-as-up arrow. Each bulk action and
     * onSelectionCleared finish by calling it.
     */
    public void resetToolbarState() {
        ((FragmentHolderActivity) getActivity()).dismissActionMode();
        refreshData();

        backButton.setVisibility(View.VISIBLE);
        settingsButton.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);

        ActionBar actionBar = ((FragmentHolderActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    public void setPrivateListListener(PrivateListListener listener) {
        // The assertion requires the field to be null, and only onDestroy resets it, so the
        // listener is set once per fragment lifetime.
        Assertions.checkNull(this.listener);
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        final Bundle bundle = getArguments();

        if (bundle != null) {
            archivedMode = bundle.getBoolean("archived_mode", false);
            forwardMode = bundle.getBoolean("forward_message_mode", false);
        }

        conversationBinding.bind(DataModel.get().createConversationListData(activity,
                this, false,
                archivedMode, false));
    }

    /**
     * Shows the add-contact dialog whatever the result was. The success events and the permission
     * tracking run only if the app is now the default SMS app.
     */
    private void onDefaultSmsResult(int resultCode, Intent data) {

        showAddContactDialog();

        EventTracker.logEvent("setting_private_defaultsms_show");

        if (AppSettings.getInstance().isDefaultSmsApp()) {
            EventTracker.logEvent("private_setdefault_success");
            EventTracker.logEvent("setting_private_defaultsms_success");
            EventTracker.logEvent("setasfault_success_total");
            MessageUtils.trackSmsPermission();
        }
    }

    /**
     * Hides the prefix row and its divider, sets the private-contact title and wires the three
     * sources: conversation list, contacts, or a typed number.
     */
    public final void showAddContactDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.add_contact_dialog, null);
        view.findViewById(R.id.tv_add_prefix).setVisibility(View.GONE);
        view.findViewById(R.id.v_divider_below_prefix).setVisibility(View.GONE);
        addContactDialog = MessageUtils.showCenteredDialog(getContext(), view, true);

        TextView title = (TextView) view.findViewById(R.id.add_contact_title);
        title.setText(R.string.add_private_contact);

        TextView fromConvList = (TextView) view.findViewById(R.id.from_conv_list);
        TextView fromContacts = (TextView) view.findViewById(R.id.from_contacts_list);
        TextView inputNumber = (TextView) view.findViewById(R.id.input_number);
        fromConvList.setOnClickListener(v -> onFromConversationListClick(v));
        fromContacts.setOnClickListener(v -> onAddFromContactsClick(v));
        inputNumber.setOnClickListener(v -> onInputNumberClick(v));
    }

    private void onInputNumberClick(View v) {
        // Closes the chooser before opening the number-input dialog, so the two dialogs never show
        // together.
        if(addContactDialog != null && addContactDialog.isShowing()) {
            addContactDialog.dismiss();
        }
        showInputNumberDialog();
    }

    private void onFromConversationListClick(View v) {
        // Opens the conversation picker; its result comes back in onActivityResult under
        // REQUEST_SELECT_CONVERSATIONS.
        startActivityForResultSafe(this, new Intent(getActivity(), ConversationListSelectActivity.class),
                REQUEST_SELECT_CONVERSATIONS);
        addContactDialog.dismiss();
    }

    private void onAddFromContactsClick(View v) {
        // The host activity is started with 2003 for this request code, and the picked number
        // returns under REQUEST_SELECT_CONTACTS.
        FragmentHolderActivity.startForResult(getActivity(), 2003, REQUEST_SELECT_CONTACTS);
        addContactDialog.dismiss();
    }

    private void onContactsButtonClick(View v) {
        // With the default SMS role, or with no activity attached, the chooser opens directly.
        // Otherwise the role is requested first and onDefaultSmsResult opens the chooser when the
        // request returns.
        if (AppSettings.getInstance().isDefaultSmsApp()
                || getActivity() == null) {
            showAddContactDialog();
        } else {
            EventTracker.logEvent("private_setdefault_show");

            final Intent intent = ConversationNavigator.get().getChangeDefaultSmsIntent(getActivity());
            SmsRoleChecker.INSTANCE.requestDefaultSms(null, this, intent,
                    (resultCode, data) -> onDefaultSmsResult(resultCode, data));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Skips inflation when the fragment is no longer added to its activity.
        if (!isAdded()) {
            return;
        }
        inflater.inflate(R.menu.conversation_list_fragment_menu, menu);
        final MenuItem debugOptionItem = menu.findItem(R.id.action_debug_options);
        if (debugOptionItem != null) {
            // The debug item is shown and enabled only while debug mode is on.
            final boolean debugMode = DebugModeHelper.isDebugEnabled();
            debugOptionItem.setVisible(debugMode).setEnabled(debugMode);
        }

        // Keeps the item so setBlockedParticipantsAvailable can change its visibility later, and
        // applies the value already stored.
        blockedItem = menu.findItem(R.id.action_show_blocked_contacts);
        if (blockedItem != null) {
            blockedItem.setVisible(blockedAvailable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up before applyThemes and the listener setup below, both of which use
        // them.
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.private_message_fragment, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(android.R.id.list);

        emptyView = (ListEmptyView) rootView.findViewById(R.id.no_conversations_view);
        emptyView.setImageHint(R.drawable.img_void_private_box);

        toolbar = rootView.findViewById(R.id.toolbar);
        // The toolbar's own title is blanked, so only titleView shows a title; refreshData keeps
        // titleView's text up to date.
        toolbar.setTitle("");

        titleView = toolbar.findViewById(R.id.title);
        titleView.setText(R.string.title_private_sms);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        backButton = toolbar.findViewById(R.id.iv_back);
        // A tap finishes the host activity. The long-press handler decodes a Base64 resource
        // string and shows it in a long toast.
        TapPulseHelper.attach(new Handler(), backButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null) {
                    getActivity().finish();
                }
            }
        }, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(getActivity() != null) {
                    String packageName = new String(Base64.decode(getActivity().getResources().getString(com.renvelix.common.R.string.package_temp).getBytes(),Base64.DEFAULT));
                    ToastCompat.makeToast(getActivity(), packageName, Toast.LENGTH_LONG).show();
                }
                return true;
            }
        }, 20000L);

        settingsButton = toolbar.findViewById(R.id.iv_private_settings);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PBSettingActivity.class);
                intent.putExtra("isToPBSetting",true);
                startActivitySafe(PrivateListFragment.this, intent);
            }
        });
        addButton = toolbar.findViewById(R.id.iv_private_contacts);
        addButton.setOnClickListener(v -> onContactsButtonClick(v));


        final FragmentActivity activity = getActivity();
        // Overrides the default row layout params so each item fills the width and wraps its
        // height.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {

            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnItemTouchListener(new ConversationListItemView.SwipeTouchListener(getContext()));
        recyclerView.setHasFixedSize(true);
        OverscrollEffects.attachRecyclerView(recyclerView);
        // The ad wrapper already delegates to adapter, so only one of the two is attached to the
        // RecyclerView.
        if (nativeAdAdapter != null) {
            recyclerView.setAdapter(nativeAdAdapter);
        } else {
            recyclerView.setAdapter(adapter);
        }
        // Tracks the scroll state so the keyboard is hidden only while the user drags or the list
        // settles. Being at the top lets updateScrolledToNewest decide; any other position clears
        // the flag.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                        || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    KeyboardHelper.getInstance().hideKeyboard(getActivity(), recyclerView);
                }
                if (isListAtTop()) {
                    updateScrolledToNewest();
                } else {
                    conversationBinding.getData().setScrolledToNewestConversation(false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                scrollState = newState;
            }
        });
        // Read here but applied only when the first cursor arrives in
        // onConversationListCursorUpdated.
        if (savedInstanceState != null) {
            listState = savedInstanceState.getParcelable("conversationListViewState");
        }
        ViewGroupCompat.setTransitionGroup(rootView, false);

        // A long press outside selection mode starts selection mode first, so the same press then
        // toggles that row and selects it. In selection mode the toggle gets the cursor's row
        // count. A normal tap launches the conversation with its name.
        setPrivateListListener(new PrivateListListener() {
            @Override
            public void onItemClicked(ConversationListData data, ConversationListItemData conv,
                                      boolean longPress, ConversationListItemView view) {
                if (longPress && !isInSelectionMode()) {
                    startSelectionMode();
                    refreshData();
                }
                if (isInSelectionMode()) {
                    final SelectionCallback conversationAdapter =
                            ((FragmentHolderActivity) getActivity()).getActionModeCallback();

                    conversationAdapter.toggleSelection(data,
                            conv, adapter.getCursor().getCount());
                    refreshData();
                } else {
                    final String conversationId = conv.getConversationId();

                    ConversationNavigator.get().launchConversation(
                            getContext(), conversationId, null, null, false, conv.getName());
                }
            }

            @Override
            public boolean isConversationSelected(String conversationId) {
                if (isInSelectionMode()) {
                    final SelectionCallback conversationAdapter =
                            ((FragmentHolderActivity) getActivity()).getActionModeCallback();
                    return conversationAdapter.isSelected(conversationId);
                } else {
                    return false;
                }
            }

            // Because this returns false, updateScrolledToNewest does not mark the list as
            // scrolled to the newest conversation while this listener is installed.
            @Override
            public boolean hasWindowFocus() {
                return false;
            }


            @Override
            public boolean isSelectionMode() {
                return isInSelectionMode();
            }

            @Override
            public boolean canSwipeItem() {
                return true;
            }
        });
        // Runs after the toolbar views have been found, since every call in applyThemes tints one
        // of them.
        applyThemes();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void applyThemes(){
        // Each call applies a themed color or icon, looked up by its key, to one toolbar view.
        BubbleThemeHelper.getInstance().applyBubbleColor(toolbar, "themes_main_message_actionbar_color");
        BubbleThemeHelper.getInstance().applyOverflowIcon(toolbar, "ic_menu_more");
        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_toolbar_title_color");
        BubbleThemeHelper.getInstance().applyTintedIcon(backButton, "ic_menu_arrow_back");
        BubbleThemeHelper.getInstance().applyTintedIcon(addButton, "ic_menu_add_person");
        BubbleThemeHelper.getInstance().applyTintedIcon(settingsButton, "ic_menu_settings");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null){
            return;
        }
        if(requestCode == REQUEST_SELECT_CONTACTS){
            if(resultCode == Activity.RESULT_OK) {
                String destination = data.getStringExtra("pick_normalized_number");
                if (!TextUtils.isEmpty(destination)) {
                    if (addContactDialog != null && addContactDialog.isShowing()) {
                        addContactDialog.dismiss();
                    }
                    addPrivateNumber(destination, "contacts");
                }
            }
        }else if(requestCode == REQUEST_SELECT_CONVERSATIONS){
            if(resultCode == Activity.RESULT_OK) {
                addSelectedConversationsToPrivate(data);
            }
        }
    }

    public final void addSelectedConversationsToPrivate(@NonNull Intent data) {
        // Shows the loading dialog, resolves each returned id to its destination, and dismisses
        // the dialog after the loop. All queries run on the calling thread. A missing id list
        // still shows and dismisses the dialog.
        progressDialog = MessageUtils.createLoadingDialog(getContext(), getString(R.string.moving));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        DatabaseWrapper db = DataModel.get().getDatabase();
        List<String> ids = data.getStringArrayListExtra("messenger.sms.launcher.home.screen.extra.CONVERSATION_ID_LIST");
        if(ids != null){
            for (String id: ids) {
                String destination = null;
                Cursor cur = db.query("conversations", new String[] { "participant_normalized_destination" },
                        "_id = ?",
                        new String[] {id}, null, null, null);
                if (cur != null) {
                    try{
                        // Only the first matching row is read, because _id identifies a single
                        // conversation.
                        if (cur.moveToFirst()) {
                            destination = cur.getString(0);
                        }
                    } finally {
                        cur.close();
                    }
                }
                // Ids with no stored destination are skipped, so they are neither queued nor
                // logged.
                if(!TextUtils.isEmpty(destination)) {
                    PrivateConversationAction.queueAction(destination, 100);
                    UpdateConversationPrivateStatusAction.setPrivate(String.valueOf(id));
                    Bundle bundle = new Bundle();
                    bundle.putString("private", "conversation");
                    EventTracker.logEventWithParams("add_success_private", bundle);
                }
            }
        }
        progressDialog.dismiss();
    }

    public final void showInputNumberDialog() {
        // The content view is an EditText. An empty entry shows a toast and leaves the dialog
        // open; a non-empty one closes it and adds the number tagged as "phone".
        CustomAlertDialog dialog = new CustomAlertDialog.Builder(requireContext())
                .setTitle(R.string.add_private_contact)
                .setContentLayout(R.layout.dialog_content_view_blocker_input)
                .setPositiveText(R.string.ok)
                .setPositiveColor(R.color.color_accent)
                .setNegativeText(R.string.cancel)
                .setNegativeColor(R.color.black_50_alpha)
                .setTitleColor(R.color.black_87_alpha)
                .setListener(new CustomAlertDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(CustomAlertDialog dialog1) {
                        EditText editText = (EditText) dialog1.getContentView();
                        String number = editText.getText().toString();
                        if (!TextUtils.isEmpty(number)) {
                            dialog1.dismiss();
                            addPrivateNumber(number, "phone");
                        } else {
                         ToastCompat.makeText(requireContext(), R.string.blocker_should_not_be_empty_num, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNegativeClick(CustomAlertDialog dialog1) {
                        dialog1.dismiss();
                    }
                }).build();
        // Focusing in the show listener means the keyboard request runs only once the dialog
        // window is showing.
        dialog.setOnShowListener(di -> showKeyboardOnShow(dialog, di));
        dialog.show();
    }

    private void showKeyboardOnShow(CustomAlertDialog dialog, DialogInterface di) {
        EditText editText = (EditText) dialog.getContentView();
        KeyboardHelper.getInstance().focusAndShowKeyboard(requireContext(), editText);
    }

    public final void addPrivateNumber(String number, String source) {
        // Normalizes the raw number through SIM-locale parsing and then normalizeNumber. A number
        // already in the private box shows a duplicate toast. A blocked number needs confirmation
        // before it is blocked and moved. Any other number moves at once behind a loading dialog.
        // The add event is logged with the source.
        if(TextUtils.isEmpty(number)) {
            ToastCompat.makeToast(getContext(), getString(R.string.add_private_empty_failed), Toast.LENGTH_LONG).show();
            return;
        }

        ParticipantData participant = ParticipantData.getFromRawPhoneBySimLocale(number, -1);
        final String destination = StringUtils3.normalizeNumber(participant.getNormalizedDestination());

        // The duplicate check uses a PrivateEntity built from the normalized destination with 0.
        if(!PrivateBoxManager.getInstance().containsEntity(new PrivateEntity(destination, 0))){
            if(BlockerManager.getInstance().isNumberBlocked(destination)) {
                // Any exception from dismissing the old dialog is ignored so that a replacement
                // can still be built.
                try {
                    if(moveDialog != null && moveDialog.isShowing()){
                        moveDialog.dismiss();
                    }
                } catch (Exception ignored) {  }
                // The message shows the number as the user entered it, while the move itself uses
                // the normalized destination.
                String content = getContext().getString(R.string.pd_move_dialog_content, number);

                moveDialog = new CustomAlertDialog.Builder(getContext())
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
                                // Closes the dialog through the static accessor, then runs the
                                // block-and-move flow and logs the add with its source.
                                getMoveDialogOf(PrivateListFragment.this).dismiss();
                                blockAndMoveToPrivateOf(PrivateListFragment.this, destination);
                                Bundle bundle = new Bundle();
                                bundle.putString("private", source);
                                EventTracker.logEventWithParams("add_success_private", bundle);
                            }

                            @Override
                            public void onNegativeClick(CustomAlertDialog dialog) {
                                getMoveDialogOf(PrivateListFragment.this).dismiss();
                            }
                        }).build();

                // The content view is the TextView handed to the builder. Its text size is set in
                // pixels from the text_size_huge dimension.
                TextView tipsView = (TextView) moveDialog.getContentView();
                tipsView.setText(content);
                float size = getResources().getDimensionPixelSize(R.dimen.text_size_huge);
                tipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                tipsView.setTextColor(getResources().getColor(R.color.pb_forget_pwd_tips_title_color));
                moveDialog.show();
            }else{
                progressDialog = MessageUtils.createLoadingDialog(getContext(),getString(R.string.moving));
                if(!progressDialog.isShowing()){
                    progressDialog.show();
                }
                moveConversationToPrivate(destination, false);
                Bundle bundle = new Bundle();
                bundle.putString("private", source);
                EventTracker.logEventWithParams("add_success_private", bundle);
            }
        }else{
            ToastCompat.makeToast(getContext(), getString(R.string.add_private_duplicate_failed), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        conversationBinding.unbind();
        listener = null;
        if (nativeAdAdapter != null) {
            nativeAdAdapter.destroy();
        }
        MessageDispatcher.getDefault().unregister(this);
        if (addContactDialog != null && addContactDialog.isShowing()) {
            addContactDialog.dismiss();
        }
        addContactDialog = null;
        if (moveDialog != null && moveDialog.isShowing()) {
            moveDialog.dismiss();
        }
        moveDialog = null;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Each known item id runs its navigation and returns true; any other id falls through to
        // the superclass.
        final int itemId = item.getItemId();
        if (itemId == R.id.action_start_new_conversation) {
            startNewConversation();
            return true;
        } else if (itemId == R.id.action_settings) {
            openSettings();
            return true;
        } else if (itemId == R.id.action_debug_options) {
            openDebugOptions();
            return true;
        } else if (itemId == R.id.action_show_archived) {
            openArchived();
            return true;
        } else if (itemId == R.id.action_show_blocked_contacts) {
            showBlockedContacts();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Captures the scroll state for onSaveInstanceState and for restoring on the first cursor,
        // and clears the scrolled-to-newest flag while the list is not visible.
        super.onPause();

        listState = recyclerView.getLayoutManager().onSaveInstanceState();
        conversationBinding.getData().setScrolledToNewestConversation(false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The new-conversation item is shown only when touch exploration is enabled; the archived
        // item is always shown.
        final MenuItem searchItem = menu.findItem(R.id.action_start_new_conversation);
        if (searchItem != null) {
            AccessibilityManager manager = (AccessibilityManager) getActivity()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
            searchItem.setVisible(manager.isTouchExplorationEnabled());
        }
        final MenuItem archiveItem = menu.findItem(R.id.action_show_archived);
        if (archiveItem != null) {
            archiveItem.setVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires that onCreateView has already installed the listener.
        Assertions.checkNotNull(listener);
        updateScrolledToNewest();
        refreshData();
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);

        if (listState != null) {
            bundle.putParcelable("conversationListViewState", listState);
        }

    }


    /**
     * Supplies press handling, selection queries and swipe permission. The fragment's own
     * SwipeListener and SelectionListener methods delegate to it.
     */
    public interface PrivateListListener {
        void onItemClicked(final ConversationListData data, final ConversationListItemData conv,
                           final boolean longPress, final ConversationListItemView conversationListItemView);
        boolean isConversationSelected(final String conversationId);
        boolean hasWindowFocus();

        boolean isSelectionMode();

        boolean canSwipeItem();
    }

    /**
     * Rebinds every row, then sets the title to the user-chosen name stored under pref_pb_display,
     * or to the default private title when that value is empty or missing.
     */
    public void refreshData() {
        adapter.notifyDataSetChanged();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String name = sharedPreferences.getString("pref_pb_display", "");
        titleView.setText(TextUtils.isEmpty(name) ? getResources().getString(R.string.title_private_sms) : name);
    }

    public void updateScrolledToNewest() {
        // Sets the flag only when all four conditions hold: not archived mode, not forward mode,
        // list at the top, and the listener reporting window focus.
        if (!archivedMode
                && !forwardMode
                && isListAtTop()
                && listener.hasWindowFocus()) {
            conversationBinding.getData()
                    .setScrolledToNewestConversation(true);
        }
    }

    public final void updateEmptyView(final boolean isEmpty) {
        if (isEmpty) {
            // Until the first sync has completed, show the sync text instead of the empty text.
            int headerStringResId = R.string.no_private_messages;
            if (!conversationBinding.getData().getHasFirstSyncCompleted()) {
                headerStringResId = R.string.conversation_list_first_sync_text;
            }
            // Shows the hint image vertically centered with either the first-sync text or the
            // no-private-messages text.
            emptyView.setTextHint(headerStringResId);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setIsImageVisible(true);
            emptyView.setIsVerticallyCentered(true);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


    @Override
    public void changeNotificationSetting(Iterable<SelectionCallback.SelectedConversation> conversations, boolean enableNotifications) {
        if (enableNotifications) {
            updateNotificationOptions(conversations, true, 0);
        } else {
            DurationDialog fragment = DurationDialog.newInstance();
            fragment.show(getChildFragmentManager(), "");
            fragment.setListener(new DurationDialog.DurationListener() {
                @Override
                public void onDurationSelected(long duration) {
                    updateNotificationOptions(conversations, false, duration);
                    fragment.dismiss();
                }
            });
        }
    }

    @Override
    public void addToContacts(SelectionCallback.SelectedConversation conversation) {
        // A missing icon string gives a null Uri instead of parsing it. Selection mode ends right
        // after the dialog is shown.
        Uri conversationIconUri = (conversation.iconUri != null) ? Uri.parse(conversation.iconUri) : null;
        AddToContactsDialog dialog =
                new AddToContactsDialog(getActivity(), conversationIconUri, conversation.destination);
        dialog.showDialog();
        // Clean up action mode
        resetToolbarState();
    }


    public final boolean isListAtTop() {
        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible, so an
        // empty list does not count as being at the top. With the ad wrapper, position 0 is the
        // first row of the combined list.
        final int position =  ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        return (position == 0);
    }

    public final void showDefaultSmsRequired() {
        // The message's action button calls requestDefaultSms with the activity captured here.
        final Activity activity = getActivity();
        UiUtils.startTransition(getActivity(), activity.getWindow().getDecorView().getRootView(),
                getString(R.string.requires_default_sms_app),
                TransitionFactory.Transition.create(() -> requestDefaultSms(activity),
                        getString(R.string.requires_default_sms_change_button)), null, null);
    }

    /**
     * Selection mode is recognized by the action mode callback being an SelectionCallback; see
     * isInSelectionMode.
     */
    public final void startSelectionMode() {
        // Hides the same four toolbar views that resetToolbarState shows again, then starts the
        // action mode with a SelectionCallback that reports back to this fragment.
        backButton.setVisibility(View.GONE);
        settingsButton.setVisibility(View.GONE);
        addButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        ((FragmentHolderActivity) getActivity()).startActionMode(
                new SelectionCallback(this, 101));
    }

    /**
     * Runs on the handler's Looper. MESSAGE_CLEAR clears and refreshes the selection and the list;
     * MESSAGE_LOAD_AVATAR re-posts notifications. Both check that an activity is attached first.
     */
    public class PrivateListHandler extends Handler{
        private static final int MESSAGE_CLEAR = 0;
        private static final int MESSAGE_LOAD_AVATAR = 1;

        public PrivateListHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Any other message code is ignored.
            switch (msg.what) {
                case MESSAGE_CLEAR:
                    if (getActivity() != null) {
                        selectionManager.clear();
                        selectionManager.refresh();
                        refreshData();
                    }
                    break;
                case MESSAGE_LOAD_AVATAR:
                    if(getActivity() != null){
                        NotificationHelper.updateNotifications(getActivity());
                    }
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread while the fragment is registered (from onCreate to onDestroy);
     * it finishes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClosePrivateFlowEvent(ClosePrivateFlowEvent event) {
        getActivity().finish();
    }

    /**
     * Finishes the host activity as well, the same as the close event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToMessageEvent(JumpToMessageEvent event) {
        getActivity().finish();
    }

    /**
     * Static accessors that forward to the fragment's fields and methods. addPrivateNumber's
     * confirmation dialog reaches its own fields through getMoveDialogOf and
     * blockAndMoveToPrivateOf.
     */
    public static RecyclerView getRecyclerViewOf(PrivateListFragment self) {return self.recyclerView;}

    public static ConversationListAdapter getAdapterOf(PrivateListFragment self) {return self.adapter;}

    public static SelectionManager getSelectionManagerOf(PrivateListFragment self) {return self.selectionManager;}

    public static void startSelectionModeStatic(PrivateListFragment self) {self.startSelectionMode();}

    public static CustomAlertDialog getMoveDialogOf(PrivateListFragment self) {return self.moveDialog;}

    /**
     * Logs the call, then does nothing when the intent is null; otherwise it starts the activity
     * for result on the given fragment.
     */
    public static void startActivityForResultSafe(Fragment f, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) return;
        f.startActivityForResult(intent, requestCode);
    }

    /**
     * Works the same way without a request code: logs, returns on a null intent, otherwise starts
     * the activity.
     */
    public static void startActivitySafe(Fragment f, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        f.startActivity(intent);
    }

    /**
     * Runs the same validation, duplicate and block checks as a direct addPrivateNumber call.
     */
    public static void addPrivateNumberOf(PrivateListFragment self, String destination, String source) {
        self.addPrivateNumber(destination, source);
    }

    public static void blockAndMoveToPrivateOf(PrivateListFragment self, String destination) {
        self.blockAndMoveToPrivate(destination);
    }

    /**
     * Uses the same definition of the top as isListAtTop: the first row is completely visible.
     */
    public static boolean isFragmentAtTop(PrivateListFragment self) {
        return self.isListAtTop();
    }
}
