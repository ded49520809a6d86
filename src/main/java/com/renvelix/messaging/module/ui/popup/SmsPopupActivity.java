/*
 * Shows an incoming message as a dialog-style popup over the lock screen, with a quick-reply box
 * and buttons to delete the message or open its conversation. onCreate reads the "message_data"
 * parcel, binds the conversation's draft, wires the views, wakes the screen and disables the
 * keyguard. It then uses PopupHandler to re-enable the keyguard after 3000 ms and, on a first
 * launch only, to relaunch itself after 1000 ms if it is not the top activity. A reply goes
 * through the draft's check, and a valid message is inserted on a background thread, after which a
 * hide broadcast reaches HideReceiver (registered from onResume to onPause) and removes the
 * current pager page. onNewIntent reuses the instance for a new message, and onDestroy clears
 * pending handler messages and releases the wake lock, keyguard lock and draft binding.
 */
package com.renvelix.messaging.module.ui.popup;

import config.SimConfig;

import app.support.Assertions;
import app.support.ReceiverRegistrar;
import app.support.AppLog;
import app.support.UiUtils;
import app.support.MessageUtils;
import app.support.BackgroundExecutor;
import app.support.PhoneState;
import app.support.PermissionUtils;

import content.ContentOps;

import toast.ToastCompat;

import app.binding.Binding;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.data.action.DeleteMessageAction;
import com.renvelix.messaging.data.action.InsertNewMessageAction;
import com.renvelix.messaging.data.action.MarkAsReadAction;
import com.renvelix.messaging.data.bean.DraftMessageData;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.module.ui.ContactIconView;

import app.base.ConversationNavigator;

import image.FileStorageUtil;
import image.ImageRequestDescriptor;
import image.ImageResult;
import image.ImageRequest;

import storage.AttachmentRepository;
import storage.AttachmentInfo;
import database.DataModel;

import app.analytics.EventTracker;

/**
 * Acts as the click listener for the close area, delete, open and send views wired in setupViews,
 * so onClick dispatches on the view id.
 */
public class SmsPopupActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in onCreate on the main looper, so the delayed keyguard and restart work runs on the
     * UI thread; onDestroy removes every message still pending on it.
     */
    public PopupHandler handler;
    private static final String TAG = "SmsPopupActivity";
    /**
     * Fetched lazily by isScreenLocked and set back to null by restoreKeyguard, so the next
     * isScreenLocked call fetches the service again.
     */
    public KeyguardManager keyguardManager;
    /**
     * Non-null only after disableKeyguard found the screen locked; restoreKeyguard uses null to
     * mean there is nothing to re-enable.
     */
    public KeyguardManager.KeyguardLock keyguardLock;
    /**
     * Holds the most recent lock from acquireWakeLock so releaseWakeLock can drop it.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * PopupHandler message codes.
     */
    private static final int REENABLE_KEYGUARD = 0;
    /**
     * Within this class only REENABLE_KEYGUARD and RESTART are ever sent, both from onCreate.
     */
    private static final int DISABLE_KEYGUARD = 1;
    private static final int ACQUIRE_WAKELOCK = 2;
    private static final int RELEASE_WAKELOCK = 3;
    private static final int RESTART = 4;

    private static final int WAKELOCK_TIMEOUT_MS = 3000; // how long to wake
    // the screen for
    private static final int KEYGUARD_TIMEOUT_MS = 3000; // how long to disable
    // the keyguard for
    public boolean wakeLockEnabled = true;
    /**
     * Pages through shown messages; closeIfPagerEmpty finishes the popup based on what its
     * removeCurrentMessage reports.
     */
    public SmsPager smsPager;
    public TextView smsIndicator;
    public MessageData messageData;
    public AttachmentInfo attachmentInfo;
    /**
     * Wrapped around this activity in onCreate, bound to the conversation's draft by loadDraft,
     * and unbound when the conversation changes in onNewIntent and in onDestroy.
     */
    public Binding<DraftMessageData> draft;
    /**
     * onActivityResult uses this code to resume a delete, and REQUEST_CODE_SMS_PERMISSION to
     * resume a send, after the default-SMS-app request returns.
     */
    private static final int REQUEST_CODE_IM_PERMISSION = 100;
    private static final int REQUEST_CODE_SMS_PERMISSION = 101;
    /**
     * Registered in onResume and unregistered in onPause, so hide broadcasts only close pages
     * while the popup is in the foreground.
     */
    public HideReceiver hideReceiver = new HideReceiver();
    public ContactIconView contactIcon;
    public TextView contactName;
    public TextView timestampView;
    public EditText replyEditText;
    public ImageButton sendButton;
    public View contactInfoView;
    /**
     * Taken from the "restart" extra; true makes bindMessage clear the pager first and stops
     * onCreate from scheduling another RESTART check.
     */
    public boolean isRestart;
    public String sendNumber;
    /**
     * Key for loading the draft, marking the conversation read and opening it.
     */
    public String conversationId;

    public class PopupHandler extends Handler {
        public PopupHandler(final Looper looper) {
            super(looper);
        }

        // Handle messages from our handler (in the UI thread).
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case REENABLE_KEYGUARD:
                    restoreKeyguard();
                    break;
                case DISABLE_KEYGUARD:
                    disableKeyguard();
                    break;
                case ACQUIRE_WAKELOCK:
                    acquireWakeLock(WAKELOCK_TIMEOUT_MS);
                    break;
                case RELEASE_WAKELOCK:
                    releaseWakeLock();
                    break;
                // If isTopActivity reports that this popup is not on top, it finishes and starts a
                // fresh copy through restartActivity.
                case RESTART: {
                    final String topActivity = SmsPopupActivity.class.getName();
                    if (!MessageUtils.isTopActivity(SmsPopupActivity.this, topActivity)) {
                        restartActivity();
                    }
                    break;
                }
            } // switch
        }
    } // PopupHandler

    /**
     * Posted to the main looper by handleSendPermission, so the reply text is read on the UI
     * thread.
     */
    private void sendQuickReply() {
        if (null != replyEditText)
            sendMessage(replyEditText.getText().toString(), true);
    }

    /**
     * refreshSendIcon passes canSendNow, which returns false, so the ic_sms_send image is what
     * gets set.
     */
    private void updateSendIcon(final boolean enabled) {
        sendButton.setImageResource(enabled ? R.drawable.ic_im_send : R.drawable.ic_sms_send);
    }

    /**
     * Runs on a background thread via insertInBackground. The local flag holds the draft's
     * getIsMms value, so markProtocol receives true when there is no draft or the draft is not
     * MMS. A null message returns before the insert and before the broadcast, leaving the popup as
     * it is.
     */
    private void insertAndHide(final MessageData message) {
        boolean sms = false;
        if (draft != null) {
            DraftMessageData component = draft.getData();
            sms = component != null && component.getIsMms();
        }
        if (message == null)
            return;
        message.markProtocol(!sms);
        InsertNewMessageAction.insertMessage(message);
        // Received by HideReceiver, which removes the current page and finishes the popup once the
        // pager has nothing left.
        sendBroadcast(new Intent("messenger.sms.launcher.home.screen.external.popup.hide"));
    }

    public static boolean isMessageSendable(final Context context, final MessageData message) {
        return false;
    }

    /**
     * Releases only a lock that is still held; a single release() is enough because
     * acquireWakeLock turns reference counting off.
     */
    public final void releaseWakeLock() {
        if (wakeLock == null)
            return;
        if (wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Acquires a wake lock which will wake the phone up if it's not already.
     */
    public final void acquireWakeLock(final int duration) {

        if (!wakeLockEnabled) {
            return;
        }

        // ACQUIRE_CAUSES_WAKEUP makes acquiring the lock turn the screen on at full brightness
        // instead of only keeping an already lit screen on.
        final int wakeFlags = PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                | PowerManager.ACQUIRE_CAUSES_WAKEUP;

        final PowerManager powerManager = (PowerManager)getSystemService(
                Context.POWER_SERVICE);

        // A new lock is created on each call and replaces the field, tagged with this class's
        // canonical name.
        this.wakeLock = powerManager.newWakeLock(wakeFlags, getClass().getCanonicalName());
        // Without reference counting, any number of acquire calls are undone by one release.
        wakeLock.setReferenceCounted(false);
        // The timed acquire drops the lock by itself after duration ms (3000 from onCreate), even
        // if releaseWakeLock is never reached.
        wakeLock.acquire(duration); // ms
    }

    /**
     * @return true if the reply box contains text.
     */
    public final boolean hasReplyText() {
        // Called by the TextWatcher on each edit, so an empty box leaves the send button disabled.
        return !TextUtils.isEmpty(replyEditText.getText().toString());
    }

    /**
     * Refreshes the send button icon in the background.
     */
    public final void refreshSendState() {
        // canSendNow runs off the UI thread, and refreshSendIcon posts the icon change back to the
        // send button.
        BackgroundExecutor.getInstance().execute(this::refreshSendIcon);
    }

    /**
     * Updates the icon of the send image button
     */
    private void refreshSendIcon() {
        final boolean enabled = canSendNow();
        if (null != sendButton) {
            // The post puts the view update on the UI thread, because this method runs on the
            // background executor.
            sendButton.post(() -> updateSendIcon(enabled));
        }
    }

    /**
     * Only acts when isScreenLocked reports a lock. The named KeyguardLock is kept in the field so
     * restoreKeyguard can re-enable it, either from the REENABLE_KEYGUARD message 3000 ms later or
     * from onDestroy. Any exception is swallowed, leaving the keyguard as it was and the popup
     * running.
     */
    public final void disableKeyguard() {
        try {
            if (this.isScreenLocked()) {
                keyguardLock = keyguardManager.newKeyguardLock(getClass().getCanonicalName());
                keyguardLock.disableKeyguard();
            }
        } catch (final Exception ex) {
            // A messed up keygaurd was encountered
        }
    }

    /**
     * Re-enables the systems keyguard
     */
    public final void restoreKeyguard() {
        // Clears both fields after re-enabling, so a second call does nothing and the next
        // isScreenLocked fetches a new manager.
        try {
            if (keyguardLock != null) {
                keyguardLock.reenableKeyguard();
                keyguardLock = null;
                keyguardManager = null;
            }
        } catch (final Exception ex) {
            // A messed up keygaurd was encountered
        }
    }

    /**
     * @return Whether the screen is currently locked.
     */
    public final boolean isScreenLocked() {
        // The manager may have been cleared by restoreKeyguard, so it is fetched again when
        // needed.
        if (keyguardManager == null) {
            keyguardManager = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
        }

        // Any one of these checks counts as locked. isKeyguardSecure is not one of them: it reports
        // a configured PIN, pattern or password even while the device is unlocked.
        return keyguardManager.isDeviceLocked() || keyguardManager.isKeyguardLocked()
                || keyguardManager.inKeyguardRestrictedInputMode();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as in restartActivity, see the new message's
        // extras.
        setIntent(intent);
        attachmentInfo = AttachmentRepository.getInstance();
        messageData = intent.getParcelableExtra("message_data");
        showMessage(messageData);
        final String newConversationId = messageData.getConversationId();
        // The draft is rebound only when the conversation changes, so a second message from the
        // same conversation keeps any reply already typed, while a message from another
        // conversation unbinds the old draft and loads that conversation's draft.
        if (newConversationId != null
                && !newConversationId.equals(this.conversationId)) {
            if (draft.isBound()) {
                draft.unbind();
            }
            this.conversationId = newConversationId;
            loadDraft();
        }
        sendNumber = getIntent().getStringExtra("send_number");
        loadContactIcon();
        refreshSendState();
    }

    /**
     * Binds the message to the view.
     *
     * @param message Message data to display/bind to the view.
     */
    public void showMessage(MessageData message) {
        // primary is true here, so the message is also shown in the pager, not only in the header.
        bindMessage(message, true);
    }

    /**
     * Restarts the popup activity.
     */
    public final void restartActivity() {
        // Reuses the current intent with NEW_TASK, SINGLE_TOP and EXCLUDE_FROM_RECENTS and adds
        // "restart"=true, which the new instance reads into isRestart so it never schedules
        // another restart.
        final Intent i = getIntent();
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        i.putExtras(getIntent().getExtras());
        i.putExtra("restart", true);

        // Zero transitions on both sides of finish() suppress the exit and enter animations so the
        // swap to the new instance is not animated.
        overridePendingTransition(0, 0);
        finish();
        overridePendingTransition(0, 0);

        startActivityWithLog(this, i);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new PopupHandler(getMainLooper());

        final Window window = getWindow();
        // These flags turn the screen on and let the window show over, and dismiss, the keyguard,
        // complementing the wake lock and keyguard lock taken at the end of onCreate.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        // The theme is chosen before setContentView because a theme must be set before the layout
        // is inflated.
        if (isScreenLocked()) {
            setTheme(R.style.popup_dialog_theme_unlock);
        }

        setContentView(R.layout.sms_popup_dialog);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // The dialog width is 80% of the display width; on a 1080 px wide display that is
        // (int)(1080 * 0.8) = 864 px, and the contact header below is given the same width.
        lp.width = (int)(display.getWidth() * 0.8);
        getWindow().setAttributes(lp);

        contactInfoView = findViewById(R.id.contact_info);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)contactInfoView
                .getLayoutParams();
        params.width = (int)(display.getWidth() * 0.8);
        contactInfoView.setLayoutParams(params);

        messageData = getIntent().getParcelableExtra("message_data");
        attachmentInfo = AttachmentRepository.getInstance();
        // The binding must exist before loadDraft binds the conversation's draft into it.
        draft = Binding.wrap(this);
        this.conversationId = messageData.getConversationId();
        sendNumber = getIntent().getStringExtra("send_number");
        loadDraft();
        // setupViews has to run before showMessage, because bindMessage writes into contactName,
        // smsPager and timestampView found there.
        setupViews();
        isRestart = getIntent().getBooleanExtra("restart", false);
        if (!isRestart) {
            // RESTART is sent once 1000 ms after a first launch. The restarted instance carries
            // the "restart" extra, so it never schedules another check and the restart cannot
            // loop.
            handler.sendEmptyMessageDelayed(RESTART, 1 * 1000);
        }
        showMessage(messageData);
        // The screen is woken for 3000 ms and the keyguard is disabled, with REENABLE_KEYGUARD
        // queued to restore it after another 3000 ms.
        acquireWakeLock(WAKELOCK_TIMEOUT_MS);
        disableKeyguard();
        handler.sendEmptyMessageDelayed(REENABLE_KEYGUARD, KEYGUARD_TIMEOUT_MS);
        refreshSendState();
    }

    @Override
    public void onDestroy() {
        // Remove any pending tasks
        handler.removeCallbacksAndMessages(null);
        releaseWakeLock();
        restoreKeyguard();
        draft.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back removes the current page and then finishes the popup even if other pages remain;
        // other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeIfPagerEmpty();
            finishPopup();
            return true;
        }
        return false;
    }

    /**
     * Returns false, so the send icon and postSendIfReady depend only on the other checks.
     */
    public final boolean canSendNow() {
        return false;
    }

    /**
     * Handles onClick events for the popup's buttons and views.
     *
     * @param v The widget that was clicked.
     */
    @Override
    public void onClick(final View v) {

        final int viewId = v.getId();

        // Read once per click; delete and send both require this app to be the default SMS app.
        final boolean isDefault = PhoneState.getInstance().isDefaultSmsApp();

        if (viewId == R.id.quickly_close_layout) {
            markReadAndClose();
        } else if (viewId == R.id.opr_drop) {
            // When not the default app, the delete waits for the request result: onActivityResult
            // shows the confirmation for REQUEST_CODE_IM_PERMISSION once the app is the default.
            if (!isDefault) {
                requestDefaultSmsApp(this, REQUEST_CODE_IM_PERMISSION);
            } else {
                showDeleteConfirmation();
            }
        } else if (viewId == R.id.opr_open) {
            openConversation(conversationId);
        } else if (viewId == R.id.send_button) {
            final boolean shouldSend = isDefault;
            // The default-app flag is captured before handing off to the background executor,
            // which then either requests the role or posts the send.
            BackgroundExecutor.getInstance().execute(() -> handleSendPermission(shouldSend));
        }
    }

    /*
     * user grant permission, send message. user dony grant permission, request default sms app.
     */
    private void handleSendPermission(final boolean hasActualPermission) {
        // A send from a non-default app starts the default-SMS-app request; onActivityResult then
        // calls postSendIfReady.
        if (!hasActualPermission) {
            requestDefaultSmsApp(this, REQUEST_CODE_SMS_PERMISSION);
        } else {
            new Handler(Looper.getMainLooper()).post(this::sendQuickReply);
        }
    }

    /*
     * After getting permission, this function is called, sending immediately sending the message.
     */
    private void postSendIfReady() {
        // Re-checks the default-app state after the request returns, since the user may have
        // declined; only then is the reply sent on the main thread.
        if (PhoneState.getInstance().isDefaultSmsApp() || canSendNow()) {
            new Handler(Looper.getMainLooper()).post(this::sendQuickReplyNow);
        }
    }

    public final void markReadAndClose() {
        // Marks the whole conversation read by id, then removes only the current page; the popup
        // finishes only when the pager reports RESULT_FAILED.
        MarkAsReadAction.markConversationAsReadById(conversationId);
        closeIfPagerEmpty();
    }

    public final void loadDraft() {
        // Needs draft wrapped and conversationId set, as in onCreate and onNewIntent.
        draft.bind(DataModel.getInstance().getDraft(conversationId));
    }

    private void sendQuickReplyNow() {
        if (null != replyEditText)
            sendMessage(replyEditText.getText().toString(), true);
    }

    /**
     * Does nothing on unsupported devices or while a previous draft check is still running.
     * Otherwise it stores the text in the draft and starts an asynchronous check with the SIM id
     * from getSubId. The callback maps result 0 to preparing and inserting the message, 1, 3 and 5
     * to toasts, and ignores any other result.
     */
    public final void sendMessage(final String messageText, final boolean displayToast) {
        if (UiUtils.isSupportedDevice()) {
            if (draft.getData().isCheckingDraft()) {
                AppLog.warn("MessagingApp", "Message can't be sent: still checking draft");
                return;
            }
            draft.getData().setMessageText(messageText);
            final DraftMessageData.CheckDraftTaskCallback callback =
                    new DraftMessageData.CheckDraftTaskCallback() {
                        @Override
                        public void onDraftChecked(final DraftMessageData draftData,
                                                   final int result) {
                            // ensureBound is called with the checked draft before its result is
                            // acted on.
                            getDraftOf(SmsPopupActivity.this).ensureBound(draftData);

                            switch (result) {
                                case 0:
                                    final MessageData message = draft
                                            .getData()
                                            .prepareMessageForSending(getDraftOf(
                                                    SmsPopupActivity.this));
                                    if (message != null
                                            && message.hasContent()) {
                                        // The insert runs on the background executor, and
                                        // insertAndHide then broadcasts the hide action that
                                        // closes the page.
                                        insertInBackground(message);
                                    }
                                    break;

                                case 1:
                                    UiUtils.showBottomToastRes(
                                            R.string.cant_send_message_while_loading_attachments);
                                    break;

                                case 3:
                                    // Result 3 is expected only when the check was asked to
                                    // display toasts.
                                    Assertions.isTrue(displayToast);
                                    showAttachmentLimitToast();
                                    break;

                                case 5:
                                    UiUtils.showBottomToastRes(
                                            R.string.cant_send_message_without_active_subscription);
                                    break;
                            }
                        }
                    };

            draft.getData().checkDraftForAction(displayToast, getSubId(), callback,
                    draft);
        }
    }

    public void showAttachmentLimitToast() {
        ToastCompat.makeText(this, R.string.attachment_limit_reached_dialog_message_when_composing,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the conversation and closes the popup.
     */
    public void openConversation(final String conversationId) {
        // prepare runs before open on the same navigator, and the popup finishes after the
        // conversation is launched.
        ConversationNavigator.getInstance().prepare(this);
        ConversationNavigator.getInstance().open(this, conversationId, null, null, false);

        finishPopup();
    }

    public final void deleteCurrentMessage() {
        // Deletes by the id of messageData, the message most recently read from an intent, then
        // removes the current page.
        DeleteMessageAction.deleteMessage(messageData.getMessageId());
        closeIfPagerEmpty();
    }

    public final void closeIfPagerEmpty() {
        // Any result other than RESULT_FAILED leaves the popup open with the remaining pager
        // content.
        if (smsPager.removeCurrentMessage() == SmsPager.RESULT_FAILED) {
            finishPopup();
        }
    }

    public void finishPopup() {
        finish();
    }

    public void insertInBackground(final MessageData message) {
        BackgroundExecutor.getInstance().execute(() -> insertAndHide(message));
    }

    /*
     * get the sim id according message data
     */
    public int getSubId() {
        // Looks up the participants row whose _id equals the message's self id and reads its
        // sub_id; for example a self id of "3" whose row has sub_id 2 returns 2.
        final String subId = messageData.getSelfId();
        final String[] whereArgs = new String[] {
                subId
        };
        final Uri siminfoUriSub_ID = MessagingContentProvider.PARTICIPANTS_URI;
        try {
            final String[] projection1 = new String[] {
                "sub_id"
            };

            // try-with-resources closes the cursor on every path, including the early return.
            try (
                Cursor cursor = ContentOps.query(this, getContentResolver(),
                        siminfoUriSub_ID, projection1, "_id=?", whereArgs, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Gets the data from the column.
                    final int id =
                            cursor.getInt(cursor.getColumnIndex("sub_id"));
                    return id;
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        // -1 is returned when no row matches, the cursor is null, or the query or column read
        // throws.
        return -1;
    }

    public class HideReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action, including the one from insertAndHide, removes the
            // current page.
            if ("messenger.sms.launcher.home.screen.external.popup.hide".equals(intent.getAction())) {
                closeIfPagerEmpty();
            }
        }
    }

    /**
     * To onPause to unregister receiver
     */
    @Override
    public void onPause() {
        try {
            // IllegalArgumentException is caught because unregistering a receiver that is not
            // registered throws it.
            unregisterReceiver(hideReceiver);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, " unregisterReceiver IllegalArgumentException " + e.getMessage());
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter screenOnOffFilter = new IntentFilter();
        screenOnOffFilter.addAction("messenger.sms.launcher.home.screen.external.popup.hide");
        // Registration is paired with the unregister in onPause.
        ReceiverRegistrar.register(SmsPopupActivity.this, hideReceiver, screenOnOffFilter);
    }

    /**
     * Shows a confirm dialog before deleting the message
     */
    public final void showDeleteConfirmation() {
        // On unsupported devices no dialog appears and nothing is deleted.
        if (!UiUtils.isSupportedDevice()) {
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this) //
                .setTitle(R.string.delete_message_confirmation_dialog_title) //
                .setMessage(R.string.delete_message_confirmation_dialog_text)
                .setPositiveButton(R.string.delete_message_confirmation_button,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                // The delete only happens from the positive button; the negative
                                // button has no listener and just closes the dialog.
                                deleteCurrentMessage();
                                dialog.dismiss();
                            }
                        }) //
                .setNegativeButton(R.string.cancel, null);
        if (PermissionUtils.isApi17Supported()) {
            dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        } else {
            dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });
        }
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // getButton returns null until the dialog has been shown, so the button colors are set
        // after show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(getResources().getColor(R.color.contact_picker_button_text_color));
    }

    /**
     * Handles the result of the request to become the default sms app
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_IM_PERMISSION == requestCode) {
            // The delete confirmation depends on the actual default-app state, not on resultCode;
            // the analytics events are recorded only for RESULT_OK.
            if (PhoneState.getInstance().isDefaultSmsApp()) {
                showDeleteConfirmation();
            }
            if (resultCode == Activity.RESULT_OK) {
                EventTracker.track("setasfault_success_total");
                MessageUtils.trackSetDefaultLaunch();
            }
        } else if (REQUEST_CODE_SMS_PERMISSION == requestCode) {
            // postSendIfReady runs whatever the result code, and only sends if the app is now the
            // default SMS app.
            BackgroundExecutor.getInstance().execute(this::postSendIfReady);
            if (resultCode == Activity.RESULT_OK) {
                EventTracker.track("setasfault_success_total");
                MessageUtils.trackSmsPermission();
                MessageUtils.trackSetDefaultLaunch();
            }
        }
    }

    public void setupViews() {
        findViewById(R.id.quickly_close_layout).setOnClickListener(this);
        final Button dropButton = (Button) findViewById(R.id.opr_drop);
        dropButton.setOnClickListener(this);
        // Button labels are upper-cased from string resources.
        dropButton.setText(getString(R.string.delete_message).toUpperCase());

        final Button openButton = (Button) findViewById(R.id.opr_open);
        openButton.setOnClickListener(this);
        openButton.setText(getString(R.string.opr_open).toUpperCase());

        contactIcon = (ContactIconView) findViewById(R.id.contact_photo);
        contactName = (TextView) findViewById(R.id.contact_name);
        timestampView = (TextView) findViewById(R.id.sms_timestamp);
        replyEditText = (EditText) findViewById(R.id.QuickReplyEditText);
        sendButton = (ImageButton) findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
        // Starts disabled; the TextWatcher enables it once the reply box has text.
        sendButton.setEnabled(false);
        // Enables the send button when there is text and shows a toast when the text reaches the limit
        replyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getSendButtonOf(SmsPopupActivity.this).setEnabled(hasReplyTextOf(
                        SmsPopupActivity.this));
                if (s != null
                        && s.length() == SimConfig.get(-1).getMaxTextLength()) {
                    ToastCompat.makeText(SmsPopupActivity.this,
                            getResources().getString(R.string.text_reach_limit),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        smsPager = (SmsPager)findViewById(R.id.sms_content);
        smsIndicator = (TextView)findViewById(R.id.sms_indicator);
        contactInfoView.setOnClickListener(this);

        // Called after contactIcon is assigned, because a missing or unreadable icon falls back to
        // showDefaultContactIcon, which writes to that view.
        loadContactIcon();
    }

    /**
     * These static helpers take the activity and call the matching instance method on it.
     */
    public static void releaseWakeLockOf(SmsPopupActivity activity) {
        activity.releaseWakeLock();
    }

    public static Binding<DraftMessageData> getDraftOf(SmsPopupActivity activity) {
        return activity.draft;
    }

    public static ImageButton getSendButtonOf(SmsPopupActivity activity) {
        return activity.sendButton;
    }

    public static void restartOf(SmsPopupActivity activity) {
        activity.restartActivity();
    }

    /**
     * When the navigator returns no intent, nothing is started and no result arrives, so a pending
     * delete or send does not continue; the analytics events are recorded only when the request is
     * launched.
     */
    public final void requestDefaultSmsApp(Activity activity, int requestCode) {
        Intent intent = ConversationNavigator.getInstance().getDefaultSmsAppIntent(activity);
        if (intent != null) {
            startActivityForResultWithLog(this, intent, requestCode);
            EventTracker.track(this, "click_default_sms_app");
            EventTracker.track("setasdefault_total_show");
        }
    }

    public static void acquireWakeLockOf(SmsPopupActivity activity, int wakeLockTimeout) {
        activity.acquireWakeLock(wakeLockTimeout);
    }

    public static void restoreKeyguardOf(SmsPopupActivity activity) {
        activity.restoreKeyguard();
    }

    public static void closeIfPagerEmptyOf(SmsPopupActivity activity) {
        activity.closeIfPagerEmpty();
    }

    public static boolean hasReplyTextOf(SmsPopupActivity activity) {
        return activity.hasReplyText();
    }

    public static void disableKeyguardOf(SmsPopupActivity activity) {
        activity.disableKeyguard();
    }

    public static void deleteCurrentMessageOf(SmsPopupActivity activity) {
        activity.deleteCurrentMessage();
    }

    public static void startActivityWithLog(Activity activity, Intent intent) {
        // Logs a fixed line before checking the intent; a null intent then returns without
        // starting anything.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static void startActivityForResultWithLog(ComponentActivity activity, Intent intent,
            int requestCode) {
        // As in startActivityWithLog, a null intent is logged and ignored, so no onActivityResult
        // follows.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public final void loadContactIcon() {
        // Uses the first URI from AttachmentRepository's list as the contact image source.
        if (attachmentInfo != null && attachmentInfo.uris != null) {
            Uri contactIconUri = attachmentInfo.uris.get(0);
            int size = getResources().getDimensionPixelOffset(
                    R.dimen.conversation_message_contact_icon_size);
            boolean highDpi = PermissionUtils.isApi21Supported();
            ImageRequestDescriptor imageRequestDescriptor = new ImageRequestDescriptor(contactIconUri, size, size,
                    highDpi);

            ImageRequest request = imageRequestDescriptor.toImageRequest(this);
            // The image is fetched synchronously on the calling thread, so this runs on the UI
            // thread when called from setupViews or onNewIntent.
            ImageResult bitmapResult = FileStorageUtil.getInstance().get(request);
            if (bitmapResult != null) {
                try {
                    Bitmap bitmap = bitmapResult.getBitmap();
                    if (!bitmap.isRecycled()) { // test if the bitmap is recycled
                        // A copy is taken so the view keeps its own bitmap after the result is
                        // released in the finally block.
                        Bitmap tempBitmap = Bitmap.createBitmap(bitmap);
                        contactIcon.setImageBitmap(tempBitmap);
                    } else {
                        showDefaultContactIcon();
                    }
                } catch (Exception e) {
                    // ignore failures while copying the bitmap
                } finally {
                    // The result is released on every path, including when copying the bitmap
                    // throws and the icon is left unchanged.
                    bitmapResult.release();
                }
            } else {
                showDefaultContactIcon();
            }
        } else {
            showDefaultContactIcon();
        }

    }

    public final void showDefaultContactIcon() {
        Resources res = getResources();
        // ic_person_light is used whenever no usable image was found.
        Drawable defaultContactIcon = ResourcesCompat.getDrawable(res,
                R.drawable.ic_person_light, null);
        contactIcon.setImageDrawable(defaultContactIcon);
    }

    public void bindMessage(final MessageData message, final boolean primary) {
        // A null message leaves the sender name unchanged.
        if (message != null) {
            String name = MessageUtils.getSenderName(
                    SubApplication.getAppContext(), message);
            contactName.setText(name);
        }
        if (primary) {
            if (isRestart) {
                // A restarted popup clears the pager first, so the message is shown on its own.
                smsPager.clearMessages();
            }
            smsPager.showSingleMessage(message);
        }

        // "HH" is the 24-hour clock. For example, 14:05 on 2020-03-04 shows
        // as 2020-03-04 14:05.
        timestampView.setText(
                DateFormat.format("yyyy-MM-dd HH:mm", message.getReceivedTimeStamp()));
    }
}
