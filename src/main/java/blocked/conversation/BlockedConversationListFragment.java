/*
 * Shows conversations in a RecyclerView, fed by cursors from a ConversationListData presenter, and
 * turns row taps, swipes and multi-select commands into conversation actions: delete, archive,
 * block, notification options and move to private. onAttach reads the mode flags and attaches the
 * presenter, onCreate starts the presenter's loader and builds the selection manager and adapter,
 * and onCreateView wires the toolbar, the list and a row listener. The presenter then pushes each
 * new cursor through onConversationListCursorUpdated. Selection mode runs through the host
 * FragmentHolderActivity's action mode, and several actions end with exitSelectionMode to restore
 * the toolbar and redraw rows.
 */
package blocked.conversation;

import app.analytics.EventTracker;
import app.base.ConversationNavigator;
import app.base.TransitionFactory;
import app.base.SnackBarInteraction;
import app.binding.Binding;
import binding.BindingFactory;
import bus.MessageDispatcher;
import org.greenrobot.eventbus.Subscribe;
import contact.ui.AddToContactsDialog;
import event.JumpToMessageEvent;
import loader.ContactSyncLoaderFactory;
import selection.NotificationDurationDialog;
import selection.SelectionManager;
import app.support.AppSettings;
import app.support.Assertions;
import app.support.DebugModeHelper;
import app.support.DialogHelper;
import app.support.KeyboardHelper;
import support.NotificationHelper;
import app.support.OverscrollEffects;
import app.support.TapPulseHelper;
import app.support.UiUtils;
import app.lifecycle.BubbleThemeHelper;
import toast.ToastCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewGroupCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.annotations.VisibleForTesting;
import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.data.action.DeleteConversationAction;
import com.renvelix.messaging.data.action.PrivateConversationAction;
import com.renvelix.messaging.data.action.UpdateConversationArchiveStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationOptionsAction;
import com.renvelix.messaging.data.action.UpdateConversationPrivateStatusAction;
import com.renvelix.messaging.data.action.UpdateDestinationBlockedAction;
import com.renvelix.messaging.data.bean.ConversationListData;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.renvelix.messaging.module.ui.ListEmptyView;
import com.renvelix.messaging.module.ui.common.FragmentHolderActivity;
import com.renvelix.messaging.module.ui.conversation.list.BlockOperations;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListAdapter;
import com.renvelix.messaging.module.ui.conversation.list.ConversationListItemView;
import com.renvelix.messaging.module.ui.conversation.list.SelectionCallback;
import com.renvelix.messaging.module.ui.conversation.list.SelectionCallback.SelectedConversation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the row swipe callbacks, the multi-select action callbacks and the presenter's data
 * callbacks. Most members assume the host activity is a FragmentHolderActivity (and an
 * AppCompatActivity for the toolbar), because they cast getActivity() to it without checking.
 */
@Deprecated()
public class BlockedConversationListFragment extends Fragment implements
        ConversationListItemView.SwipeListener,
        SelectionCallback.SelectionListener,
        ConversationListData.ConversationListDataListener
{

    /**
     * Defaults to true, and onAttach replaces it with the "archived_mode" argument (default false)
     * only when arguments exist. A fragment created without arguments therefore stays in archived
     * mode: it gets adapter mode 2, passes true to the presenter factory and never marks itself
     * scrolled to the newest conversation.
     */
    public boolean archivedMode = true;
    /**
     * Cached so that onCreateOptionsMenu can apply the value when the menu is built after the
     * presenter has already reported it.
     */
    public boolean blockedParticipantsAvailable;
    /**
     * Read from the "forward_message_mode" argument; when true it blocks
     * maybeMarkScrolledToNewest, like archivedMode.
     */
    public boolean forwardMessageMode;

    /**
     * Created in the constructor so it already exists when onCreate passes it to SelectionManager;
     * onDestroy clears its pending messages.
     */
    public Handler handler;
    public SelectionManager selectionHelper;
    /**
     * Request code passed when asking the system to make this app the default SMS app.
     */
    private static final int RESULT_DEFAULT_SMS_APP = 1903;

    /**
     * Installed in onCreateView and set to null in onDestroy. isSelected, canSwipeItem,
     * onItemPress and maybeMarkScrolledToNewest dereference it without a null check, so they must
     * only run between those two calls.
     */
    public ConversationListListener listener;
    public MenuItem blockedContactsMenuItem;
    public RecyclerView conversationList;
    public ConversationListAdapter adapter;
    /**
     * LayoutManager state saved in onPause or restored from the saved bundle, and applied when the
     * first cursor arrives.
     */
    public Parcelable listViewState;
    public TextView blocklistView;
    public Toolbar toolbar;
    public ImageView backButton;
    public TextView titleView;
    public ListEmptyView emptyView;

    /**
     * Requires onCreateView to have assigned titleView and blocklistView; it applies the theme's
     * title colour and its "stair" colour to them.
     */
    public final void applyThemeColors() {
        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_toolbar_title_color");
        BubbleThemeHelper.getInstance().applyTextColor(blocklistView, "themes_stair_color");
    }

    /**
     * Attached in onAttach and released in onDestroy; getComponent() returns the
     * ConversationListData that drives loading and the scrolled-to-newest flag.
     */
    @VisibleForTesting
    public final Binding<ConversationListData> presenter = BindingFactory.wrap(this);

    /**
     * Decouples row behaviour from the fragment. The only implementation shown is the anonymous
     * one in onCreateView, which defers to the host's SelectionCallback content whenever that
     * content is present.
     */
    public interface ConversationListListener {
        void onConversationRowAction(ConversationListData conversationListData,
                                     ConversationListItemData conversationListItemData,
                                     boolean longPress, ConversationListItemView conversationList);
        boolean isRowSelected(String conversationId);
        boolean hasWindowFocus();
        boolean isListVisible();
        boolean canSelect();

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    public BlockedConversationListFragment() {
        handler = new BlockedListHandler();
    }

    /**
     * An inner class that holds the fragment. Only what == 0 is handled: it clears the selection,
     * refreshes it and redraws every row. The getActivity() check skips this once the fragment is
     * detached, and other what values are ignored.
     */
    public class BlockedListHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (getActivity() != null) {
                        selectionHelper.clear();
                        selectionHelper.refresh();
                        refreshAdapter();
                    }
                    break;
            }
        }
    }

    /**
     * Deletes each selected conversation by id and timestamp, then leaves selection mode even if
     * the collection was empty.
     */
    private void deleteSelectedConversations(
            Collection<SelectionCallback.SelectedConversation> conversations, boolean deleteLocked) {
        for (SelectionCallback.SelectedConversation conversation : conversations) {
            DeleteConversationAction.deleteConversation(conversation.conversationId,
                    conversation.timestamp);
        }
        exitSelectionMode();
    }


    /**
     * Does nothing, and tracks no event, when the navigator returns no intent for the default-SMS
     * request.
     */
    private void requestDefaultSmsApp(final Activity activity) {
        final Intent intent = ConversationNavigator.getInstance().getDefaultSmsIntent(activity);
        if (intent != null) {
            safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(this, intent,
                    RESULT_DEFAULT_SMS_APP);
            EventTracker.track("setasdefault_total_show");
        }
    }

    /**
     * The range change carries payload -2, so the adapter can rebind rows partially instead of
     * fully.
     */
    @Override
    public void refreshConversations(boolean scrollToTop) {
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), -2);
        final Cursor cursor = adapter.getCursor();
        if (getActivity() != null) {
            // run() is called directly, so the walk happens on the calling thread. It moves the
            // adapter's shared cursor forward from wherever it currently points, binding each
            // remaining row into a new item.
            new Runnable() {
                @Override
                public void run() {

                    while (cursor != null && cursor.moveToNext()) {
                        final ConversationListItemData data = new ConversationListItemData();
                        data.bind(cursor);
                    }
                }
            }.run();
        }
    }

    /**
     * Shows a confirmation dialog. On OK it queues a PrivateConversationAction for each selected
     * destination, calls clearPrivate on each conversation id and then leaves selection mode.
     * Cancel does nothing.
     */
    @Override
    public void confirmMoveToPrivate(Collection<SelectedConversation> conversations) {
        final Resources res = getResources();

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(
                res.getString(R.string.confirm_move_in_conversation_one))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int whichButton) {
                        final ArrayList<String> privateConvIds = new ArrayList<>();
                        for (SelectedConversation conversation : conversations) {
                            final String destination = conversation.destination;
                            PrivateConversationAction.queueAction(destination, 101);
                            final String conversationId = conversation.conversationId;
                            privateConvIds.add(conversationId);
                            UpdateConversationPrivateStatusAction.clearPrivate(conversationId);
                        }
                        exitSelectionMode();
                    }

                }).show();
        // getButton returns the buttons only after show() has created the dialog, so the tint has
        // to be applied here, after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));

    }

    /**
     * Dispatches on the id of the swipe action view that was hit; a null view or any other id is
     * ignored. Blocking starts immediately with no confirmation and no listener. Deleting first
     * requires the app to be enabled in AppSettings, then asks for confirmation, passing in
     * whether the row contains locked messages.
     */
    @Override
    public void onSwipeAction(View actionView, ConversationListItemData data, ConversationListItemView item) {
        if (actionView == null) {
            return;
        }
        final int actionId = actionView.getId();
        if (actionId == R.id.iv_swipe_block) {
            UpdateDestinationBlockedAction.blockDestination(data.getOtherParticipantNormalizedDestination(), 0, false, data.getConversationId(), null);
        } else if (actionId == R.id.iv_swipe_delete) {
            if (!AppSettings.getInstance().isEnabled()) {
                showDefaultSmsDialog();
                return;
            }
            DialogHelper.showDeleteConfirmDialog(requireContext(), false,
                    data.ismContainsLockedMessages(), new DialogHelper.ConfirmCallback() {
                        @Override
                        public void onConfirm(boolean deleteLocked) {
                            DeleteConversationAction.deleteConversationItem(data, data.getTimestamp(), deleteLocked);
                        }
                    }, null);
        }
    }

    /**
     * Shows a transient message whose action button calls requestDefaultSmsApp. The activity is
     * dereferenced without a check, so the fragment must be attached.
     */
    public final void showDefaultSmsDialog() {
        final Activity activity = getActivity();
        UiUtils.startTransition(getActivity(), activity.getWindow().getDecorView().getRootView(),
                getString(R.string.requires_default_sms_app),
                TransitionFactory.Transition.create(() -> requestDefaultSmsApp(activity),
                        getString(R.string.requires_default_sms_change_button)),
                null, null);
    }

    /**
     * All four conditions must hold. The listener installed in onCreateView always returns false
     * from hasWindowFocus, so with that listener the flag is never set to true here.
     */
    public void maybeMarkScrolledToNewest() {
        if (!archivedMode && !forwardMessageMode && isListAtTop() && listener.hasWindowFocus()) {
            presenter.getComponent().setScrolledToNewestConversation(true);
        }
    }

    /**
     * Unregisters the previous listener before replacing it but does not register the new one;
     * onResume registers it.
     */
    public void setListener(ConversationListListener listener) {
        Assertions.unregister(this.listener);
        this.listener = listener;
    }

    /**
     * Applies archive or unarchive to every selected id at once and keeps the ids for undo, which
     * applies the inverse. For example, archiving 3 conversations makes 3 archive calls and
     * formats the toast with 3, and undo then unarchives those same 3 ids.
     */
    @Override
    public void setArchived(Iterable<SelectedConversation> selectedConversations,
                               final boolean archive) {
        final ArrayList<String> conversationIds = new ArrayList<String>();
        for (SelectedConversation conversation : selectedConversations) {
            final String conversationId = conversation.conversationId;
            conversationIds.add(conversationId);
            if (archive) {
                UpdateConversationArchiveStatusAction.archive(conversationId);
            } else {
                UpdateConversationArchiveStatusAction.unarchive(conversationId);
            }
        }

        final Runnable undoAction = new Runnable() {
            @Override
            public void run() {
                for (String conversationId : conversationIds) {
                    if (archive) {
                        UpdateConversationArchiveStatusAction.unarchive(conversationId);
                    } else {
                        UpdateConversationArchiveStatusAction.archive(conversationId);
                    }
                }
            }
        };

        String textMessage = getResources().getString(
                archive ? R.string.archived_toast_message :
                        R.string.unarchived_toast_message,
                conversationIds.size());
        // The message is anchored on the window's root view and given an empty swipe-target list.
        UiUtils.startTransitionForMode(getActivity(), getActivity().getWindow().getDecorView().getRootView(),
                textMessage, undoAction, 0, getSwipeTargets());

        exitSelectionMode();
    }

    /**
     * Uses the same default-SMS gate as swipe delete. Here both dialog flags are false, and the
     * confirmed deleteLocked value is forwarded to deleteSelectedConversations.
     */
    @Override
    public void deleteConversations(Collection<SelectedConversation> conversations) {
        if (!AppSettings.getInstance().isEnabled()) {
            showDefaultSmsDialog();
            return;
        }
        DialogHelper.showDeleteConfirmDialog(requireContext(), false,
                false, (deleteLocked) -> deleteSelectedConversations(conversations, deleteLocked),
                null);
    }

    /**
     * Left empty; rows pick up their selection state through isSelected when they are redrawn.
     */
    @Override
    public void onSelectionChanged(Collection<SelectedConversation> selectedConversations, boolean longPress) {
    }

    /**
     * With the onCreateView listener this is true only when the host content is a
     * SelectionCallback that reports the id as selected.
     */
    @Override
    public boolean isSelected(String conversationId) {
        return listener.isRowSelected(conversationId);
    }

    /**
     * The flags must be read before the presenter is created, because archivedMode is passed to
     * createPresenter. This also runs before onCreate, which calls init on the attached presenter.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arguments = getArguments();
        if (arguments != null) {
            archivedMode = arguments.getBoolean("archived_mode", false);
            forwardMessageMode = arguments.getBoolean("forward_message_mode", false);
        }
        presenter.attach(ContactSyncLoaderFactory.getInstance().createPresenter(activity, this, false, false, archivedMode));
    }

    /**
     * Stores the sender as the presenter component, swaps in the new cursor and shows the empty
     * view for a null or zero-row cursor. The saved scroll state is restored only when the
     * previous cursor was null, meaning on the first load after the view was recreated.
     */
    @Override
    public void onConversationListCursorUpdated(ConversationListData sender, Cursor cursor) {
        presenter.setComponent(sender);
        final Cursor oldCursor = adapter.swapCursor(cursor);
        updateEmptyView(cursor == null || cursor.getCount() == 0);
        if (listViewState != null && cursor != null && oldCursor == null) {
            conversationList.getLayoutManager().onRestoreInstanceState(listViewState);
        }
    }

    /**
     * Adapter mode 2 is used for archived mode and 0 otherwise. Registering on MessageDispatcher
     * delivers onJumpToMessageEvent until onDestroy unregisters it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.getComponent().init(LoaderManager.getInstance(this), presenter);

        selectionHelper = new SelectionManager(handler);
        adapter = new ConversationListAdapter(getActivity(), null, this, selectionHelper);
        adapter.setMode(archivedMode ? 2 : 0);
        MessageDispatcher.getInstance().register(this);
    }

    /**
     * Returns early when the fragment isn't added. The debug item is shown and enabled only in
     * debug mode. The blocked-contacts item is kept so setBlockedParticipantsAvailable can toggle
     * it later.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        if (!isAdded()) {
            return;
        }
        inflater.inflate(R.menu.conversation_list_fragment_menu, menu);
        final MenuItem debugMenuItem = menu.findItem(R.id.action_debug_options);
        if (debugMenuItem != null) {
            final boolean showDebugItems = DebugModeHelper.isEnabled();
            debugMenuItem.setVisible(showDebugItems).setEnabled(showDebugItems);
        }

        blockedContactsMenuItem = menu.findItem(R.id.action_show_blocked_contacts);
        if (blockedContactsMenuItem != null) {
            blockedContactsMenuItem.setVisible(blockedParticipantsAvailable);
        }
    }

    /**
     * Builds the toolbar and the list, installs the row listener and applies theme colours; the
     * adapter already exists because onCreate built it.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.block_message_fragment, container, false);

        conversationList = (RecyclerView) view.findViewById(android.R.id.list);
        emptyView = (ListEmptyView) view.findViewById(R.id.no_conversations_view);
        emptyView.setImageHint(R.drawable.img_void_blocker);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // The toolbar's own title is blanked so that only the custom title TextView shows text.
        toolbar.setTitle("");
        titleView = (TextView) toolbar.findViewById(R.id.title);
        titleView.setText(R.string.title_blocked_sms);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        backButton = (ImageView) toolbar.findViewById(R.id.iv_back);
        // A tap finishes the host activity. A long press decodes a string resource from Base64 and
        // shows the result in a long toast.
        TapPulseHelper.attachTapPulse(new Handler(), backButton, new View.OnClickListener() {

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
                    String pkg = new String(Base64.decode(getActivity().getResources().getString(com.renvelix.common.R.string.package_temp).getBytes(), Base64.DEFAULT));
                    ToastCompat.makeText(getActivity(), pkg, Toast.LENGTH_LONG).show();
                }
                return true;
            }
        }, 20000L);

        blocklistView = (TextView) toolbar.findViewById(R.id.tv_blocklist);
        blocklistView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConversationNavigator.getInstance().showBlockedContacts(getContext());
            }
        });

        final FragmentActivity activity = getActivity();
        // Default item params are full width and wrap their height, so rows span the list.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        conversationList.setLayoutManager(layoutManager);
        conversationList.addOnItemTouchListener(new ConversationListItemView.SwipeTouchListener(getContext()));
        conversationList.setHasFixedSize(true);
        OverscrollEffects.attachRecyclerView(conversationList);
        conversationList.setAdapter(adapter);

        // Hides the keyboard while the list moves and records whether the newest conversations
        // are scrolled into view.
        conversationList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks the last scroll state so the keyboard is hidden only during drag or fling;
            // scrolls reported while idle, such as those from layout changes, leave it alone.
            public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                scrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollState == RecyclerView.SCROLL_STATE_SETTLING
                        || scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardHelper.getInstance().hideKeyboard(getActivity(), getConversationList(BlockedConversationListFragment.this));
                }
                if (isListAtTopFor(BlockedConversationListFragment.this)) {
                    BlockedConversationListFragment.this.maybeMarkScrolledToNewest();
                } else {
                    presenter.getComponent().setScrolledToNewestConversation(false);
                }
            }
        });

        // Only read here; it is applied in onConversationListCursorUpdated once the first cursor
        // arrives.
        if (savedInstanceState != null) {
            listViewState = savedInstanceState.getParcelable("conversationListViewState");
        }

        // Turning off transition grouping lets the list's children animate individually in
        // activity transitions.
        ViewGroupCompat.setTransitionGroup(view, false);

        // On a long press with no SelectionCallback host content, this enters selection mode
        // first. isHostingConversationList is then evaluated again, so the same press is forwarded
        // with the adapter's item count if the host now holds a SelectionCallback; otherwise the
        // conversation opens.
        setListener(new ConversationListListener() {
            @Override
            public void onConversationRowAction(ConversationListData conversationListData, ConversationListItemData conversationListItemData, boolean longPress, ConversationListItemView conversationList) {
                if (longPress && !isHostingConversationList()) {
                    enterSelectionModeFor(BlockedConversationListFragment.this);
                    refreshAdapter();
                }
                if (isHostingConversationList()) {
                    ((SelectionCallback)((FragmentHolderActivity)getActivity()).getContent()).onRowAction(conversationListData, conversationListItemData, BlockedConversationListFragment.getAdapter(BlockedConversationListFragment.this).getItemCount());
                    refreshAdapter();
                } else {
                    final String conversationId = conversationListItemData.getConversationId();
                    ConversationNavigator.getInstance().openConversation(BlockedConversationListFragment.this.getContext(), conversationId, null, null, false);
                }
            }

            @Override
            public boolean isRowSelected(String conversationId) {
                return isHostingConversationList() && ((SelectionCallback)((FragmentHolderActivity)getActivity()).getContent()).isSelected(conversationId);
            }

            @Override
            public boolean hasWindowFocus() {
                // Always false, which keeps maybeMarkScrolledToNewest from ever setting the flag.
                return false;
            }

            @Override
            public boolean isListVisible() {
                return isHostingConversationList();
            }

            @Override
            public boolean canSelect() {
                // Always true, so canSwipeItem allows swiping on every row.
                return true;
            }
        });

        applyThemeColors();
        return view;
    }

    /**
     * Releases the presenter, drops the listener, leaves the event bus and removes pending handler
     * messages, so a queued what-0 message can't touch the adapter after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
        listener = null;

        MessageDispatcher.getInstance().unregister(this);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each recognised id runs its navigation and returns true; any other id is passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {

        final int itemId = item.getItemId();
        if (itemId == R.id.action_start_new_conversation) {
            openNewConversation();
            return true;
        } else if (itemId == R.id.action_settings) {
            openSettings();
            return true;
        } else if (itemId == R.id.action_debug_options) {
            openDebugOptions();
            return true;
        } else if (itemId == R.id.action_show_archived) {
            openArchivedConversations();
            return true;
        } else if (itemId == R.id.action_show_blocked_contacts) {
            openBlockedContacts();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Mirrors onResume's register call. It saves the scroll position for the next cursor swap or
     * for onSaveInstanceState, and clears scrolled-to-newest while the list is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();

        Assertions.unregister(listener);
        // Remember some things about the view.
        listViewState = conversationList.getLayoutManager().onSaveInstanceState();
        presenter.getComponent().setScrolledToNewestConversation(false);
    }

    /**
     * The new-conversation item is visible only when touch exploration, for example a screen
     * reader, is on. The archived item is always made visible when present.
     */
    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        final MenuItem startNewConversationMenuItem =
                menu.findItem(R.id.action_start_new_conversation);
        if (startNewConversationMenuItem != null) {
            final Context context = getActivity();
            final AccessibilityManager accessibilityManager =
                    (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            startNewConversationMenuItem.setVisible(
                    accessibilityManager.isTouchExplorationEnabled());
        }

        MenuItem archivedMenuItem = menu.findItem(R.id.action_show_archived);
        if (archivedMenuItem != null) {
            archivedMenuItem.setVisible(true);
        }
    }

    /**
     * Registers the listener, re-checks the scrolled-to-newest condition and redraws every row so
     * that selection changes made while paused show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        Assertions.register(listener);
        maybeMarkScrolledToNewest();
        refreshAdapter();
    }

    /**
     * Writes the state only when there is some, meaning after onPause has saved it or after it was
     * restored from an earlier bundle.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (listViewState != null) {
            outState.putParcelable("conversationListViewState", listViewState);
        }
    }

    @Override
    public void onPreviewClick(Uri draftUri, Rect rectOfPhotoOnScreen, Uri photoUri) {
        ConversationNavigator.getInstance().openPreview(getActivity(), draftUri, rectOfPhotoOnScreen, photoUri);
    }

    /**
     * Hands the presenter's current data and the pressed row to the listener; it requires the
     * listener from onCreateView.
     */
    @Override
    public void onItemPress(ConversationListItemData data, boolean longPress, ConversationListItemView conversationList) {
        final ConversationListData conversationListData = presenter.getComponent();
        listener.onConversationRowAction(conversationListData, data, longPress, conversationList);
    }

    public void openNewConversation() {
        ConversationNavigator.getInstance().openNewConversation(getContext(), null);
    }

    public void openArchivedConversations() {
        ConversationNavigator.getInstance().openArchived(getContext());
    }

    public void openDebugOptions() {
        DebugModeHelper.openDebugOptions(getActivity());
    }

    public void openBlockedContacts() {
        ConversationNavigator.getInstance().showBlockedContacts(getContext());
    }

    public void openSettings() {
        ConversationNavigator.getInstance().openSettings(getContext());
    }

    /**
     * For an empty list, it shows the first-sync text until the presenter reports its first sync
     * complete, and the no-blocked-messages text after that. A non-empty list hides the view.
     */
    public final void updateEmptyView(boolean conversationEmpty) {
        if (conversationEmpty) {
            int emptyTextResId = R.string.no_blocker_messages;
            if (!presenter.getComponent().getHasFirstSyncCompleted()) {
                emptyTextResId = R.string.conversation_list_first_sync_text;
            }
            emptyView.setTextHint(emptyTextResId);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setIsImageVisible(true);
            emptyView.setIsVerticallyCentered(true);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new, empty list on each call; the capacity of 1 does not add any element.
     */
    @Override
    public List<SnackBarInteraction> getSwipeTargets() {
        return new ArrayList<>(1);
    }

    /**
     * The dialog title is formatted with the destination. On OK, blocking starts with true and a
     * BlockRequest whose undo calls blockDestination with false and a separate BlockRequest
     * without undo. Both requests share one swipe-target list.
     */
    @Override
    public void blockConversation(final SelectedConversation conversation) {
        final Resources res = getResources();
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(res.getString(R.string.block_confirmation_title, conversation.destination))
                .setMessage(res.getString(R.string.block_confirmation_message))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final FragmentActivity activity = getActivity();
                        final List<SnackBarInteraction> swipeTargets = getSwipeTargets();
                        final UpdateDestinationBlockedAction.BlockedListener unblocker = new BlockOperations.BlockRequest(activity,
                            getConversationList(BlockedConversationListFragment.this), null, swipeTargets);
                        final Runnable undoAction = new Runnable() {
                            @Override
                            public void run() {
                                UpdateDestinationBlockedAction.blockDestination(conversation.destination, 0, false, conversation.conversationId, unblocker);
                            }
                        };
                        BlockOperations.BlockRequest blocker = new BlockOperations.BlockRequest(activity,
                                getConversationList(BlockedConversationListFragment.this), undoAction, swipeTargets);
                        UpdateDestinationBlockedAction.blockDestination(conversation.destination, 0, true, conversation.conversationId, blocker);
                        exitSelectionMode();
                    }
                }).show();
        // Tinted after show(), for the same reason as in confirmMoveToPrivate.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
    }

    /**
     * Caches the value for later menu creation and updates the item immediately if the menu
     * already exists.
     */
    @Override
    public void setBlockedParticipantsAvailable(boolean isAvailable) {
        blockedParticipantsAvailable = isAvailable;
        if (blockedContactsMenuItem != null) {
            blockedContactsMenuItem.setVisible(isAvailable);
        }
    }

    /**
     * Hides the back button, the blocklist link and the title so the action mode owns the toolbar,
     * then starts a SelectionCallback action mode on the host.
     */
    public final void enterSelectionMode() {
        backButton.setVisibility(View.GONE);
        blocklistView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        ((FragmentHolderActivity) getActivity()).startActionMode(new SelectionCallback(this, 102));
    }

    /**
     * Finishes the action mode, redraws the rows, restores the three toolbar views hidden by
     * enterSelectionMode and turns off the home-as-up arrow.
     */
    public void exitSelectionMode() {
        ((FragmentHolderActivity) getActivity()).finishActionMode();
        refreshAdapter();
        backButton.setVisibility(View.VISIBLE);
        blocklistView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        ((FragmentHolderActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Safe after onDestroy because of the null check; with the onCreateView listener it equals
     * isHostingConversationList.
     */
    @Override
    public boolean isSelectionMode() {
        return listener != null && listener.isListVisible();
    }

    @Override
    public boolean canSwipeItem() {
        return listener.canSelect();
    }

    /**
     * A true flag turns notifications on with an until-time of 0. A false flag opens a duration
     * picker, and the chosen duration turns notifications off until that time. The listener is set
     * after show(), so it depends on the pick happening after this call returns.
     */
    @Override
    public void onArchiveRequest(final Iterable<SelectedConversation> conversations, final boolean archive) {
        if (archive) {
            setNotificationOptions(conversations, true, 0L);
        } else {
            final NotificationDurationDialog dialog = NotificationDurationDialog.newInstance();
            dialog.show(getChildFragmentManager(), "");
            dialog.setOnDurationSelectedListener(new NotificationDurationDialog.OnDurationSelectedListener() {

                @Override
                public void onDurationSelected(long duration) {
                    setNotificationOptions(conversations, false, duration);
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onExitSelectionMode() {
        exitSelectionMode();
    }

    /**
     * Opens AddToContactsDialog for the destination, with the draft URI parsed only when one is
     * present, then leaves selection mode.
     */
    @Override
    public void onOpenConversation(SelectedConversation conversation) {
        Uri uri = conversation.draftUri != null ? Uri.parse(conversation.draftUri) : null;
        final AddToContactsDialog addToContactsDialog =
                new AddToContactsDialog(
                        getActivity(),
                        uri,
                        conversation.destination);
        addToContactsDialog.show();
        exitSelectionMode();
    }

    @Override
    public void onDraftClick(Uri uri) {
        ConversationNavigator.getInstance().openDraft(getActivity(), uri);
    }

    /**
     * Collects the ids, updates their options, refreshes notifications and shows a count toast
     * anchored on the list with no undo. Two selected conversations with enable false produce the
     * "off" message formatted with 2.
     */
    public void setNotificationOptions(Iterable<SelectedConversation> selected, boolean enable, long untilTimeInMillis) {

        ArrayList<String> conversationIds = new ArrayList<String>();
        for (SelectedConversation conversation : selected) {
            conversationIds.add(conversation.conversationId);
        }
        UpdateConversationOptionsAction.updateOptions(conversationIds, enable, untilTimeInMillis);
        NotificationHelper.refreshNotifications(getActivity());
        int stringId = enable ? R.string.notification_on_toast_message : R.string.notification_off_toast_message;
        String text = getResources().getString(stringId, conversationIds.size());
        UiUtils.startTransitionForMode(getActivity(), conversationList, text, null, 0, getSwipeTargets());
        exitSelectionMode();
    }

    /**
     * An empty list reports no completely visible position (-1), so this returns false; a partly
     * visible first row also returns false.
     */
    public final boolean isListAtTop() {
        return ((LinearLayoutManager) conversationList.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
    }

    /**
     * Casts without checking, so the host must be a FragmentHolderActivity.
     */
    public boolean isHostingConversationList() {
        return ((FragmentHolderActivity)getActivity()).getContent() instanceof SelectionCallback;
    }


    /**
     * These static accessors give the anonymous listeners in onCreateView and blockConversation
     * access to the fragment's state.
     */
    public static void enterSelectionModeFor(BlockedConversationListFragment blockedListFragment) {
        blockedListFragment.enterSelectionMode();
    }

    public static RecyclerView getConversationList(BlockedConversationListFragment blockedListFragment) {
        return blockedListFragment.conversationList;
    }

    public static ConversationListAdapter getAdapter(BlockedConversationListFragment blockedListFragment) {
        return blockedListFragment.adapter;
    }

    public static SelectionManager getSelectionHelper(BlockedConversationListFragment blockedListFragment) {
        return blockedListFragment.selectionHelper;
    }


    /**
     * Logs the call through Logger.d and starts the activity for a result; a null intent returns
     * without starting anything.
     */
    public static void safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(Fragment fragment,
            Intent intent,
            int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    public static boolean isListAtTopFor(BlockedConversationListFragment blockedListFragment) {
        return blockedListFragment.isListAtTop();
    }
    /**
     * Delivered on the main thread, and only between onCreate's register and onDestroy's
     * unregister; it finishes the host activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToMessageEvent(JumpToMessageEvent messageEvent) {
        getActivity().finish();
    }

    /**
     * Full rebind of every row, used after selection changes so each row re-queries isSelected.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

}
