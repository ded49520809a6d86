/*
 * Runs one conversation screen: it shows the message list, hosts the compose view and handles
 * selecting messages, deleting them, forwarding them and saving their attachments. It works
 * through a Binding to ConversationData. setConversationInfo binds that data, onActivityCreated
 * starts its loaders, and results come back through onConversationMessagesCursorUpdated,
 * onConversationMetadataUpdated and onConversationParticipantDataLoaded. The lifecycle sets things
 * up in order: onCreate builds the adapter, onCreateView wires the list and binds the compose view
 * to a draft, and onActivityCreated builds the input manager and registers preference listeners.
 * Selection state lives in selectedMessages, selectedAttachment, messageText and textSelected. The
 * bottom menu bar and the action bar title read this state, and exitSelectMode resets it. Ids of
 * delayed sends are held in pendingSendIds until the user sends or cancels them, and any still
 * held are sent in onDestroy.
 */
package com.renvelix.messaging.module.ui.conversation;

import ads.setup.AdPlatformManager;
import ads.nativead.NativeAdBase;
import ads.nativead.NativeAdListener;
import ads.nativead.ViewConfig;

import app.analytics.EventTracker;

import app.core3.AppHolder;

import app.base.ConversationNavigator;
import base.RoundedCorners;
import app.base.TransitionFactory;
import app.base.TrackedActivity;

import app.binding.Binding;

import database.DataModel;


import mediapicker.PickerDataProvider;
import mediapicker.TabProvider;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

import scroll.TopSmoothScroller;

import app.lifecycle.BubbleThemeHelper;

import ui.MessageDetailsDialog;
import ui.SimPickerDialog;

import app.support.AppLog;
import app.support.AppPreferences;
import app.support.Assertions;
import app.support.BackgroundExecutor;
import app.support.BitmapScaler;
import app.support.ContentQueries;
import util.DefaultSmsHelper;
import app.support.DialogHelper;
import app.support.PhoneState;
import app.support.ResultCallback;
import emoji.EmojiEnvironment;
import app.support.FileUriUtils;
import util.ImeUtil;
import app.support.KeyboardHelper;
import app.support.MessageUtils;
import app.support.MimeTypes;
import util.OsUtil;
import app.support.PermissionHelper;
import util.PhoneUtils;
import util.SafeAsyncTask;
import app.support.ScreenMetrics;
import app.support.SdkEventTracker;
import util.StringUtil;
import app.support.UiUtils;

import toast.ToastCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.annotations.VisibleForTesting;
import com.welrovan.overlay.R;
import com.welrovan.overlay.databinding.ConversationFragmentBinding;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.action.DeleteConversationAction;
import com.renvelix.messaging.data.action.DeleteMessageAction;
import com.renvelix.messaging.data.action.ManageCollectionsAction;
import com.renvelix.messaging.data.action.ProcessPendingMessagesAction;
import com.renvelix.messaging.data.action.UpdateDestinationBlockedAction;
import com.renvelix.messaging.data.action.UpdateMessageLockStatusAction;
import com.renvelix.messaging.data.bean.ConversationData;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.renvelix.messaging.data.bean.ConversationMessageData;
import com.renvelix.messaging.data.bean.DraftMessageData;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.data.bean.SubscriptionListData;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.PlacePickerFragment;
import com.renvelix.messaging.module.ui.SendDelayPreference;
import com.renvelix.messaging.module.ui.conversation.list.ConversationBottomMenuBar;
import com.renvelix.messaging.module.ui.conversation.list.ForwardMessageDialog;
import com.renvelix.messaging.module.ui.gif.GifSearchView;
import com.renvelix.messaging.module.ui.theme.EmojiContainerView;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ConversationFragment extends Fragment implements ConversationData.ConversationDataListener,
        ComposeMessageView.ComposeMessageHost, ConversationMessageView.ConversationMessageViewHost,
        ConversationInputManager.ConversationInputHost, DraftMessageData.DraftMessageDataListener,
        PermissionHelper.PermissionCallback, View.OnClickListener, ConversationBottomMenuBar.MenuItemListener {

    /**
     * Request code matched in onActivityResult; the result's "name" and "number" extras are turned
     * into shared contact text in the compose view.
     */
    private static final int REQUEST_PICK_CONTACT = 111;
    /**
     * Request code passed to launchAddContactActivity; its result is only logged, as success when
     * RESULT_OK and as failure otherwise.
     */
    private static final int REQUEST_ADD_CONTACT = 100;

    /**
     * Kept from onCreateView so ComposeInputListener can find and inflate the GIF search stub
     * later.
     */
    public View rootView;
    /**
     * Set through setConversationHost. onResume, onCreateOptionsMenu and the data callbacks use it
     * without a null check, so it must be set before they run.
     */
    public ConversationHost conversationHost;
    public boolean isCheckIm;
    /**
     * Set by setConversationInfo and cleared in onDestroy. closeConversation and
     * finishIfCurrentConversation compare against it to decide whether this screen is the one
     * being closed.
     */
    public String conversationId;
    public boolean composeInputsHiddenByDrag;
    /**
     * Inflated by loadNativeAd. Once an ad loads it becomes the adapter's footer view.
     */
    public ViewGroup adContainer;
    /**
     * Reference binding to the compose view's draft, created in onActivityCreated. onDraftChanged
     * checks incoming data against it.
     */
    public Binding<DraftMessageData> draftDataModel;
    public RecyclerView messageList;
    public ContactIconView contactIcon;
    public MenuItem addShortcutItem;
    public EmojiContainerView emojiContainer;
    /**
     * Starts as the name passed in the arguments and is replaced by the loaded metadata name.
     * setupActionBar falls back to it when the bound data has no name, and updateTitleForSelection
     * shows it when nothing is selected.
     */
    public String conversationName;
    /**
     * One-shot flag: suppressNextComposeSave sets it, and the next onPause skips saving the draft
     * and clears it again.
     */
    public boolean skipComposeSave;
    /**
     * Text reported by the adapter through setMessageText. When textSelected is true, forward,
     * copy and favorite act on this text instead of on whole messages.
     */
    public CharSequence messageText;
    /**
     * Layout manager state captured in onPause, written out in onSaveInstanceState and read back
     * in onCreateView. It is applied only when the first non-null cursor arrives, so the saved
     * scroll position has rows to land on.
     */
    public Parcelable viewState;
    public Menu optionsMenu;
    public IOverScrollDecor overScrollDecor;
    public ConversationMessageAdapter messageAdapter;
    public AppPreferences appPreferences;
    /**
     * Set when a draft change carries exactly the widget and attachment flags together, or by
     * markDraftChanged. onResume passes it to resumeDraft and then clears it.
     */
    public boolean draftChanged;
    public View composeDivider;
    public ConversationFragmentBinding binding;
    /**
     * Created on demand by addPendingSends and set back to null by flushPendingSends. Ids are
     * parsed with Integer.parseInt when sent, so each must be a decimal integer string.
     */
    public Set<String> pendingSendIds;
    public DefaultSmsHelper defaultSmsHelper;
    public int fastFlingThreshold;
    public boolean isInputting;
    public NativeAdBase adLoader;
    /**
     * Scaled touch slop from ViewConfiguration. The scroll listener hides the compose inputs once
     * the summed upward drag goes below its negative.
     */
    public int touchSlop;
    /**
     * Net vertical scroll since the list last entered or left the bottom; negative values mean the
     * user has moved up away from the newest messages.
     */
    public int scrollOffset;
    /**
     * True only when the adapter reported non-empty text that was not flagged as originally empty;
     * see setMessageText.
     */
    public boolean textSelected;
    public MenuInflater menuInflater;
    /**
     * Saved before CALL_PHONE is requested so onPermissionsGranted can place the call with the
     * same number.
     */
    public String callPhoneNumber;
    /**
     * Message handed in by setConversationInfo. For a new conversation onActivityCreated uses its
     * text, and onResume turns it into the draft once and then drops it.
     */
    public MessageData pendingMessage;
    /**
     * Attachment picked together with the current selection. It controls the save-attachment
     * action and is preferred by shareMessage.
     */
    public MessagePartData selectedAttachment;
    public SwipePanel swipePanel;
    public ConversationBottomMenuBar bottomMenuBar;
    public View scrollDownButton;
    public GifSearchView gifSearchView;
    /**
     * Screen point the call animation starts from, computed in onOptionsItemSelected and reused
     * when permission is granted.
     */
    public Point callAnchorPoint;
    public ComposeMessageView composeView;
    public boolean metadataLoaded;
    /**
     * Pushed into the compose view in onCreateView, so setShowImeKeyboard only has an effect if
     * called before the view is created.
     */
    public boolean showImeKeyboard = false;
    @VisibleForTesting
    public final Binding<ConversationData> conversationDataModel = Binding.create(this);
    public boolean blockedHintShown = false;
    /**
     * Ordered selection. SelectedMessage equality uses only the message id, so contains and remove
     * match an entry even when a different view now shows that message.
     */
    public final List<SelectedMessage> selectedMessages = new ArrayList<>();
    /**
     * Updated by setMenuVisibility and read when onCreateOptionsMenu decides whether to inflate
     * the conversation menu.
     */
    public Boolean menuVisible = Boolean.TRUE;
    /**
     * Option items that updateOptionsMenu hid on entering selection mode; exitSelectMode makes
     * them visible again and empties the list.
     */
    public final List<MenuItem> hiddenMenuItems = new ArrayList<>();
    /**
     * Cleared when the list jumps to a message named in the arguments, so a later ad load does not
     * pull the list to its end.
     */
    public boolean autoScrollPending = true;

    /**
     * Registered in onResume for "conversation_self_id_change" and unregistered in onPause, so it
     * only reacts while the screen is in the foreground.
     */
    public final BroadcastReceiver conversationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String containingConversationId = intent.getStringExtra("conversation_id");
            final String selfId = intent.getStringExtra("conversation_self_id");
            // Both extras are asserted present before use; a broadcast missing either one fails
            // the assertion.
            Assertions.notNull(containingConversationId);
            Assertions.notNull(selfId);
            // Broadcasts for other conversations are ignored; only a match with the bound
            // conversation id updates the compose view's self id.
            if (isConversationBound()
                    && TextUtils.equals(conversationDataModel.getData().getConversationId(),
                    containingConversationId)) {
                composeView.updateConversationSelfId(selfId);
            }
        }
    };

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Drag distance summed while dragging, in pixels; reset whenever scrolling goes idle.
        public int accumulatedScroll;
        // Bottom state seen on the previous callback; a change triggers the divider fade and
        // resets scrollOffset.
        public boolean wasAtBottom = true;
        // Last state from onScrollStateChanged, used to sum only finger drags and not fling or
        // programmatic scrolls.
        public int scrollState = RecyclerView.SCROLL_STATE_IDLE;

        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView,
                                         final int newState) {
            // Going idle ends the gesture, so the drag sum and the once-per-drag latch both reset
            // for the next drag.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                accumulatedScroll = 0;
                composeInputsHiddenByDrag = false;
            }
            scrollState = newState;
        }

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            // Every scroll adds to scrollOffset, including programmatic ones and the zero-delta
            // call made after a state restore.
            scrollOffset += dy;
            // composeInputsHiddenByDrag acts as a once-per-drag latch here. While set, further drag
            // distance is not summed, and it is cleared when scrolling goes idle. Compose inputs
            // are therefore hidden at most once per gesture. For example, with a touch slop of 24
            // px they hide once the drag totals -25 px.
            if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                    && !composeInputsHiddenByDrag) {
                accumulatedScroll += dy;
                if (accumulatedScroll < -touchSlop) {
                    // The finger has dragged the list up far enough, so hide the compose inputs.
                    composeView.hideAllComposeInputs(false /* animate */);
                    composeInputsHiddenByDrag = true;
                }
            }

            // The divider fades out at the bottom and in elsewhere. scrollOffset restarts from
            // zero so the scroll-down button measures distance from the point where the list left
            // the bottom.
            if (wasAtBottom != isAtBottom()) {
                composeDivider.animate().alpha(
                        isAtBottom() ? 0.0F : 1.0F);
                wasAtBottom = isAtBottom();
                scrollOffset = 0;
            }
            // The button shows only while scrolled up past the threshold. For example, with a
            // threshold of 600 px, leaving the bottom and scrolling up 700 px gives scrollOffset
            // -700, so it becomes visible; scrolling back down to -500 hides it.
            if ((scrollOffset < 0) && Math.abs(scrollOffset) > ScreenMetrics.getScrollDownThreshold(getContext())) {
                scrollDownButton.setVisibility(View.VISIBLE);
                EventTracker.logEvent("buttom_show_back");
            } else {
                scrollDownButton.setVisibility(View.GONE);
            }
        }
    };

    public final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
            return true;
        }

        @Override
        public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
            return true;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
            return true;
        }

        @Override
        public void onDestroyActionMode(final ActionMode mode) {
        }
    };

    /**
     * Registered with both AppPreferences and the default SharedPreferences in onActivityCreated
     * and removed from both in onDestroy, so a key can arrive from either store.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    // A signature change reloads the signature and refreshes the compose state;
                    // the null check covers changes arriving before the compose view exists.
                    if ("pref_current_signature_content".equals(key) && composeView != null) {
                        composeView.reloadSignature();
                        composeView.refreshComposeState();
                    }
                    // Quick-response list changes are forwarded to the media picker only if that
                    // fragment is currently attached under its tag.
                    if ("pref_quick_response_list".equals(key)) {
                        TabProvider provider = getMediaPickerFragment();
                        if (provider != null) {
                            provider.onSharedPreferenceChanged(prefs, key);
                        }
                    }
                }
            };

    /**
     * Static so it works from any activity. Drafts and sent messages use different image URIs, so
     * the viewer pages through the matching set of images for the conversation.
     */
    public static void openAttachment(Uri messageUri, Rect bounds, boolean isDraft, String conversationId, Activity activity) {
        final Uri dataUri = isDraft
                ? MessagingContentProvider.buildDraftImagesUri(conversationId)
                : MessagingContentProvider.buildConversationImagesUri(conversationId);
        ConversationNavigator.get().launchFullScreenPhotoViewer(activity, messageUri, bounds, dataUri);
    }

    /**
     * Tap handler passed to the adapter in onCreate.
     */
    private void onMessageClick(final View view) {
        // While messages are selected, a tap adds or removes the message from the selection.
        if (selectedMessages.isEmpty()) {
            // With nothing selected, selectMessage either downloads the message or leaves
            // selection mode; see selectMessage.
            selectMessage((ConversationMessageView) view);
        } else {
            selectMessageView((ConversationMessageView) view);
        }
    }

    /**
     * Called on the background executor from inflateOptionsMenu, so the private-box lookup runs
     * off the main thread and only the menu change is posted back.
     */
    private void updateArchiveMenuItems() {
        if (!conversationDataModel.isBound()) {
            return;
        }
        ConversationData data = conversationDataModel.getData();
        if (data == null) {
            return;
        }
        // A conversation whose recipient is in the private box gets neither archive item.
        boolean hidden = MessageUtils.isInPrivateBox(MessageUtils.getConversationRecipient(data.getConversationId()));
        // Menu items are changed only on the main looper, so the result is posted there.
        new Handler(Looper.getMainLooper()).post(() -> applyArchiveMenuVisibility(hidden));
    }

    /**
     * Delete the selected messages; locked ones only when forcedDelete is set.
     */
    private void removeMessages(boolean forcedDelete) {
        // Iterates the current selection; the caller's dialog callback decides forcedDelete from
        // the user's choice.
        for (SelectedMessage selectedMsg : selectedMessages) {
            // A lock timestamp of zero or below counts as unlocked. With forcedDelete false, a
            // selection of one locked and two unlocked messages deletes only the two.
            if (forcedDelete || selectedMsg.getView().getData().getMessageLockedTimestamp() <= 0) {
                String selectedMessageId = selectedMsg.getMessageId();
                conversationDataModel.getData().deleteMessage(conversationDataModel, selectedMessageId);
                messageList.removeView(selectedMsg.getView());
            }
        }
    }

    /**
     * Static so other hosts can show the same dialog. The error variant picks one of three
     * messages; only the generic one offers "send anyway", which sends while ignoring the size
     * limit.
     */
    public static void showAttachmentLimitDialog(boolean isErrorDialog, ComposeMessageView composeView,
                                                 String conversationId, Activity activity, boolean changedMessageType,
                                                 boolean changedAttachmentError) {
        // The title is the same for every variant; only the message and buttons differ.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.mms_attachment_limit_reached);
        if (isErrorDialog) {
            if (changedMessageType) {
                builder.setMessage(R.string.video_attachment_limit_exceeded_when_sending);
            } else if (changedAttachmentError) {
                builder.setMessage(R.string.attachments_size_is_too_large);
            } else {
                builder.setMessage(R.string.attachment_limit_reached_dialog_message_when_sending)
                        .setNegativeButton(R.string.attachment_limit_reached_send_anyway,
                                (dialog, button) -> clearComposeAttachments(composeView, dialog, button));
            }
            builder.setPositiveButton(R.string.ok,
                    (dialog, btn) -> dismissDialog(dialog, btn));
        } else {
            builder.setMessage(R.string.attachment_limit_reached_dialog_message_when_composing)
                    .setPositiveButton(R.string.ok, null);
        }
        // The dialog is shown before its buttons are fetched, because AlertDialog creates its
        // buttons only when shown.
        AlertDialog dialog = builder.show();
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Resources resources = activity.getResources();
        positiveButton.setTextColor(resources.getColor(R.color.contact_picker_button_text_color));
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // The negative button exists only in the generic error variant, hence the null check.
        if (negativeButton != null) {
            negativeButton.setTextColor(activity.getResources().getColor(R.color.contact_picker_button_text_color));
        }
    }

    /**
     * A full swipe finishes the activity and then closes the panel without animation; the drawer
     * id is not consulted.
     */
    private void onSwipeCompleted(int drawerId) {
        getActivity().finish();
        swipePanel.close(false);
    }

    /**
     * Runs on the main thread after the background lookup, so it re-checks the binding, which may
     * have been released in the meantime.
     */
    private void applyArchiveMenuVisibility(boolean hidden) {
        if (!conversationDataModel.isBound()) {
            return;
        }
        ConversationData data = conversationDataModel.getData();
        // When not in the private box, exactly one of archive and unarchive is visible, chosen by
        // the conversation's archived flag.
        if (!hidden && data != null) {
            boolean isArchived = data.getIsArchived();
            optionsMenu.findItem(R.id.action_archive).setVisible(!isArchived);
            optionsMenu.findItem(R.id.action_unarchive).setVisible(isArchived);
        } else {
            optionsMenu.findItem(R.id.action_archive).setVisible(false);
            optionsMenu.findItem(R.id.action_unarchive).setVisible(false);
        }
    }

    /**
     * Long press toggles the message in the selection and returns true to consume the event.
     */
    private boolean onMessageLongClick(View view) {
        selectMessageView((ConversationMessageView) view);
        return true;
    }

    /**
     * Ad-free users skip loading; otherwise loadNativeAd builds and requests the banner.
     */
    private void loadAdIfNeeded() {
        if (SdkEventTracker.isAdFree(getActivity())) {
            return;
        }
        loadNativeAd();
    }

    /**
     * Callback from the adapter when text inside a message is selected or cleared.
     */
    private void setMessageText(CharSequence text, boolean originEmpty) {
        this.messageText = text;
        // For example ("hello", false) sets textSelected true, while ("hello", true) or ("",
        // false) set it false.
        this.textSelected = !TextUtils.isEmpty(text) && !originEmpty;
        updateBottomMenu();
    }

    /**
     * Cancelling deletes the pending message, but only if its id is still pending. A second
     * cancel, or a cancel after flushPendingSends, does nothing.
     */
    public final void cancelDelayedSend(@NonNull String messageId) {
        EventTracker.logEvent("delaysms_cancel_click");
        Set<String> pendingIds = pendingSendIds;
        if (pendingIds == null) {
            return;
        }
        // Set.remove returns whether the id was present, which both checks and consumes it in one
        // step.
        if (pendingIds.remove(messageId)) {
            DeleteMessageAction.deleteMessage(messageId);
        }
    }

    /**
     * Without default-SMS status the download is not attempted; the user is warned instead.
     */
    public void downloadMessage(String messageId) {
        if (canSendMessages()) {
            conversationDataModel.getData().downloadMessage(conversationDataModel, messageId);
        } else {
            runWhenPermitted(false, null);
        }
    }

    /**
     * The ad load is asynchronous. Once loaded, the ad is shown in adContainer, its content view
     * gets rounded corners and the container is attached as the list footer.
     */
    public final void loadNativeAd() {
        adContainer = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.native_ad_banner_layout, null);
        // Platform index 0 selects the first unit id; any other value selects the second.
        String adUnitId = AdPlatformManager.get().getAdPlatform(getContext()) == 0 ? "YOUR_MAX_AD_UNIT_ID"
                : "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // The loader is kept in a field so onDestroy can destroy it.
        adLoader = NativeAdBase.create(getContext(), adUnitId);
        adLoader.setViewConfig(new ViewConfig.Builder()
                .setLayoutId(R.layout.native_ad_conversation_detail)
                .setHeadlineId(R.id.ad_headline)
                .setIconId(R.id.ad_app_icon)
                .setActionId(R.id.ad_action)
                .build());
        // The listener captures adContainer and messageAdapter by field, so it sees whatever they
        // hold when the ad finishes loading.
        adLoader.setListener(new NativeAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adLoader.showAd(adContainer, "SMS Launcher_NB_Composer");
                BitmapScaler.applyRoundedCorners(adContainer.findViewById(R.id.ll_content),
                        RoundedCorners.get().create(false,
                                true,
                                true,
                                false));
                // The footer is attached only if the adapter exists, which it does after onCreate.
                if (messageAdapter != null) {
                    messageAdapter.setFooterView(adContainer);
                    // Scrolls to the new footer unless a jump to a searched message has already
                    // taken over the scroll position.
                    if (autoScrollPending) {
                        messageList.smoothScrollToPosition(messageAdapter.getItemCount());
                    }
                }
            }
        });
        // The same placement name is used for loading and for showing.
        adLoader.loadAd("SMS Launcher_NB_Composer");
    }

    /**
     * Deletes the current selection after confirmation; without default-SMS status the user is
     * only warned.
     */
    public final void confirmDeleteMessages() {
        if (canSendMessages()) {
            // The dialog is told whether any selected message is locked. Its first callback
            // receives the user's choice about locked messages and passes it to removeMessages;
            // the second callback leaves selection mode.
            DialogHelper.showDeleteConfirmDialog(requireContext(), true, hasLockedMessages(),
                    deleteLocked -> removeMessages(deleteLocked), () -> exitSelectMode());
        } else {
            runWhenPermitted(false, null);
        }
    }

    /**
     * Reads the one-shot "message_position" extra from the activity intent; returns -1 when there
     * is no activity, no intent or no extra.
     */
    public final int getMessagePositionExtra() {
        Activity activity = getActivity();
        if (activity == null) {
            return -1;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return -1;
        }
        return intent.getIntExtra("message_position", -1);
    }

    /**
     * Scroll the list so that the last item is shown.
     */
    public final void scrollToLastMessage(boolean jumpScroll) {
        // Does nothing on an empty adapter; otherwise targets the last adapter position, with
        // jumpScroll choosing the jump-then-smooth path.
        int count = messageAdapter.getItemCount();
        if (count > 0) {
            scrollToPosition(count - 1, jumpScroll);
        }
    }

    /**
     * Returns true if the last item is fully visible at the bottom of the list.
     */
    public final boolean isAtBottom() {
        // An empty list counts as being at the bottom.
        if (messageList.getChildCount() == 0) {
            return true;
        }
        View listBottomView = this.messageList.getChildAt(
                this.messageList.getChildCount() - 1);
        LinearLayoutManager mgr = (LinearLayoutManager) messageList.getLayoutManager();
        int itemIndex = mgr.findLastVisibleItemPosition();
        // When the layout manager reports no position (-1), the adapter position is looked up
        // through the bottom child's stable item id. If that also fails, the index stays -1.
        if (itemIndex < 0) {
            long id = messageList.getChildItemId(listBottomView);
            RecyclerView.ViewHolder holder = messageList.findViewHolderForItemId(id);
            if (holder != null) {
                itemIndex = holder.getAdapterPosition();
            }
        }
        // Both the last adapter item and its bottom edge must be in view. With 20 items, last
        // visible index 19 and a child bottom of 980 in a 1000 px list, this returns true; a
        // bottom of 1020 returns false.
        return itemIndex + 1 == messageList.getAdapter().getItemCount() &&
                listBottomView.getBottom() <= messageList.getHeight();
    }

    /**
     * Looks up the optional swipe panel; layouts without one leave swipePanel null, and
     * updateSwipeEdge checks for that.
     */
    public final void setupSwipePanel(final View view) {
        SwipePanel panel = (SwipePanel) view.findViewById(R.id.swipePanel);
        swipePanel = panel;
        // Without a panel, no edge size or full-swipe listener is set.
        if (panel == null) {
            return;
        }
        panel.setLeftEdgeSize(ScreenMetrics.getSwipeEdgeSize(getActivity().getApplicationContext()));
        swipePanel.setOnFullSwipeListener(this::onSwipeCompleted);
    }

    @Override
    public void showAttachmentLimitWarning(boolean isErrorDialog, boolean changedMessageType, boolean changedAttachmentError) {
        showAttachmentLimitDialog(isErrorDialog, composeView, conversationId, getActivity(), changedMessageType, changedAttachmentError);
    }

    /**
     * Equality is by message id, so this tests whether the message is already selected.
     */
    public final void selectMessage(ConversationMessageView view) {
        // An already selected message leaves selection mode entirely.
        if (!selectedMessages.contains(new SelectedMessage(view))) {
            ConversationMessageData data = view.getData();
            boolean canSend = canSendMessages();
            // Only a message offering a download, with default-SMS status, starts a download. In
            // every other case the user is warned and selection mode is left.
            if (data.getShowDownloadMessage() && canSend) {
                downloadMessage(data.getMessageId());
            } else {
                runWhenPermitted(false, null);
                selectMessageView(null);
            }
        } else {
            selectMessageView(null);
        }
    }

    /**
     * Keeps the swipe edge and the bottom menu in step with the text selection.
     */
    public final void updateBottomMenu() {
        // The swipe-back edge is active only when no text is selected; updateSwipeEdge sets the
        // edge width to zero otherwise.
        updateSwipeEdge(TextUtils.isEmpty(messageText));
        // Index 3 is the delete action in onMenuItemClick; it and item -1 are disabled while text
        // is selected.
        if (bottomMenuBar.hasVisibleItems()) {
            bottomMenuBar.setItemEnabled(3, !textSelected);
            bottomMenuBar.setItemEnabled(-1, !textSelected);
        }
    }

    /**
     * True if any selected message has a positive lock timestamp; confirmDeleteMessages uses it to
     * choose the dialog variant.
     */
    public final boolean hasLockedMessages() {
        boolean hasLocked = false;
        for (SelectedMessage selectedMsg : selectedMessages) {
            if (selectedMsg.getView().getData().getMessageLockedTimestamp() > 0) {
                hasLocked = true;
                break;
            }
        }
        return hasLocked;
    }

    /**
     * With jumpScroll, long distances are mostly covered by an instant jump so the smooth scroll
     * only animates the last 15 rows.
     */
    public final void scrollToPosition(int pos, boolean jumpScroll) {
        if (jumpScroll) {
            // When far from the target, jump close to it first, then scroll smoothly the rest of the way.
            LinearLayoutManager layoutManager = (LinearLayoutManager) messageList.getLayoutManager();
            // Distance is measured from the first visible row. Positive means the target is
            // further down.
            int distance = pos - layoutManager.findFirstVisibleItemPosition();
            int jumpPos;
            // Example: target 40 with row 10 first visible gives 30, so the list jumps to 25 and
            // then scrolls smoothly to 40. Target 2 with row 30 first visible gives -28, so it
            // jumps to 17 and then scrolls up to 2.
            if (distance > 15) {
                jumpPos = Math.max(0, pos - 15);
            } else if (distance < -15) {
                // The upward jump is clamped to the last item so it never targets a position past
                // the end.
                jumpPos = Math.min(layoutManager.getItemCount() - 1, pos + 15);
            } else {
                jumpPos = -1;
            }
            if (jumpPos != -1) {
                messageList.scrollToPosition(jumpPos);
            }

            messageList.smoothScrollToPosition(pos);
        } else {
            messageList.scrollToPosition(pos);
        }
    }

    /**
     * Code 1993 is the CALL_PHONE request made from the call menu item, and 1994 is the storage
     * request made when saving attachments; other codes are ignored.
     */
    @Override
    public void onPermissionsDenied(final int requestCode,
                                    @NonNull final List<String> perms) {
        // Denials are only logged, and the saved call number and anchor are left as they were.
        if (requestCode == 1993) {
            EventTracker.logActivityEvent(getActivity(), "apply_call_req_no");
        } else if (requestCode == 1994) {
            EventTracker.logActivityEvent(getActivity(), "apply_storage_req_no");
        }
    }

    /**
     * Number of items below the last visible one.
     */
    public final int countItemsBelow() {
        // Example: 50 items with the last visible at 44 gives 5. The cursor update uses this count
        // to keep the same number of rows below the view after a sync.
        final LinearLayoutManager mgr = (LinearLayoutManager) messageList.getLayoutManager();
        final int lastVisibleItemIndex = mgr.findLastVisibleItemPosition();
        // The clamp keeps the result at zero or above; with an empty adapter and no visible row it
        // gives 0 - 1 + 1 = 0.
        return Math.max(messageAdapter.getItemCount() - 1 - lastVisibleItemIndex, 0);
    }

    /**
     * Cursor position of the message id passed in the arguments, -9527 without arguments, else -1.
     */
    public final int findMessagePosition(final Cursor cursor) {
        // A null or empty cursor returns -1 without reading the arguments.
        if (cursor != null && cursor.getCount() > 0) {
            // -9527 is negative, so the caller's ">= 0" check treats the no-arguments case the
            // same as not found.
            if (getArguments() == null) {
                return -9527;
            }
            try {
                // The id is stored as an int but the column is read as a string, so the comparison
                // below converts the int to text.
                int messageId = getArguments().getInt("extra_message_id", -9527);
                if (messageId != -9527 && cursor.getColumnCount() > ConversationMessageData.INDEX_MESSAGE_ID) {
                    // Rewinds before the loop so the search starts at the first row, wherever
                    // earlier readers left the cursor.
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(ConversationMessageData.INDEX_MESSAGE_ID);
                        // The first matching row wins, and its cursor position is returned as the
                        // adapter position.
                        if (TextUtils.equals(String.valueOf(messageId), id)) {
                            return cursor.getPosition();
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
        return -1;
    }

    @Override
    public void runWhenPermitted(boolean sending, Runnable runnable) {
        // The helper is created on first use and shared with onActivityResult, which also creates
        // it if needed.
        if (defaultSmsHelper == null) {
            defaultSmsHelper = new DefaultSmsHelper();
        }
        defaultSmsHelper.warnIfNotDefault(sending, runnable, composeView, getView().getRootView(), getActivity(), this);
    }

    /**
     * Marks the conversation focused only when the host reports it is active and focused; onPause
     * undoes this with unsetFocus.
     */
    public void updateConversationFocus() {
        if (conversationHost.isActiveAndFocused()) {
            conversationDataModel.getData().setFocus();
        }
    }

    /**
     * After the compose view switches SIM, the host redraws the action bar so the SIM indicator
     * matches.
     */
    @Override
    public void onSubscriptionSelected(final SubscriptionListData.SubscriptionListEntry entry) {
        composeView.selectSim(entry);
        conversationHost.invalidateActionBar();
    }

    /**
     * Rebinds the fragment to another conversation and may be called before or after the fragment
     * is added.
     */
    public void setConversationInfo(Context context, String conversationId, MessageData pendingMessage) {
        // Any existing binding is released first, so the block below runs for every call.
        if (conversationDataModel.isBound()) {
            conversationDataModel.unbind();
        }
        if (!conversationDataModel.isBound()) {
            this.conversationId = conversationId;
            this.pendingMessage = pendingMessage;
            ConversationMessageAdapter adapter = messageAdapter;
            if (adapter != null) {
                // The old cursor is dropped so the previous conversation's messages are not shown
                // while the new ones load.
                adapter.changeCursor(null);
            }
            // Binding happens before the draft lookup because the draft is keyed by the bound
            // data's conversation id.
            conversationDataModel.bind(DataModel.get().createConversationData(context, this, conversationId));
            if (composeView != null) {
                composeView.bind(DataModel.get().createDraftMessageData(
                        conversationDataModel.getData().getConversationId()), this);
            }
            // A fragment not yet added starts its loaders in onActivityCreated.
            if (isAdded()) {
                // Loaders need the fragment's LoaderManager, so they start here only once the
                // fragment is added; otherwise onActivityCreated starts them.
                conversationDataModel.getData().init(getLoaderManager(), conversationDataModel);
            }
        } else {
            Assertions.isTrue(TextUtils.equals(conversationDataModel.getData().getConversationId(), conversationId));
        }
    }

    /**
     * Builds the conversation title bar unless the compose view takes over the action bar, which
     * it signals by returning true.
     */
    public void setupActionBar(final ActionBar actionBar) {
        // When the compose view has configured the bar itself, none of the conversation styling is
        // applied.
        if ((composeView != null) && composeView.updateActionBar(actionBar)) {
            return;
        }
        applyActionBarTheme(actionBar);
        actionBar.setElevation(0.0F);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayHomeAsUpEnabled(true);
        BubbleThemeHelper.getInstance().applyHomeIcon(actionBar, "ic_menu_arrow_back");
        View customView = actionBar.getCustomView();
        // The custom title view is reused when it is already the conversation title container;
        // otherwise a fresh one is inflated and installed.
        if (customView == null
                || customView.getId() != R.id.conversation_title_container) {
            LayoutInflater inflater =
                    (LayoutInflater) getActivity().
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            customView = inflater.inflate(R.layout.action_bar_conversation_name, null);
            actionBar.setCustomView(customView);
        }
        // The silent time is compared with the current time in seconds, so it must be stored as
        // epoch seconds.
        long silentNotificationTime = getSilentNotificationTime();
        ImageView notificationOff = (ImageView) customView.findViewById(R.id.conversation_notification_bell);
        // Example: a silent time of 5000 against a current time of 4400 gives 600 > 0, so the
        // muted bell shows; once the time passes, the bell is hidden.
        if (silentNotificationTime - new Date().getTime() / 1000L > 0L) {
            BubbleThemeHelper.getInstance().applyTintedIcon(notificationOff, "ic_notifications_off_status_chat");
            notificationOff.setVisibility(View.VISIBLE);
        } else {
            notificationOff.setVisibility(View.GONE);
        }
        TextView textView = (TextView) customView.findViewById(R.id.conversation_title);
        BubbleThemeHelper.getInstance().applyTextColor(textView, "themes_toolbar_title_color");
        final String conversationName = getConversationName();
        // A known name is ellipsized to the view width with the "+1" and "+n" resources, wrapped
        // as left-to-right text and made clickable to open people and options.
        if (!TextUtils.isEmpty(conversationName)) {
            String recipientsText = UiUtils.ellipsizeText(conversationName, textView.getPaint(), textView.getWidth(),
                    getString(R.string.plus_one), getString(R.string.plus_n)).toString();
            textView.setText(BidiFormatter.getInstance()
                    .unicodeWrap(recipientsText, TextDirectionHeuristicsCompat.LTR));
            textView.setContentDescription(KeyboardHelper.getContentDescription(getResources(), conversationName));
            updateTitleForSelection();
            textView.setOnClickListener(this::onTitleClick);
        } else {
            // Without a loaded name the cached name, or an empty string, is shown, and the title
            // is not clickable.
            final String conversationTitle = !TextUtils.isEmpty(this.conversationName)
                    ? this.conversationName : "";
            textView.setText(conversationTitle);
            textView.setOnClickListener(null);
            getActivity().setTitle(conversationTitle);
        }
        // In landscape with the keyboard open the bar is hidden to leave room for composing.
        if (conversationHost.isImeOpen() && UiUtils.isLandscape()) {
            actionBar.hide();
        } else {
            actionBar.show();
        }
    }

    /**
     * Deletes this whole conversation after confirmation, loading its list row first so the dialog
     * can know about locked messages.
     */
    public void deleteConversation() {
        if (canSendMessages()) {
            // The query runs asynchronously against the conversation list view, filtered by this
            // conversation's id.
            ContentQueries.queryAsync(ConversationListItemData.getConversationListView(),
                    ConversationListItemData.PROJECTION, "_id=?", new String[]{conversationId}, null, null, null,
                    new ContentQueries.QueryCallback() {
                        private void onDeleteConfirmed(ConversationListItemData data, boolean deleteLocked) {
                            DeleteConversationAction.deleteConversation(data, data.getTimestamp(), deleteLocked);
                            // Only a delete that includes locked messages closes the screen.
                            if (deleteLocked) {
                                finishIfCurrentConversation(conversationId);
                            }
                        }

                        @Override
                        public void onResult(Cursor cursor) {
                            // Exactly one row is expected; no row or several rows show no dialog.
                            if (cursor != null && cursor.getCount() == 1) {
                                cursor.moveToFirst();
                                ConversationListItemData data = new ConversationListItemData();
                                data.bind(cursor);
                                DialogHelper.showDeleteConfirmDialog(requireContext(), false, data.ismContainsLockedMessages(),
                                        deleteLocked -> onDeleteConfirmed(data, deleteLocked), null);
                            }
                        }
                    });
        } else {
            runWhenPermitted(false, null);
        }
    }

    /**
     * Switches the screen into selection mode: it hides the visible option items and configures
     * the bottom menu bar for the current selection.
     */
    public final void updateOptionsMenu() {
        if (optionsMenu == null) {
            return;
        }

        // Only items still visible are recorded, so repeated calls do not add an item twice and
        // exitSelectMode restores each one once.
        for (int i = 0; i < optionsMenu.size(); i++) {
            MenuItem item = optionsMenu.getItem(i);
            if (item.isVisible()) {
                item.setVisible(false);
                hiddenMenuItems.add(item);
            }
        }

        // The bar is initialized before the early return, so an empty selection still gets a reset
        // bar with the option items hidden.
        bottomMenuBar.initMenu(this);

        // Nothing is selected, so no per-message actions are configured.
        if (selectedMessages.isEmpty()) {
            return;
        }
        // A single selection shows actions based on that message's own flags; items 1 and 2 are
        // forward and copy in onMenuItemClick.
        if (selectedMessages.size() == 1) {
            ConversationMessageData data = selectedMessages.get(0).getView().getData();
            bottomMenuBar.setMenuItemVisible(R.id.action_download, data.getShowDownloadMessage());
            bottomMenuBar.setMenuItemVisible(R.id.action_details, true);
            bottomMenuBar.setMenuItemVisible(R.id.action_send, false);
            bottomMenuBar.setMenuItemVisible(R.id.action_share, data.getCanShareMessage());
            bottomMenuBar.setMenuItemVisible(R.id.action_save_attachment, selectedAttachment != null);
            bottomMenuBar.setItemEnabled(1, data.getCanForwardMessage());
            bottomMenuBar.setItemEnabled(2, data.getCanCopyMessageToClipboard());
        } else {
            // With several messages selected, the single-message actions are hidden and forward
            // and copy are disabled.
            bottomMenuBar.setMenuItemVisible(R.id.action_download, false);
            bottomMenuBar.setMenuItemVisible(R.id.action_details, false);
            bottomMenuBar.setMenuItemVisible(R.id.action_send, false);
            bottomMenuBar.setMenuItemVisible(R.id.action_share, false);
            bottomMenuBar.setMenuItemVisible(R.id.action_save_attachment, false);
            bottomMenuBar.setItemEnabled(1, false);
            bottomMenuBar.setItemEnabled(2, false);
        }
        // Lock shows when at least one selected message is unlocked and unlock shows otherwise, so
        // a mixed selection offers lock.
        bottomMenuBar.setMenuItemVisible(R.id.action_lock, hasUnlockedMessages());
        bottomMenuBar.setMenuItemVisible(R.id.action_unlock, !hasUnlockedMessages());
    }

    /**
     * Returns false, with a toast, when participants are not loaded or one of them is an unknown sender.
     */
    public final boolean hasKnownParticipants() {
        // Throws if nothing is bound, since getData is dereferenced directly.
        final ConversationData data = conversationDataModel.getData();
        // On this path no toast is shown; only the unknown-sender case shows one.
        if (!data.getParticipantsLoaded()) {
            return false;
        }
        for (final ParticipantData participant : data.getParticipants()) {
            if (participant.isUnknownSender()) {
                UiUtils.showBottomToastRes(R.string.unknown_sender);
                return false;
            }
        }
        return true;
    }

    /**
     * Bottom bar actions: 0 favorite, 1 forward, 2 copy, 3 delete; other codes are ignored.
     */
    @Override
    public void onMenuItemClick(int action) {
        ConversationMessageData messageData;
        if (selectedMessages.size() == 1) {
            messageData = selectedMessages.get(0).getView().getData();
        } else {
            messageData = null;
        }
        switch (action) {
            case 0:
                addToFavorites();
                break;
            case 1:
                // Forwarding needs exactly one selected message; with several selected the click
                // does nothing.
                if (messageData == null) {
                    return;
                }
                showForwardDialog(messageData);
                break;
            case 2:
                copySelectedText();
                break;
            case 3:
                confirmDeleteMessages();
                break;
            default:
                break;
        }
    }

    /**
     * Applies themed icons to add-contact, call and search; it runs after inflation, because
     * findItem needs the inflated menu.
     */
    public final void setMenuIcons(Menu menu) {
        BubbleThemeHelper.getInstance().applyMenuItemIcon(menu.findItem(R.id.action_add_contact), "ic_menu_add_person");
        BubbleThemeHelper.getInstance().applyMenuItemIcon(menu.findItem(R.id.action_call), "ic_menu_sms_call");
        BubbleThemeHelper.getInstance().applyMenuItemIcon(menu.findItem(R.id.action_search), "ic_menu_search");
    }

    /**
     * Dismisses the host only for this conversation's id.
     */
    @Override
    public void closeConversation(final String conversationId) {
        if (TextUtils.equals(conversationId, this.conversationId)) {
            conversationHost.dismissActivity();
        }
    }

    /**
     * Returns the subscription id of the self participant the compose view currently uses.
     */
    @Override
    public int getConversationSelfSubId() {
        String selfId = composeView.getConversationSelfId();
        final ParticipantData self = conversationDataModel.getData().getSelfParticipantById(selfId);
        // -1 is returned when the compose view's self id matches no self participant.
        return (self == null) ? -1 : self.getSubId();
    }

    /**
     * Second stage of setup, run after the views exist and the conversation is bound.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list stays invisible until participant data loads, when
        // onConversationParticipantDataLoaded shows it.
        messageList.setVisibility(View.INVISIBLE);
        // setConversationInfo must have bound the data before this point.
        conversationDataModel.ensureBound();
        conversationDataModel.getData().init(getLoaderManager(), conversationDataModel);
        // The input manager is built from the compose view, the host, the child fragment manager
        // and both bindings, and restores its panels from the saved state.
        final ConversationInputManager inputManager = new ConversationInputManager(getActivity(), this,
                composeView, conversationHost, getConversationFragmentManager(),
                conversationDataModel, composeView.getDraftDataModel(), savedInstanceState);
        composeView.setInputManager(inputManager);
        composeView.setConversationDataModel(Binding.createReference(conversationDataModel));

        // An empty id means a new conversation: the compose view gets the pending message's text,
        // or an empty draft, and its state is refreshed.
        if (TextUtils.isEmpty(conversationDataModel.getData().getConversationId())) {
            if (pendingMessage == null) {
                composeView.loadEmptyDraft();
            } else {
                composeView.setShareContactText(pendingMessage.getMessageText());
            }
            composeView.refreshComposeState();
        }
        conversationHost.refreshActionBar();
        // The draft reference is taken only after the input manager is attached, and this fragment
        // listens for draft changes through it.
        draftDataModel = Binding.createReference(composeView.getDraftDataModel());
        draftDataModel.getData().addListener(this);
        appPreferences = AppHolder.get().getPrefs();
        // The same listener is registered with both preference stores; onDestroy unregisters it
        // from both.
        appPreferences.registerListener(preferenceListener);
        PreferenceManager.getDefaultSharedPreferences(getActivity()).registerOnSharedPreferenceChangeListener(preferenceListener);

        // The ad request is deferred 300 ms so it does not compete with the first layout.
        scheduleInitialLoad();
    }

    /**
     * Dispatches the results of activities this fragment started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Becoming the default SMS app is logged and tracked before the request-specific branches
        // run.
        if (requestCode == DefaultSmsHelper.REQUEST_DEFAULT_SMS && resultCode == Activity.RESULT_OK) {
            EventTracker.logEvent("setasfault_success_total");
            MessageUtils.trackSmsPermission();
            MessageUtils.trackSetDefaultLaunch();
        }

        // The picked contact becomes text of the form: name label, name, newline, mobile label,
        // number, newline; nothing happens without data or a compose view.
        if (requestCode == REQUEST_PICK_CONTACT) {
            if (composeView != null && data != null) {
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("number");
                String shareContactText =
                        getString(R.string.name) + name + "\n" + getString(R.string.mobile) + phone + "\n";
                composeView.setShareContactText(shareContactText);
            }
        } else if (requestCode == REQUEST_ADD_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                EventTracker.logEvent("click_add_contact_success_dialog_list");
            } else {
                EventTracker.logEvent("click_add_contact_fail_dialog_list");
            }
        } else if (requestCode == 65521 && resultCode == Activity.RESULT_OK) {
            final PlacePickerFragment.LocationEntity entity =
                    (PlacePickerFragment.LocationEntity) data.getParcelableExtra("extra_location_entity");
            if (entity == null) {
                return;
            }
            final Uri mapUri = (Uri) data.getParcelableExtra("extra_map_image_uri");
            final Rect imageRect = (Rect) data.getParcelableExtra("extra_map_view_rect");
            composeView.attachLocation(entity, mapUri, "image/jpg", imageRect);
        }

        // Every result, whatever its code, is also passed to the default-SMS helper; it gets null
        // in place of the intent data.
        if (defaultSmsHelper == null) {
            defaultSmsHelper = new DefaultSmsHelper();
        }
        defaultSmsHelper.onActivityResult(requestCode, resultCode, null);
    }

    /**
     * Back first leaves selection mode; otherwise the compose view decides whether to consume it.
     */
    public boolean onBackPressed() {
        if (bottomMenuBar.hasVisibleItems()) {
            exitSelectMode();
            return true;
        }
        return composeView.onBackPressed();
    }

    /**
     * Handles the three buttons of the blocked-contact banner, wired in onViewCreated.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closing the banner hides it and shrinks the list's top padding back to 10 dp.
        if (id == R.id.close_btn) {
            EventTracker.logEvent("cancelblock_cancel_click");
            binding.blockedDialogRl.setVisibility(View.GONE);
            binding.recyclerView.setPadding(0, (int) MessageUtils.dpToPx(10.0F, getContext()), 0, 0);
        } else if (id == R.id.unblock_message) {
            EventTracker.logEvent("cancelblock_unblock_click");
            binding.blockedDialogRl.setVisibility(View.GONE);
            binding.contactUnblockedRl.setVisibility(View.VISIBLE);
            // The "unblocked" notice is hidden after 5 seconds; onFinish checks the binding
            // because the view may be destroyed by then.
            new CountDownTimer(5000L, 1000L) {
                @Override
                public void onFinish() {
                    // binding is nulled in onDestroyView, so a timer outliving the view does
                    // nothing.
                    if (binding != null) {
                        binding.contactUnblockedRl.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
            binding.recyclerView.setPadding(0, (int) MessageUtils.dpToPx(10.0F, getContext()), 0, 0);
            // Passing false to blockDestination unblocks the other participant of this
            // conversation.
            UpdateDestinationBlockedAction.blockDestination(
                    conversationDataModel.getData().getOtherParticipantNormalizedDestination(), 0, false,
                    conversationDataModel.getData().getConversationId(), null);
        } else if (id == R.id.block_undo) {
            // Undo restores the banner, pads the list by its height and blocks the destination
            // again by passing true.
            showBlockedBanner();
            binding.contactUnblockedRl.setVisibility(View.GONE);
            binding.recyclerView.setPadding(0, binding.blockedDialogRl.getHeight(), 0, 0);
            UpdateDestinationBlockedAction.blockDestination(
                    conversationDataModel.getData().getOtherParticipantNormalizedDestination(), 0, true,
                    conversationDataModel.getData().getConversationId(), null);
        }
    }

    /**
     * Receives each new message cursor and decides where the list should end up.
     */
    @Override
    public void onConversationMessagesCursorUpdated(
            final ConversationData data, final Cursor cursor,
            final ConversationMessageData newestMessage, final boolean isSync) {
        // Ties the callback to the bound data before any of it is used.
        conversationDataModel.ensureBound(data);

        // Remember if we were scrolled to bottom already.
        final boolean scrolledToBottom = isAtBottom();
        // The bottom state and the count of rows below are captured before the cursor swap,
        // because the swap changes the adapter's item count.
        final int itemsBelow = countItemsBelow();
        // Until participants load, the conversation is treated as one-on-one; after loading, it is
        // one-on-one only if there is exactly one other participant.
        final boolean isOneOnOne =
                (!data.getParticipantsLoaded() || (data.getOtherParticipant() != null));

        messageAdapter.setOneOnOne(isOneOnOne, false /*notify*/);
        invalidateOptions();

        // The first non-null cursor after a saved state brings that state back; later cursors
        // leave the scroll position alone.
        Cursor oldCursor = messageAdapter.swapCursor(cursor);
        // A zero-delta onScrolled call makes the listener recompute the divider and scroll-down
        // button for the restored position.
        if (cursor != null && oldCursor == null && viewState != null) {
            // Restore the saved scroll position and refresh the scroll button state.
            messageList.getLayoutManager().onRestoreInstanceState(viewState);
            scrollListener.onScrolled(messageList, 0, 0);
        }

        // A sync keeps the same number of rows below the view: with 5 rows below and 52 items
        // after the swap, it jumps to position 46.
        if (isSync) {
            scrollToPosition(
                    Math.max(messageAdapter.getItemCount() - 1 -
                            itemsBelow, 0), false/*smooth*/);
        } else if (newestMessage != null) {
            // An incoming message while scrolled up does not move the list; if the conversation is
            // focused, a notice offers an action that scrolls down. Other new messages scroll to
            // the end, using the jump path when not already at the bottom.
            if (!scrolledToBottom && newestMessage.getIsIncoming()) {
                if (conversationDataModel.getData().isFocused()) {
                    UiUtils.startTransition(getActivity(), getView().getRootView(),
                            getString(R.string.in_conversation_notify_new_message_text),
                            TransitionFactory.Transition.create(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            scrollToLastMessage(true);
                                            composeView.hideAllComposeInputs(false /* animate */);
                                        }
                                    }, getString(R.string.in_conversation_notify_new_message_action)),
                            null, null);
                }
            } else {
                // Outgoing messages, or any new message while already at the bottom, scroll to the
                // end.
                scrollToLastMessage(!scrolledToBottom);
            }
        }

        if (cursor != null) {
            conversationHost.onConversationMessagesUpdated(cursor.getCount());
            // The activity's "message_position" extra is used once, then reset to -1 by
            // clearMessagePositionExtra.
            final int scrollToPos = getMessagePositionExtra();
            if (scrollToPos >= 0) {
                if (AppLog.isLoggable("MessagingApp", 2)) {
                    AppLog.verbose("MessagingApp",
                            "onConversationMessagesCursorUpdated  scrollToPos: " + scrollToPos
                                    + " cursorCount: " + cursor.getCount());
                }
                scrollToPosition(scrollToPos, true /*smooth*/);
                clearMessagePositionExtra();
            }
            // A message id in the arguments is searched for once. When found, the list jumps to
            // it, later ad loads stop auto-scrolling, and the id is reset to the sentinel.
            final int messagePos = findMessagePosition(cursor);
            if (messagePos >= 0) {
                autoScrollPending = false;
                scrollToPositionSmooth(messagePos, false /*smooth*/);
                clearExtraMessageId();
            }
        }

        conversationHost.refreshActionBar();
    }

    /**
     * Refreshes the selection and title when conversation metadata changes.
     */
    @Override
    public void onConversationMetadataUpdated(final ConversationData data) {
        conversationDataModel.ensureBound(data);
        // With an attachment selected, the last selected message's attachments are re-read.
        if (!selectedMessages.isEmpty() && selectedAttachment != null) {
            final List<MessagePartData> attachments =
                    selectedMessages.get(selectedMessages.size() - 1).getView()
                            .getData().getAttachments();
            // A single attachment is re-taken directly so the selection points at the fresh part
            // object.
            if (attachments.size() == 1) {
                selectedAttachment = attachments.get(0);
            } else if (!attachments.contains(selectedAttachment)) {
                // If the selected attachment no longer exists in the message, selection mode is
                // left entirely.
                selectMessageView(null/*selectedView*/);
            }
        }
        metadataLoaded = true;

        conversationName = data.getConversationName();
        updateTitleForSelection();
        conversationHost.onConversationMetadataUpdated();
    }

    /**
     * Once participants are known, the layout is recomputed, the list becomes visible and the host
     * learns the participant count.
     */
    @Override
    public void onConversationParticipantDataLoaded(final ConversationData data) {
        conversationDataModel.ensureBound(data);
        // Before participants load, the callback changes nothing.
        if (conversationDataModel.getData().getParticipantsLoaded()) {
            final boolean isOneOnOne =
                    (conversationDataModel.getData().getOtherParticipant() != null);
            messageAdapter.setOneOnOne(isOneOnOne, true/*notify*/);
            invalidateOptions();
            conversationHost.refreshActionBar();
            messageList.setVisibility(View.VISIBLE);
            conversationHost.onConversationParticipantDataLoaded(
                    conversationDataModel.getData().getNumberOfParticipantsExcludingSelf());
        }
    }

    /**
     * Reads the launch arguments and creates the adapter before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.logEvent("Ad_smsdetail_inter");
        // The fling threshold comes from the dimension resource in pixels.
        this.fastFlingThreshold = getResources().getDimensionPixelOffset(
                R.dimen.conversation_fast_fling_threshold);
        final String highlightContent =
                ((getArguments() == null) ? null : getArguments().getString("extra_highlighted_content"));
        if (getArguments() != null) {
            this.isInputting =
                    getArguments().getBoolean("extra_conversation_is_inputting", false);
            this.conversationName = getArguments().getString("extra_conversation_name");
            this.isCheckIm =
                    getArguments().getBoolean("extra_conversation_is_check_im", false);
        }
        // The adapter is built with no cursor. Delayed-send buttons route to processDelayedSend
        // and cancelDelayedSend, and text selection reports to setMessageText.
        messageAdapter =
                new ConversationMessageAdapter(getActivity(), null /*cursor*/, this/*itemHost*/,
                        null /*highlight*/, highlightContent, this::onMessageClick,
                        this::onMessageLongClick,
                        new ConversationMessageAdapter.DelayedSendListener() {
                            @Override
                            public void onSendNow(String messageId) {
                                processDelayedSend(messageId);
                            }

                            @Override
                            public void onCancelSend(String messageId) {
                                cancelDelayedSend(messageId);
                            }
                        }, this::setMessageText);
    }

    /**
     * Captures the menu and inflater so inflateOptionsMenu can run later.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // While the host has an action mode, the menu is neither captured nor inflated.
        if (conversationHost.getActionMode() != null) {
            return;
        }
        optionsMenu = menu;
        this.menuInflater = inflater;
        if (menuVisible) {
            inflateOptionsMenu();
        }
    }

    /**
     * Builds the list, the scroll and overscroll behaviour, and the compose view, which onCreate's
     * adapter then feeds.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        EventTracker.logEvent("appear_dialog");
        final View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        rootView = view;
        bottomMenuBar = (ConversationBottomMenuBar) view.findViewById(R.id.bottomMenuBar);
        messageList = (RecyclerView) view.findViewById(android.R.id.list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short conversation at the bottom, next to the compose box.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(false /*reverseLayout*/);
        messageList.setHasFixedSize(true);
        messageList.setLayoutManager(layoutManager);
        // No item animator, so rows appear without change animations.
        messageList.setItemAnimator(null);
        messageList.setAdapter(messageAdapter);
        // Only the layout state is restored here; it is applied when the first cursor arrives.
        if (savedInstanceState != null) {
            viewState = savedInstanceState.getParcelable("conversationViewState");
        }

        composeDivider = view.findViewById(R.id.conversation_compose_divider);
        // The slop is read once per view creation for the drag check in the scroll listener.
        touchSlop = ViewConfiguration.get(getActivity()).getScaledTouchSlop();

        messageList.addOnScrollListener(scrollListener);

        // The bounce decorator reports overscroll progress; pulling past -10 hides the compose
        // inputs, see onSwipeProgress.
        new VerticalOverScrollBounceEffectDecorator(new RecyclerViewOverScrollDecorAdapter(messageList), 3.0F, 1.0F, -2.0F)
                .setOverScrollUpdateListener((decor, state, progress) -> onSwipeProgress(progress));
        // A second overscroll setup is made with a direction argument chosen by layout direction,
        // 1 for right-to-left and 0 otherwise, and kept in overScrollDecor.
        overScrollDecor = OverScrollDecoratorHelper.setUpOverScroll(messageList, UiUtils.isRtl() ? 1 : 0);
        composeView = (ComposeMessageView) view.findViewById(R.id.message_compose_view_container);
        // Needs a bound conversation so the draft can be keyed by its id; setConversationInfo must
        // run before the view is created.
        composeView.bind(DataModel.get().createDraftMessageData(conversationDataModel.getData().getConversationId()), this);
        composeView.setShowImeKeyboard(showImeKeyboard);
        setupSwipePanel(view);
        contactIcon = (ContactIconView) view.findViewById(R.id.icon);
        scrollDownButton = view.findViewById(R.id.conversation_compose_scroll_down);
        scrollDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.logEvent("buttom_click_back");
                // The scroll-down button jumps to the last item at once instead of animating.
                messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
        });
        return view;
    }

    /**
     * Sends any delayed messages still waiting before the rest of teardown, so closing the screen
     * does not drop them.
     */
    @Override
    public void onDestroy() {
        // Waiting delayed sends are sent immediately rather than discarded.
        flushPendingSends();
        super.onDestroy();
        if (composeView != null) {
            composeView.release();
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
        conversationDataModel.unbind();
        conversationId = null;
        appPreferences.unregisterListener(preferenceListener);
        PreferenceManager.getDefaultSharedPreferences(getActivity()).unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    /**
     * The view binding is cleared with the view; the banner and timer code check for null because
     * of this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Records draft changes so onResume can tell the compose view to reload.
     */
    @Override
    public void onDraftChanged(final DraftMessageData data,
                               final int changeFlags) {
        draftDataModel.ensureBound(data);
        // This checks for equality, not for a set bit: only the exact combination of widget and
        // attachment flags counts, so a widget-only change is ignored.
        if (changeFlags == (DraftMessageData.WIDGET_CHANGED | DraftMessageData.ATTACHMENTS_CHANGED)) {
            draftChanged = true;
        }
    }

    /**
     * Dispatches the conversation's option items; each handled item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_people_and_options) {
            Assertions.isTrue(conversationDataModel.getData().getParticipantsLoaded());
            ConversationNavigator.get().launchPeopleAndOptionsActivity(getActivity(), conversationId);
            return true;
        }

        if (itemId == R.id.action_call) {
            final String phoneNumber = conversationDataModel.getData().getParticipantPhoneNumber();
            Assertions.notNull(phoneNumber);
            callPhoneNumber = phoneNumber;
            // Emergency numbers are refused with a toast and no call is attempted.
            if (PhoneNumberUtils.isEmergencyNumber(phoneNumber)) {
                UiUtils.showBottomToastRes(R.string.disallow_emergency_call);
            } else {
                // The call animation starts from the center of the toolbar call button, or from
                // the display center if that view is not found.
                final View actionCallView = getActivity().findViewById(R.id.action_call);
                Point anchorPoint;
                if (actionCallView != null) {
                    int[] location = new int[2];
                    actionCallView.getLocationOnScreen(location);
                    // Example: a button at (900, 40) that is 96 by 96 gives the anchor (948, 88).
                    final int x = location[0] + actionCallView.getWidth() / 2;
                    final int y = location[1] + actionCallView.getHeight() / 2;
                    anchorPoint = new Point(x, y);
                } else {
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    anchorPoint = new Point(display.getWidth() / 2, display.getHeight() / 2);
                }
                callAnchorPoint = anchorPoint;

                // Without CALL_PHONE the request goes out with code 1993, and onPermissionsGranted
                // places the call using the saved number and anchor.
                if (!PermissionHelper.hasPermissions(getActivity(), "android.permission.CALL_PHONE")) {
                    PermissionHelper.requestPermissions(this, 1993, "android.permission.CALL_PHONE");
                    EventTracker.logActivityEvent(getActivity(), "apply_call_req");
                } else {
                    ConversationNavigator.get().launchPhoneCallActivity(getActivity(),
                            phoneNumber, anchorPoint);
                }
            }
            return true;
        }

        if (itemId == R.id.action_add_shortcut) {
            String shortName = getConversationName();
            if (TextUtils.isEmpty(shortName)) {
                shortName = getString(R.string.app_name);
            }
            // Without a contact icon drawable no shortcut is created, though the item still counts
            // as handled.
            Drawable iconDrawable = contactIcon.getDrawable();
            if (iconDrawable == null) {
                return true;
            }
            Bitmap icon = BitmapScaler.drawableToBitmap(iconDrawable);
            FileUriUtils.createShortcut(
                    getActivity(), shortName, icon, conversationDataModel.getData().getConversationId());
            return true;
        }
        if (itemId == R.id.action_archive) {
            // Archiving also closes the screen when it shows this conversation.
            conversationDataModel.getData().archiveConversation(conversationDataModel);
            finishIfCurrentConversation(conversationId);
            return true;
        }
        if (itemId == R.id.action_unarchive) {
            conversationDataModel.getData().unarchiveConversation(
                    conversationDataModel);
            return true;
        }
        // The settings item is consumed without any action.
        if (itemId == R.id.action_settings) {
            return true;
        }
        if (itemId == R.id.action_add_contact) {
            EventTracker.logEvent("click_dialog_list_contact");
            final ParticipantData other = conversationDataModel.getData().getOtherParticipant();
            Assertions.notNull(other);
            String contactDestination = other.getNormalizedDestination();
            ConversationNavigator.get().launchAddContactActivity(this, contactDestination, REQUEST_ADD_CONTACT);
            EventTracker.logEvent("click_add_contact_dialog_list");
            return true;
        }
        if (itemId == R.id.action_delete) {
            if (canSendMessages()) {
                deleteConversation();
            } else {
                runWhenPermitted(false/*sending*/, null/*runnable*/);
            }
            return true;
        }
        if (itemId == R.id.action_search) {
            EventTracker.logEvent("click_detail_search");
            ConversationNavigator.get().launchMessageSearch(
                    getContext(), conversationId, messageAdapter.getHighlightText(), messageAdapter.getHighlightMessageId());
            return true;
        }
        if (itemId == R.id.action_subject) {
            EventTracker.logEvent("addsubject_click");
            composeView.toggleSubjectEditor();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves state when the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The draft is saved unless a save was suppressed once; the flag resets either way.
        if (composeView != null && !skipComposeSave) {
            composeView.saveDraft();
        }
        skipComposeSave = false;
        // The conversation is unfocused so the incoming-message notice in the cursor callback no
        // longer appears.
        conversationDataModel.getData().unsetFocus();
        // The scroll position captured here is what onSaveInstanceState writes out.
        viewState = messageList.getLayoutManager().onSaveInstanceState();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(conversationReceiver);
    }

    /**
     * Permission results go to PermissionHelper, which calls back into onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dispatchPermissionResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Restores the draft, focus and receiver when the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A pending message is used as the draft once and then dropped; otherwise the saved draft
        // is resumed, reloading if it changed.
        if (pendingMessage == null) {
            composeView.resumeDraft(draftChanged);
        } else {
            composeView.setDraftMessage(pendingMessage);
            pendingMessage = null;
        }
        draftChanged = false;
        if (conversationHost.shouldResumeComposeMessage()) {
            composeView.resumeComposeMessage();
        }
        updateConversationFocus();
        messageAdapter.notifyDataSetChanged();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(conversationReceiver,
                new IntentFilter("conversation_self_id_change"));
        // 300 ms after resume, a screen opened from people search shows the blocked hint when the
        // conversation is blocked, or hides the banner otherwise.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (conversationDataModel != null && getArguments() != null
                        && "extra_from_message_search_fragment_by_people"
                        .equals(getArguments().getString("extra_from", ""))) {
                    if (isBlockedConversation()) {
                        showBlockedHint();
                    } else if (binding != null) {
                        binding.blockedDialogRl.setVisibility(View.GONE);
                    }
                }
            }
        }, 300L);
    }

    /**
     * Saves the list state captured in the last onPause, plus the compose input state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Parcelable state = viewState;
        if (state != null) {
            outState.putParcelable("conversationViewState", state);
        }
        composeView.saveInputState(outState);
    }

    /**
     * New subscription data redraws every row.
     */
    @Override
    public void onSubscriptionListDataLoaded(final ConversationData data) {
        conversationDataModel.ensureBound(data);
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the view binding and routes the three banner buttons to onClick.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = ConversationFragmentBinding.bind(view);
        binding.closeBtn.setOnClickListener(this::onClick);
        binding.unblockMessage.setOnClickListener(this::onClick);
        binding.blockUndo.setOnClickListener(this::onClick);
    }

    /**
     * Writes -1 back into the activity intent so the same position is not scrolled to again on a
     * later cursor update.
     */
    public final void clearMessagePositionExtra() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        // Overwrites rather than removes, matching the -1 default read by getMessagePositionExtra.
        intent.putExtra("message_position", -1);
    }

    /**
     * Inflates the conversation menu only when onCreateOptionsMenu has captured both the menu and
     * the inflater.
     */
    public void inflateOptionsMenu() {
        Menu menu = optionsMenu;
        if (menu != null) {
            MenuInflater inflater = this.menuInflater;
            if (inflater != null) {
                inflater.inflate(R.menu.conversation_menu, menu);
                ConversationData data = conversationDataModel.getData();
                Uri iconUri = data.getIcon() != null ? Uri.parse(data.getIcon()) : null;
                contactIcon.bindContact(iconUri, data.getParticipantContactId(),
                        conversationDataModel.getData().getParticipantLookupKey(),
                        data.getOtherParticipantNormalizedDestination(), "");
                // People and options is enabled only when the list has items.
                optionsMenu.findItem(R.id.action_people_and_options).setEnabled(hasItems());
                ParticipantData otherParticipant = data.getOtherParticipant();
                // Add contact shows only for a conversation with another participant that has no
                // contact lookup key.
                boolean canAddContact = otherParticipant != null && TextUtils.isEmpty(otherParticipant.getLookupKey());
                optionsMenu.findItem(R.id.action_add_contact).setVisible(canAddContact);
                // Archive visibility depends on a private-box lookup, so it is worked out on the
                // background executor and applied later.
                BackgroundExecutor.getInstance().execute(() -> updateArchiveMenuItems());
                // Call shows only on voice-capable devices when the participant has a phone
                // number.
                boolean canCall = PhoneUtils.getDefault().isVoiceCapable() && data.getParticipantPhoneNumber() != null;
                optionsMenu.findItem(R.id.action_call).setVisible(canCall);
                addShortcutItem = optionsMenu.findItem(R.id.action_add_shortcut);
                setMenuIcons(optionsMenu);
            }
        }
    }

    /**
     * The smooth path hands a TopSmoothScroller to the layout manager; the other path jumps
     * directly.
     */
    public final void scrollToPositionSmooth(int pos, boolean smooth) {
        if (smooth) {
            RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) messageList.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(messageList.getContext());
            smoothScroller.setTargetPosition(pos);
            layoutManager.startSmoothScroll(smoothScroller);
        } else {
            messageList.scrollToPosition(pos);
        }
    }

    /**
     * An edge size of zero turns the swipe-back gesture off; nothing happens without a panel or a
     * context.
     */
    public void updateSwipeEdge(boolean trackPanel) {
        if (swipePanel != null && getContext() != null) {
            swipePanel.setLeftEdgeSize(
                    trackPanel ? ScreenMetrics.getSwipeEdgeSize(requireContext()) : 0);
        }
    }

    /**
     * Used for the up button: hides the quick-message guidance, leaves selection mode if active,
     * and otherwise asks the compose view.
     */
    public boolean handleBackPressed() {
        if (composeView.getComposeQuickMessageGuidanceView() != null) {
            composeView.getComposeQuickMessageGuidanceView().setVisibility(View.GONE);
        }
        if (bottomMenuBar.hasVisibleItems()) {
            exitSelectMode();
            return true;
        }
        return composeView.onNavigationUpPressed();
    }

    /**
     * Logs the configured send delay with each delayed message that is sent.
     */
    public final void trackDelaySendNumber() {
        int number = SendDelayPreference.getDelay();
        Bundle bundle = new Bundle();
        bundle.putInt("number", number);
        EventTracker.logEventWithParams("delaysms_time_number_send", bundle);
    }

    /**
     * Sends a held message now, but only if its id is still pending; repeated taps after the first
     * do nothing.
     */
    public final void processDelayedSend(@NonNull String messageId) {
        Set<String> pendingIds = pendingSendIds;
        if (pendingIds == null) {
            return;
        }
        if (pendingIds.remove(messageId)) {
            ProcessPendingMessagesAction.sendDelayedMessage(Integer.parseInt(messageId));
            trackDelaySendNumber();
        }
    }

    /**
     * Forwards either the selected text or the whole message, then leaves selection mode.
     */
    public final void showForwardDialog(ConversationMessageData messageData) {
        if (messageData == null) {
            return;
        }
        ForwardMessageDialog
                .newInstance(textSelected ? conversationDataModel.getData().createForwardTextMessage(messageText) :
                        conversationDataModel.getData().createForwardedMessage(messageData))
                .show(getChildFragmentManager(), "");
        exitSelectMode();
    }

    /**
     * Slides the banner down from one full height above its place to its place over 300 ms.
     */
    public void showBlockedBanner() {
        EventTracker.logEvent("cancelblock_popup_show");
        // The Y values are fractions of the banner's own height: from -1 to 0.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(300L);
        binding.blockedDialogRl.startAnimation(animation);
        binding.blockedDialogRl.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the compose inputs and clears the draft.
     */
    @Override
    public void onComposeAction() {
        composeView.resetInputs();
        composeView.clearDraftMessage();
    }

    /**
     * Resolves an attachment tap. The checks run in order, and the first two return true once they
     * have handled the tap.
     */
    @Override
    public boolean onAttachmentClick(final ConversationMessageView messageView,
                                     final MessagePartData focusedItem, final Rect startRect,
                                     final boolean isOnlyAttachment) {
        // A message whose only content is this attachment is selected together with that
        // attachment.
        if (isOnlyAttachment) {
            toggleMessageSelection(messageView, focusedItem);
            return true;
        }
        // A one-click-resend message goes through selectMessage instead of opening the attachment.
        if (messageView.getData().getOneClickResendMessage()) {
            selectMessage(messageView);
            return true;
        }
        if (focusedItem.isImage()) {
            showPhoto(focusedItem.getContentUri(), startRect, false);
        }
        if (focusedItem.isVCard()) {
            ConversationNavigator.get().openVCard(getActivity(),
                    focusedItem.getContentUri());
        }
        return false;
    }

    /**
     * Opens the SIM picker for the current self subscription.
     */
    @Override
    public void showSubscriptionPicker() {
        if (composeView != null) {
            ImeUtil.hideImeKeyboard(getActivity(), composeView);
        }
        final FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        final SimPickerDialog simPicker = SimPickerDialog.newInstance(getConversationSelfSubId());
        // The dialog targets this fragment so it can reach it for its result.
        simPicker.setTargetFragment(this, 0);
        simPicker.show(transaction, null);
    }

    /**
     * True if any selected message has a lock timestamp of exactly zero; it decides between lock
     * and unlock.
     */
    public final boolean hasUnlockedMessages() {
        boolean hasUnlocked = false;
        for (SelectedMessage selectedMsg : selectedMessages) {
            // Example: one locked and one unlocked message selected gives true, so the lock action
            // is offered and applied to both.
            if (selectedMsg.getView().getData().getMessageLockedTimestamp() == 0) {
                hasUnlocked = true;
                break;
            }
        }
        return hasUnlocked;
    }

    /**
     * Sends all delayed messages still waiting.
     */
    public final void flushPendingSends() {
        // Nothing to do when no delayed send was ever recorded.
        if (pendingSendIds == null) {
            return;
        }
        // Each id is sent and removed through the iterator, which avoids a concurrent modification
        // of the set.
        Iterator<String> it = pendingSendIds.iterator();
        while (it.hasNext()) {
            ProcessPendingMessagesAction.sendDelayedMessage(Integer.parseInt(it.next()));
            trackDelaySendNumber();
            it.remove();
        }
        // Setting the set to null makes later calls to processDelayedSend and cancelDelayedSend
        // return early.
        pendingSendIds = null;
    }

    /**
     * Inserts the given text into the compose view.
     */
    @Override
    public void onComposeDraftChanged(String text) {
        if (composeView != null) {
            composeView.insertText(text);
        }
    }

    /**
     * Asks the compose view to refresh its send state.
     */
    public void refreshComposeSendState() {
        if (composeView != null) {
            composeView.updateSendState();
        }
    }

    /**
     * Leaves selection mode in a fixed order: the bar is reset, adapter and list selections are
     * cleared, hidden items return and the title is restored.
     */
    public final void exitSelectMode() {
        bottomMenuBar.reset();
        ConversationMessageAdapter adapter = messageAdapter;
        if (adapter != null) {
            adapter.clearSelection();
        }
        selectedMessages.clear();
        for (MenuItem item : hiddenMenuItems) {
            item.setVisible(true);
        }
        hiddenMenuItems.clear();
        updateTitleForSelection();
    }

    /**
     * Shares a message through the system chooser, as a stream attachment or as plain text.
     */
    public final void shareMessage(ConversationMessageData data) {
        EventTracker.logEvent("share_click");
        MessagePartData attachment = this.selectedAttachment;
        // A selected attachment wins. If none is selected and the text is blank, the first
        // attachment is used; otherwise the text is shared. For example, a message with the text
        // "hi" and a photo, with nothing selected, shares "hi".
        if (attachment == null && StringUtil.isEmptyOrWhitespace(data.getText())) {
            List<MessagePartData> attachments = data.getAttachments();
            if (attachments.size() > 0) {
                attachment = attachments.get(0);
            }
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        if (attachment == null) {
            intent.putExtra(Intent.EXTRA_TEXT, data.getText());
            intent.setType("text/plain");
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, attachment.getContentUri());
            intent.setType(attachment.getContentType());
        }
        startActivityWithLogging(this,
                Intent.createChooser(intent, getResources().getText(R.string.action_share)));
    }

    /**
     * Switches the title between the selection count and the conversation name; it needs the
     * custom title view from setupActionBar.
     */
    public final void updateTitleForSelection() {
        if (getActivity() == null) {
            return;
        }
        final int selectionCount = selectedMessages.size();
        ActionBar actionBar =
                ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        View customView = actionBar.getCustomView();
        if (customView == null) {
            return;
        }
        TextView nameTextView =
                (TextView) customView.findViewById(R.id.conversation_title);
        // Example: 3 selected shows "3" with a cancel home icon; 0 selected shows the name with a
        // back arrow.
        String title = selectionCount > 0 ? String.valueOf(selectionCount) : conversationName;
        BubbleThemeHelper.getInstance().applyTextColor(nameTextView, "themes_toolbar_title_color");
        nameTextView.setText(title);
        requireActivity().setTitle("");
        BubbleThemeHelper.getInstance().applyHomeIcon(actionBar,
                selectionCount > 0 ? "ic_menu_cancel" : "ic_menu_arrow_back");
    }

    /**
     * Confirms and deletes a single message by id.
     */
    @Override
    public void confirmDeleteMessage(String messageId) {
        if (canSendMessages()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.delete_message_confirmation_dialog_title)
                    .setMessage(R.string.delete_message_confirmation_dialog_text)
                    .setPositiveButton(R.string.delete_message_confirmation_button,
                            (dialog, button) -> onDeleteMessageConfirmed(messageId, dialog, button))
                    .setNegativeButton(R.string.cancel, null);
            // On Android 4.2 and later the dismiss listener leaves selection mode; earlier
            // versions use the cancel listener instead.
            if (OsUtil.isAtLeastJellyBeanMr1()) {
                builder.setOnDismissListener(dialog -> onDeleteDialogDismissed(dialog));
            } else {
                builder.setOnCancelListener(dialog -> onDeleteDialogCanceled(dialog));
            }
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black_50_alpha));
        } else {
            runWhenPermitted(false, null);
            exitSelectMode();
        }
    }

    /**
     * Resends a message only with default-SMS status and known participants.
     */
    public void resendMessageIfAllowed(String messageId) {
        if (canSendMessages()) {
            if (hasKnownParticipants()) {
                conversationDataModel.getData().resendMessage(conversationDataModel, messageId);
            }
        } else {
            // Without default-SMS status, the retry runnable comes back through this same method,
            // so every check runs again.
            runWhenPermitted(true, () -> resendAfterPermission(messageId));
        }
    }

    /**
     * Request 1993 places the call saved in onOptionsItemSelected; 1994 is only logged.
     */
    @Override
    public void onPermissionsGranted(final int requestCode,
                                     @NonNull final List<String> perms) {
        if (requestCode == 1993) {
            ConversationNavigator.get().launchPhoneCallActivity(getActivity(),
                    callPhoneNumber, callAnchorPoint);
            EventTracker.logActivityEvent(getActivity(), "apply_call_req_allow");
        } else if (requestCode == 1994) {
            EventTracker.logActivityEvent(getActivity(), "apply_storage_req_allow");
        }
    }

    /**
     * Adds the view's message to the selection or removes it, and records selectedAttachment.
     */
    public final void toggleMessageSelection(
            final ConversationMessageView selectedView, final MessagePartData selectedAttachment) {
        if (selectedView == null) {
            // Deselect all, hence exiting multi select mode.
            exitSelectMode();
            this.selectedAttachment = null;
            return;
        }

        // A new SelectedMessage is enough for the check, because equality uses only the message
        // id.
        if (selectedMessages.contains(
                new SelectedMessage(selectedView))) {
            selectedMessages.remove(new SelectedMessage(selectedView));
            messageAdapter.deselectMessage(selectedView);
            // Removing the last message recurses with null, which leaves selection mode and clears
            // the attachment.
            if (selectedMessages.isEmpty()) {
                toggleMessageSelection(null, null);
                return;
            }
        } else {
            selectedMessages
                    .add(new SelectedMessage(selectedView));
            messageAdapter.selectMessage(selectedView);
        }

        updateTitleForSelection();

        // The attachment is replaced on every toggle, so selecting another message with a null
        // attachment clears it.
        this.selectedAttachment = selectedAttachment;
        composeView.getInputManager().showHideMediaPicker(false, false);
        composeView.getInputManager().showHideSimSelector(false, false);
        composeView.getInputManager().showHideEmojiPanel(false, false);
        composeView.getInputManager().showHideImeKeyboard(false, false);
        if (composeView.getComposeQuickMessageGuidanceView() != null) {
            composeView.getComposeQuickMessageGuidanceView().setVisibility(View.GONE);
        }

        // The compose panels and keyboard are closed first, and then the menus are rebuilt for the
        // new selection.
        updateOptionsMenu();
    }

    /**
     * Writes back the sentinel, so findMessagePosition skips its search on later cursors.
     */
    public final void clearExtraMessageId() {
        if (getArguments() != null) {
            getArguments().putInt("extra_message_id", -9527);
        }
    }

    /**
     * Adds either the selected text or every selected message to the collections.
     */
    public final void addToFavorites() {
        // For selected text, the text is saved under the first selected message's id; nothing is
        // saved without text or a selection.
        if (textSelected) {
            if (messageText != null && selectedMessages.size() > 0) {
                ManageCollectionsAction.collectTextMessageStatic(messageText.toString(), selectedMessages.get(0).getMessageId());
            }
        } else {
            List<String> messageIds = new ArrayList<>();
            for (SelectedMessage selectedMsg : selectedMessages) {
                messageIds.add(selectedMsg.getMessageId());
            }
            ManageCollectionsAction.collectParts(messageIds.toArray(new String[0]));
        }
        ToastCompat.create(getContext(), getString(R.string.favorites_added_toast), 0).show();
        EventTracker.logEvent("click_favorite");
        exitSelectMode();
    }

    @Override
    public void sendMessageFromCompose(final MessageData message) {
        // Sending needs default-SMS status. Without it the user is warned, and the same message is
        // retried through this method afterwards.
        if (canSendMessages()) {
            if (hasKnownParticipants()) {
                // Ids of messages held back for a delayed send come back through addPendingSends,
                // so they can later be sent now or cancelled.
                conversationDataModel.getData().sendMessage(conversationDataModel, message, this::addPendingSends);
                // Clear the compose state after sending.
                composeView.resetInputs();
                composeView.clearDraftMessage();
                conversationHost.onMessageSent();
            } else {
                // When participants are not loaded or one is an unknown sender, nothing is sent
                // and the draft is kept.
                AppLog.warn("MessagingApp", "Message can't be sent: conv participants not loaded");
            }
        } else {
            runWhenPermitted(true, () -> sendMessageAfterPermission(message));
        }
    }

    /**
     * Returns the emoji container, inflating its view stub on first use.
     */
    @Override
    public EmojiContainerView getEmojiContainer() {
        // The stub is inflated once; later calls return the cached view, since an inflated
        // ViewStub leaves the hierarchy.
        if (emojiContainer == null) {
            emojiContainer = (EmojiContainerView) ((ViewStub) getView().findViewById(R.id.emoji_container)).inflate();
        }
        return emojiContainer;
    }

    /**
     * Retry taps are ignored while messages are selected.
     */
    @Override
    public void onMessageRetry(ConversationMessageData data) {
        if (selectedMessages.isEmpty()) {
            resendMessageIfAllowed(data.getMessageId());
        }
    }

    /**
     * Copies the selected text, or the text of the selected messages, to the clipboard.
     */
    public final void copySelectedText() {
        ClipboardManager clipboard = (ClipboardManager)
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        if (textSelected) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, messageText));
        } else {
            // Each message with text replaces the primary clip in turn, so the last one in
            // selection order is what remains on the clipboard.
            for (SelectedMessage selectedMsg : selectedMessages) {
                if (!selectedMsg.getView().getData().hasText()) {
                    continue;
                }
                clipboard.setPrimaryClip(ClipData.newPlainText(null, selectedMsg.getView().getData().getText()));
            }
        }
        ToastCompat.makeText(getActivity(), R.string.text_copied, 0).show();
        exitSelectMode();
    }

    /**
     * False when unbound or when there is no data; otherwise it reports the data's blocked flag.
     */
    public boolean isBlockedConversation() {
        if (!this.conversationDataModel.isBound()) {
            return false;
        }
        Binding<ConversationData> dataModel = this.conversationDataModel;
        if (dataModel != null && dataModel.getData() != null) {
            return this.conversationDataModel.getData().isBlocked();
        }
        return false;
    }

    /**
     * The options menu is rebuilt only when the host is a TrackedActivity.
     */
    public void invalidateOptions() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof TrackedActivity) {
            ((TrackedActivity) activity).supportInvalidateOptionsMenu();
        }
    }

    /**
     * Remembers newly delayed sends so they can be sent or cancelled later.
     */
    public final void addPendingSends(@NonNull Set<String> set) {
        // The set is created on first use; duplicate ids collapse because it is a Set.
        if (pendingSendIds == null) {
            pendingSendIds = new HashSet<>();
        }
        pendingSendIds.addAll(set);
    }

    /**
     * Runs actions that mostly need exactly one selected message; the message data and id are null
     * otherwise.
     */
    @Override
    public void onPopupItemSelected(int action) {
        ConversationMessageData messageData = null;
        String messageId;
        // Lock and unlock work on any number of messages; the other actions need a single one.
        if (selectedMessages.size() == 1) {
            messageData = selectedMessages.get(0).getView().getData();
            messageId = selectedMessages.get(0).getMessageId();
        } else {
            messageId = null;
        }
        if (action == R.id.action_save_attachment) {
            if (messageData == null) {
                return;
            }
            // Without storage permission, code 1994 is requested and the selection stays as it is.
            if (OsUtil.hasStoragePermission()) {
                final SaveAttachmentsTask task = new SaveAttachmentsTask(getActivity());
                for (final MessagePartData data : messageData.getAttachments()) {
                    task.addAttachment(data.getContentUri(), data.getContentType());
                }
                // The task runs and selection mode ends only when the message has at least one
                // attachment.
                if (task.getAttachmentCount() > 0) {
                    task.executeOnThreadPool(new Void[0]);
                    exitSelectMode();
                }
            } else {
                PermissionHelper.requestPermissions(this, 1994, "android.permission.WRITE_EXTERNAL_STORAGE");
                EventTracker.logActivityEvent(getActivity(), "apply_storage_req");
            }
        } else if (action == R.id.action_download) {
            if (messageData != null) {
                downloadMessage(messageId);
                exitSelectMode();
            }
        } else if (action == R.id.action_share) {
            if (messageData != null) {
                shareMessage(messageData);
                exitSelectMode();
            }
        } else if (action == R.id.action_send) {
            if (messageData != null) {
                resendMessageIfAllowed(messageId);
                exitSelectMode();
            }
        } else if (action == R.id.action_details) {
            if (messageData == null) {
                return;
            }
            MessageDetailsDialog.show(getActivity(), messageData, conversationDataModel.getData().getParticipants(),
                    conversationDataModel.getData().getSelfParticipantById(
                            messageData.getSelfParticipantId()));
            exitSelectMode();
        } else if (action == R.id.action_lock
                || action == R.id.action_unlock) {
            // Every selected id is gathered, and the whole set is locked or unlocked together.
            String[] ids = new String[selectedMessages.size()];
            for (int i = 0; i < selectedMessages.size(); i++) {
                ids[i] = selectedMessages.get(i).getMessageId();
            }
            // Any unlocked message in the selection makes this a lock; otherwise all are unlocked.
            if (hasUnlockedMessages()) {
                UpdateMessageLockStatusAction.lockMessages(ids, conversationId);
                EventTracker.logEvent("locked_click");
            } else {
                UpdateMessageLockStatusAction.unlockMessages(ids, conversationId);
                EventTracker.logEvent("locked_click_cancel");
            }
            exitSelectMode();
        }
    }

    /**
     * Closes the host and finishes the activity only for this conversation's id.
     */
    public void finishIfCurrentConversation(String conversationId) {
        if (TextUtils.equals(conversationId, this.conversationId)) {
            conversationHost.dismissActivity();
            requireActivity().finish();
        }
    }

    /**
     * Shows the blocked banner with the other participant's destination, then pads the list below
     * it.
     */
    public void showBlockedHint() {
        ConversationFragmentBinding currentBinding = binding;
        if (currentBinding == null) {
            return;
        }
        // The text and animation apply only when the banner is hidden, so repeat calls do not
        // replay it.
        if (currentBinding.blockedDialogRl.getVisibility() == View.GONE) {
            binding.blockedTv.setText(getResources().getString(R.string.blocked_hint) + getOtherParticipantDestination());
            showBlockedBanner();
            // The banner's height is known only after layout, so the padding is set in a posted
            // runnable.
            binding.blockedDialogRl.post(new Runnable() {
                @Override
                public void run() {
                    binding.recyclerView.setPadding(0, binding.blockedDialogRl.getHeight(), 0, 0);
                }
            });
        }
        // Recorded even when the banner was already showing.
        blockedHintShown = true;
    }

    /**
     * Re-enters resendMessageIfAllowed so all checks run again after permission.
     */
    private void resendAfterPermission(String messageId) {
        resendMessageIfAllowed(messageId);
    }

    /**
     * Positive button handler of the attachment-limit error dialog; it only dismisses the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onDeleteDialogCanceled(DialogInterface dialog) {
        exitSelectMode();
    }

    private void onDeleteDialogDismissed(DialogInterface dialog) {
        exitSelectMode();
    }

    private void onTitleClick(View v) {
        ConversationNavigator.get().launchPeopleAndOptionsActivity(getActivity(), conversationId);
    }

    /**
     * Progress below -10 hides the compose inputs without animation.
     */
    private void onSwipeProgress(final float progress) {
        if (progress < -10.0F) {
            composeView.hideAllComposeInputs(false);
        }
    }

    /**
     * Logs a fixed line and then starts the activity; a null intent is ignored.
     */
    public static void startActivityWithLogging(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    private void onDeleteMessageConfirmed(String messageId, DialogInterface dialog, int which) {
        conversationDataModel.getData().deleteMessage(conversationDataModel, messageId);
    }

    private void sendMessageAfterPermission(final MessageData message) {
        sendMessageFromCompose(message);
    }

    /**
     * Handler for the "send anyway" button: sends the draft while ignoring the size limit.
     */
    public static void clearComposeAttachments(ComposeMessageView composeView, DialogInterface dialog, int which) {
        composeView.sendIgnoringSizeLimit();
    }

    /**
     * Makes the next onPause skip saving the draft once.
     */
    public void suppressNextComposeSave() {
        skipComposeSave = true;
    }

    public boolean hasItems() {
        ConversationMessageAdapter adapter = messageAdapter;
        return adapter != null && adapter.getItemCount() > 0;
    }

    /**
     * -1 is returned as the default subscription id.
     */
    @Override
    public int getDefaultSubId() {
        return -1;
    }

    /**
     * Must be called before the lifecycle callbacks that use the host.
     */
    public void setConversationHost(ConversationHost host) {
        conversationHost = host;
    }

    @Override
    public void showAttachmentLoadFailed() {
        UiUtils.showCenteredToast(R.string.attachment_load_failed_dialog_message);
    }

    @Override
    public void showPhoto(Uri messageUri, Rect bounds, boolean isDraft) {
        openAttachment(messageUri, bounds, isDraft, conversationId, getActivity());
    }

    /**
     * The media picker is found by its tag in the same fragment manager the input manager uses.
     */
    public TabProvider getMediaPickerFragment() {
        return (TabProvider) getConversationFragmentManager().findFragmentByTag("mediapicker");
    }

    /**
     * Takes effect only before onCreateView, which pushes the value into the compose view.
     */
    public void setShowImeKeyboard(boolean showImeKeyboard) {
        this.showImeKeyboard = showImeKeyboard;
    }

    /**
     * Reads the name from the bound data, not the cached conversationName field.
     */
    public String getConversationName() {
        return conversationDataModel.getData().getConversationName();
    }

    @Override
    public Uri getAttachmentUri() {
        return null;
    }

    @Override
    public int getHostState() {
        return conversationHost.getConversationHostState();
    }

    /**
     * Destination of the other participant, used in the blocked hint text.
     */
    public String getOtherParticipantDestination() {
        return conversationDataModel.getData().getOtherParticipantNormalizedDestination();
    }

    @Override
    public void onSubscriptionChanged() {
        conversationHost.invalidateActionBar();
    }

    @Override
    public int getSimSelectorItemLayout() {
        return R.layout.sim_selector_item_view;
    }

    @Override
    public void onSimSelectorToggled(boolean selected) {
    }

    /**
     * Colors the action bar from the theme key.
     */
    public final void applyActionBarTheme(ActionBar actionBar) {
        BubbleThemeHelper.getInstance().applyActionBarBackground(actionBar, "themes_main_message_actionbar_color");
    }

    /**
     * Sending is allowed only while this app is the default SMS app.
     */
    @Override
    public boolean canSendMessages() {
        return PhoneState.getInstance().isDefaultSmsApp();
    }

    @Override
    public PickerDataProvider createPickerProvider() {
        return new PickerDataProvider(getActivity());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDraftAttachmentLimitReached(final DraftMessageData data) {
    }

    @Override
    public void onDraftAttachmentLoadFailed() {
    }

    @Override
    public void resetCompose() {
        conversationHost.onStartComposeMessage();
    }

    public void markDraftChanged() {
        draftChanged = true;
    }

    @Override
    public void refreshHost() {
        conversationHost.invalidateActionBar();
    }

    public boolean shouldSaveDraft() {
        return composeView.hasDraftContent();
    }

    @Override
    public void notifyInputChanged() {
        conversationHost.refreshActionBar();
    }

    @Override
    public void onComposeFocusChanged(boolean hasFocus) {
    }

    @Override
    public SimSelectorView getSimSelector() {
        return (SimSelectorView) getView().findViewById(R.id.sim_selector);
    }

    @Override
    public SubscriptionListData.SubscriptionListEntry getSubscriptionEntry(String selfId,
                                                                           boolean excludeDefault) {
        return conversationDataModel.getData().getSubscriptionEntryForSelfParticipant(
                selfId, excludeDefault);
    }

    @Override
    public int getChangeFlagAttachments() {
        return DraftMessageData.ATTACHMENTS_CHANGED;
    }

    /**
     * Child fragments on Android 4.2 and later, the parent's manager before that.
     */
    public final FragmentManager getConversationFragmentManager() {
        return OsUtil.isAtLeastJellyBeanMr1() ? getChildFragmentManager() : getFragmentManager();
    }

    /**
     * Defers the ad request by 300 ms on the current thread's handler.
     */
    public final void scheduleInitialLoad() {
        new Handler().postDelayed(() -> loadAdIfNeeded(), 300L);
    }

    @Override
    public boolean isComposeDisabled() {
        return false;
    }

    @Override
    public void setOptionsMenuEnabled(final boolean enabled) {
        setHasOptionsMenu(enabled);
    }

    /**
     * Silent-until time read by setupActionBar, compared there in seconds.
     */
    public long getSilentNotificationTime() {
        return conversationDataModel.getData().getIndexNotificationSilentTime();
    }

    /**
     * Records whether the menu should inflate in the next onCreateOptionsMenu.
     */
    @Override
    public void setMenuVisibility(final boolean isMenuVisible) {
        menuVisible = isMenuVisible;
    }

    /**
     * Each picker gets a fresh ComposeInputListener for its quick-response tab.
     */
    @Override
    public TabProvider createAttachmentPicker() {
        TabProvider picker = new TabProvider(getActivity());
        picker.quickResponseTab.setHost(createInputListener());
        return picker;
    }

    /**
     * True while conversationDataModel is bound.
     */
    public boolean isConversationBound() {
        return conversationDataModel.isBound();
    }

    /**
     * Toggles the view's message in or out of the selection with no attachment; null leaves
     * selection mode.
     */
    public final void selectMessageView(ConversationMessageView selectedView) {
        toggleMessageSelection(selectedView, null);
    }

    @Override
    public ResultCallback createInputListener() {
        return new ComposeInputListener();
    }

    /**
     * Callbacks the hosting activity must provide: IME state, action bar refreshes and message and
     * participant updates.
     */
    public interface ConversationHost extends ImeUtil.ImeStateHost {
        boolean shouldResumeComposeMessage();

        void onConversationMessagesUpdated(int numberOfMessages);

        int getConversationHostState();

        ActionMode getActionMode();

        void onConversationParticipantDataLoaded(int numberOfParticipants);

        void onConversationMetadataUpdated();

        void onStartComposeMessage();

        void onMessageSent();

        void invalidateActionBar();

        void dismissActivity();

        void refreshActionBar();

        boolean isActiveAndFocused();
    }

    /**
     * Selection entry pairing a message id with the view that showed it; equality compares only
     * the id.
     */
    public static class SelectedMessage {
        public String messageId;
        public ConversationMessageView view;

        public SelectedMessage(String messageId, ConversationMessageView view) {
            this.messageId = messageId;
            this.view = view;
        }

        /**
         * Takes the id from the view's current data.
         */
        public SelectedMessage(ConversationMessageView view) {
            this(view.getData().getMessageId(), view);
        }

        public String getMessageId() {
            return messageId;
        }

        public ConversationMessageView getView() {
            return view;
        }

        /**
         * Two entries are equal when their message ids match, whatever their views.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectedMessage)) {
                return false;
            }
            SelectedMessage that = (SelectedMessage) o;
            return messageId.equals(that.messageId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(messageId, view);
        }
    }

    /**
     * Copies attachments to public storage in the background, then reports the outcome in a single
     * toast.
     */
    public static class SaveAttachmentsTask extends SafeAsyncTask<Void, Void, Void> {
        public final List<AttachmentEntry> attachments = new ArrayList<>();
        public final Context context;

        /**
         * Starts the task with one attachment.
         */
        public SaveAttachmentsTask(Context context, Uri initialUri, String initialType) {
            this.context = context;
            addAttachment(initialUri, initialType);
        }

        public SaveAttachmentsTask(Context context) {
            this.context = context;
        }

        public void addAttachment(final Uri uri, final String type) {
            attachments.add(new AttachmentEntry(uri, type));
        }

        public int getAttachmentCount() {
            return attachments.size();
        }

        /**
         * Images and videos go into a folder named after the app under Pictures, and everything
         * else goes into Downloads.
         */
        @Override
        public Void doInBackgroundTimed(final Void... params) {
            final File imageFolder =
                    new File(
                            Environment.getExternalStoragePublicDirectory(Environment
                                    .DIRECTORY_PICTURES),
                            context.getResources().getString(R.string.app_name));

            final File downloadFolder = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS);

            // Images and videos go to the pictures folder, everything else to downloads.
            for (AttachmentEntry entry : attachments) {
                // The content type alone decides the folder.
                boolean isMedia = MimeTypes.isImageMimeType(entry.contentType)
                        || MimeTypes.isVideoMimeType(entry.contentType);
                final File folder = isMedia ? imageFolder : downloadFolder;
                // A null saved URI marks a failed copy, and onPostExecute counts it as a failure.
                entry.savedUri = FileUriUtils.copyUriToFile(entry.uri, folder, entry.contentType);
            }
            return null;
        }

        /**
         * Runs after the copy: it broadcasts media scans, registers other files with
         * DownloadManager and chooses the toast text.
         */
        @Override
        public void onPostExecute(Void result) {
            int failedCount = 0;
            int otherCount = 0;
            int videoCount = 0;
            int imageCount = 0;
            for (AttachmentEntry entry : attachments) {
                // Failed copies are counted and skipped; they are neither scanned nor registered.
                if (entry.savedUri == null) {
                    failedCount++;
                    continue;
                }
                // Each saved file gets a media scanner broadcast, so galleries can find it.
                final Intent scanIntent =
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(entry.savedUri);
                context.sendBroadcast(scanIntent);
                if (MimeTypes.isImageMimeType(entry.contentType)) {
                    imageCount++;
                    continue;
                }
                if (MimeTypes.isVideoMimeType(entry.contentType)) {
                    videoCount++;
                    continue;
                }
                otherCount++;
                // Files other than images and videos are added to DownloadManager as completed
                // downloads, if the file exists at the saved path.
                final DownloadManager dm =
                        (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                final String path = entry.savedUri.getPath();
                final File file = new File(path);
                if (file.exists()) {
                    dm.addCompletedDownload(file.getName(),
                            context.getString(R.string.attachment_file_description),
                            true, entry.contentType, file.getAbsolutePath(), file.length(),
                            false);
                }
            }

            String message;
            // Any failure replaces the success message with an error counting only the failures.
            if (failedCount > 0) {
                message = context.getResources().getQuantityString(
                        R.plurals.attachment_save_error, failedCount, failedCount);
            } else {
                int messageId = R.plurals.attachments_saved;
                // Example: 2 images and 1 video give the album message for 3. Only images or only
                // videos give the photo or video album messages. Only other files give the
                // downloads message, and a mix of media with other files gives the general saved
                // message.
                if (otherCount > 0) {
                    if (imageCount + videoCount == 0) {
                        messageId = R.plurals.attachments_saved_to_downloads;
                    }
                } else {
                    messageId = videoCount == 0 ? R.plurals.photos_saved_to_album
                            : imageCount == 0 ? R.plurals.videos_saved_to_album
                            : R.plurals.attachments_saved_to_album;
                }
                String appName = context.getResources().getString(
                        R.string.app_name);
                // The total counts successful saves only; it fills both the plural count and the
                // message argument, with the app name as the second argument.
                int total = imageCount + videoCount + otherCount;
                message = context.getResources().getQuantityString(
                        messageId, total, total, appName);
            }
            UiUtils.showBottomToast(message);
        }
    }

    /**
     * Routes events from the emoji, GIF, sticker and quick-response pickers into the compose view.
     */
    public class ComposeInputListener implements ResultCallback {
        /**
         * The location lookup and place picker launch run on the background executor, called from
         * onResult.
         */
        private void openPlacePicker() {
            if (composeView != null) {
                boolean isLocationAttached = composeView.isLocationAttached();
                ConversationNavigator.get().launchPlacePicker(ConversationFragment.this, isLocationAttached);
            }
        }

        /**
         * Shows GIF search in place of the compose view, then restores the view when a GIF is
         * picked or the search closes.
         */
        public final void showGifSearch() {
            final ViewStub gifSearchViewStub =
                    (ViewStub) rootView.findViewById(R.id.gif_search_view);
            // The stub is found only before its first inflate; later calls reuse the already
            // inflated gifSearchView.
            if (gifSearchViewStub != null) {
                gifSearchView = (GifSearchView) gifSearchViewStub.inflate();
            }

            // Throws if the stub was never inflated and gifSearchView is still null.
            gifSearchView.setVisibility(View.VISIBLE);

            gifSearchView.setOnGifSearchListener(new GifSearchView.OnGifSearchListener() {
                @Override
                public void onGifSelected(final String imageUrl) {
                    // A picked GIF is attached by URL, and the compose view returns with focus and
                    // the keyboard.
                    gifSearchView.setVisibility(View.GONE);
                    composeView.attachMediaUrl(imageUrl);
                    composeView.setVisibility(View.VISIBLE);
                    composeView.requestInputFocus();
                    final ConversationInputManager inputManager =
                            composeView.getInputManager();
                    if (inputManager != null) {
                        inputManager.showHideImeKeyboard(true, false);
                    }
                }

                @Override
                public void close() {
                    gifSearchView.setVisibility(View.GONE);
                    composeView.setVisibility(View.VISIBLE);
                    composeView.restoreComposeInput();
                }
            });
            // The compose view is hidden 100 ms later, after the search view has appeared.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (composeView != null) {
                        composeView.setVisibility(View.GONE);
                        composeView.setKeyboardVisible(false);
                    }
                }
            }, 100L);
        }

        /**
         * Dispatches picker input by kind; schedule and share place return early once the fragment
         * has no context.
         */
        @Override
        public void onResult(EmojiEnvironment.ActionKind inputType, Object data) {
            switch (inputType) {
                case ACTION:
                    onKeyCode((Integer) data);
                    break;
                case EMOJI:
                case RESPONSE:
                    if (composeView != null) {
                        composeView.insertContent(data);
                    }
                    break;
                case GIF:
                    // The special key "action_search" opens GIF search; any other string is
                    // attached as a GIF URL.
                    if (data instanceof String) {
                        String key = (String) data;
                        if ("action_search".equals(key)) {
                            showGifSearch();
                            break;
                        }
                        composeView.attachMediaUrl(key);
                    }
                    break;
                case STICKER:
                    if (data instanceof String) {
                        composeView.attachMediaUrl((String) data);
                    }
                    break;
                case SCHEDULE:
                    EventTracker.logEvent("scheduledsms_click");
                    // Without a context the schedule click is logged but nothing opens.
                    if (getContext() == null) {
                        return;
                    }
                    if (composeView != null) {
                        composeView.showScheduleDialog();
                    }
                    break;
                case SHARE_PLACE: {
                    if (getContext() == null) {
                        return;
                    }
                    // The place picker opens through the background executor.
                    BackgroundExecutor.getInstance().execute(this::openPlacePicker);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Only key code -5 is handled; the deletion runs on the UI thread.
         */
        public final void onKeyCode(int keyCode) {
            // -5 is the delete key.
            if (keyCode == -5 && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (composeView != null) {
                            composeView.deleteBackward();
                        }
                    }
                });
            }
        }
    }

    /**
     * One attachment to save: its source URI, its content type, and the saved URI filled in by the
     * background step.
     */
    public static class AttachmentEntry {
        /**
         * Null until the copy succeeds, and left null when it fails.
         */
        public Uri savedUri;
        public final Uri uri;
        public final String contentType;

        public AttachmentEntry(final Uri uri, final String contentType) {
            this.uri = uri;
            this.contentType = contentType;
        }
    }
}
