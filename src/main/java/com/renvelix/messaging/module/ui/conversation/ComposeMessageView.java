package com.renvelix.messaging.module.ui.conversation;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.renvelix.messaging.data.action.ProcessPendingMessagesAction;
import com.renvelix.messaging.data.bean.ConversationData;
import com.renvelix.messaging.data.bean.DraftMessageData;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.data.bean.ScheduleMessage;
import com.renvelix.messaging.data.bean.SubscriptionListData;
import com.renvelix.messaging.module.ui.AttachmentPreview;
import com.renvelix.messaging.module.ui.PlacePickerFragment;
import com.renvelix.messaging.module.ui.PlainTextEditText;
import com.renvelix.messaging.module.ui.theme.EmojiContainerView;
import com.welrovan.overlay.R;

import java.util.Calendar;
import java.util.Collections;

import app.binding.Binding;
import app.contacts.sync.ActionServiceHelper;
import app.schedule.ScheduleMessageManager;
import app.support.BackgroundExecutor;
import app.support.MessageUtils;
import app.support.ResultCallback;
import app.support.UiUtils;
import emoji.EmojiEnvironment;
import mediapicker.TabProvider;

/**
 * The compose box of the conversation screen: the text (and subject) being written, the draft's
 * attachments, the send, emoji, attach and SIM buttons, and the panels under it (through the input
 * manager). Sending checks the draft and hands the message to the host.
 */
public class ComposeMessageView extends LinearLayout implements TextWatcher,
        DraftMessageData.DraftMessageDataListener, TabProvider.Listener {

    /** What the compose box asks of the conversation screen. */
    public interface ComposeMessageHost {
        void sendMessageFromCompose(MessageData message);

        void onComposeAction();

        void onComposeDraftChanged(String text);

        /** Shows the size-limit dialog: as an error while sending, or as a notice while composing. */
        void showAttachmentLimitWarning(boolean isErrorDialog, boolean changedMessageType, boolean changedAttachmentError);

        void runWhenPermitted(boolean sending, Runnable runnable);

        boolean canSendMessages();

        int getConversationSelfSubId();

        EmojiContainerView getEmojiContainer();

        void showAttachmentLoadFailed();

        void showPhoto(Uri messageUri, Rect bounds, boolean isDraft);

        Uri getAttachmentUri();

        void onComposeFocusChanged(boolean hasFocus);

        boolean isComposeDisabled();

        void notifyInputChanged();

        void refreshHost();

        int getChangeFlagAttachments();

        ResultCallback createInputListener();

        int getDefaultSubId();

        void showSubscriptionPicker();

        void onSubscriptionChanged();
    }

    public final Binding<DraftMessageData> draftBinding = Binding.create(this);
    public Binding<ConversationData> conversationDataModel;
    public ComposeMessageHost host;
    public ConversationInputManager inputManager;
    public PlainTextEditText composeEditText;
    public PlainTextEditText subjectEditText;
    public View sendButton;
    public TextView charCounter;
    public TextView mmsIndicator;
    public TextView scheduledText;
    public AttachmentPreview attachmentPreview;
    public EmojiContainerView emojiContainer;
    public View quickMessageGuidance;
    public boolean showImeKeyboard;
    public boolean locationAttached;
    public boolean subjectShown;
    public long scheduledTime;
    public String signature = "";
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ComposeMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        composeEditText = findViewById(R.id.compose_message_text);
        composeEditText.addTextChangedListener(this);
        composeEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (host != null) {
                host.onComposeFocusChanged(hasFocus);
            }
        });
        composeEditText.setOnClickListener(v -> {
            if (inputManager != null) {
                inputManager.showHideImeKeyboard(true, true);
            }
        });
        subjectEditText = findViewById(R.id.compose_subject_text);
        sendButton = findViewById(R.id.send_message_button);
        sendButton.setOnClickListener(v -> sendMessageInternal(true));
        charCounter = findViewById(R.id.char_counter);
        mmsIndicator = findViewById(R.id.mms_indicator);
        scheduledText = findViewById(R.id.scheduled);
        findViewById(R.id.scheduled_cancel).setOnClickListener(v -> setScheduledTime(0));
        findViewById(R.id.delete_subject_button).setOnClickListener(v -> toggleSubjectEditor());
        findViewById(R.id.emoji_button).setOnClickListener(v -> {
            if (inputManager != null) {
                inputManager.showHideEmojiPanel(inputManager.showingInput != ConversationInputManager.INPUT_EMOJI, true);
            }
        });
        findViewById(R.id.attach_media_button).setOnClickListener(v -> {
            if (inputManager != null) {
                inputManager.showHideMediaPicker(inputManager.showingInput != ConversationInputManager.INPUT_MEDIA, true);
            }
        });
        findViewById(R.id.sim_btn).setOnClickListener(v -> {
            if (host != null) {
                host.showSubscriptionPicker();
            }
        });
        attachmentPreview = findViewById(R.id.attachment_draft_view);
        attachmentPreview.setComposeMessageView(this);
        quickMessageGuidance = findViewById(R.id.compose_quick_message_guidance);
        findViewById(R.id.mediapicker_container).setVisibility(GONE);
        findViewById(R.id.subject_view).setVisibility(GONE);
        findViewById(R.id.scheduled_layout).setVisibility(GONE);
    }

    public void bind(DraftMessageData draft, ComposeMessageHost host) {
        this.host = host;
        if (draftBinding.isBound()) {
            draftBinding.unbind();
        }
        draftBinding.bind(draft);
        draft.addListener(this);
        reloadSignature();
    }

    public Binding<DraftMessageData> getDraftDataModel() {
        return draftBinding;
    }

    public void setConversationDataModel(Binding<ConversationData> binding) {
        conversationDataModel = binding;
    }

    public void setInputManager(ConversationInputManager inputManager) {
        this.inputManager = inputManager;
    }

    public ConversationInputManager getInputManager() {
        return inputManager;
    }

    public View getComposeEditText() {
        return composeEditText;
    }

    public View getComposeQuickMessageGuidanceView() {
        return quickMessageGuidance;
    }

    public void setShowImeKeyboard(boolean show) {
        showImeKeyboard = show;
    }

    /** The host inflates the panel the first time; it is bound to the host's input listener once. */
    public EmojiContainerView getEmojiContainer() {
        if (emojiContainer == null && host != null) {
            emojiContainer = host.getEmojiContainer();
            emojiContainer.bindListener(host.createInputListener(), composeEditText.getCurrentTextColor());
        }
        return emojiContainer;
    }

    public void onEmojiPanelShown(boolean shown) {
        if (shown) {
            UiUtils.postAfterLayout(composeEditText, () -> composeEditText.requestFocus());
        }
    }

    // ---- text ----

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (draftBinding.isBound()) {
            draftBinding.getData().setMessageText(s.toString());
        }
        updateSendState();
        if (host != null) {
            host.notifyInputChanged();
        }
    }

    /** The text without the signature the box starts with. */
    public String getTypedText() {
        String text = composeEditText.getText().toString();
        String suffix = "\n" + signature;
        if (!TextUtils.isEmpty(signature) && text.endsWith(suffix)) {
            return text.substring(0, text.length() - suffix.length());
        }
        return text;
    }

    public boolean hasDraftContent() {
        return !TextUtils.isEmpty(getTypedText().trim()) || (draftBinding.isBound()
                && !draftBinding.getData().getReadOnlyAttachments().isEmpty());
    }

    /** Send is on only while there is something to send; the counter shows the text's length. */
    public void updateSendState() {
        boolean enabled = hasDraftContent() && (host == null || !host.isComposeDisabled());
        sendButton.setEnabled(enabled);
        int length = composeEditText.length();
        charCounter.setText(length > 0 ? String.valueOf(length) : null);
        charCounter.setVisibility(length > 0 ? VISIBLE : GONE);
        mmsIndicator.setVisibility(draftBinding.isBound() && !draftBinding.getData().getReadOnlyAttachments().isEmpty()
                ? VISIBLE : GONE);
    }

    public void refreshComposeState() {
        updateSendState();
        if (host != null) {
            host.refreshHost();
        }
    }

    /**
     * The signature (set in settings) follows the typed text; a changed signature replaces the old
     * one at the end of the text.
     */
    public void reloadSignature() {
        String text = composeEditText.getText().toString();
        String previous = MessageUtils.getPreviousSignature();
        if (!TextUtils.isEmpty(previous) && text.endsWith("\n" + previous)) {
            text = text.substring(0, text.length() - previous.length() - 1);
        } else if (!TextUtils.isEmpty(signature) && text.endsWith("\n" + signature)) {
            text = text.substring(0, text.length() - signature.length() - 1);
        }
        signature = MessageUtils.getCurrentSignature();
        if (!TextUtils.isEmpty(signature)) {
            text = text + "\n" + signature;
        }
        setComposeText(text);
    }

    /** Sets the box's text with the cursor before the signature. */
    public void setComposeText(CharSequence text) {
        composeEditText.setText(text);
        int end = composeEditText.length() - (TextUtils.isEmpty(signature) ? 0 : signature.length() + 1);
        composeEditText.setSelection(Math.max(0, Math.min(end, composeEditText.length())));
    }

    public void insertText(String text) {
        if (text == null) {
            return;
        }
        int start = Math.max(composeEditText.getSelectionStart(), 0);
        int end = Math.max(composeEditText.getSelectionEnd(), 0);
        composeEditText.getText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    /** An emoji or a quick reply from the panel goes in at the cursor. */
    public void insertContent(Object content) {
        if (content instanceof CharSequence) {
            insertText(content.toString());
        } else if (content instanceof Integer) {
            // An emoji of the panel comes as its code point.
            insertText(new String(Character.toChars((Integer) content)));
        }
    }

    public void deleteBackward() {
        composeEditText.deleteEmojiconBeforeCursor();
    }

    public void setShareContactText(String text) {
        setComposeText(text + (TextUtils.isEmpty(signature) ? "" : "\n" + signature));
    }

    public void requestInputFocus() {
        composeEditText.requestFocus();
    }

    public void setKeyboardVisible(boolean visible) {
        if (inputManager != null) {
            inputManager.showHideImeKeyboard(visible, false);
        }
    }

    public void restoreComposeInput() {
        requestInputFocus();
        setKeyboardVisible(true);
    }

    // ---- subject, SIM, schedule ----

    public void toggleSubjectEditor() {
        subjectShown = !subjectShown;
        findViewById(R.id.subject_view).setVisibility(subjectShown ? VISIBLE : GONE);
        subjectEditText.setVisibility(subjectShown ? VISIBLE : GONE);
        if (!subjectShown) {
            subjectEditText.setText(null);
        }
    }

    public String getConversationSelfId() {
        return draftBinding.isBound() && draftBinding.getData().getSelfId() != null
                ? draftBinding.getData().getSelfId()
                : conversationDataModel != null ? conversationDataModel.getData().getSelfId() : null;
    }

    public void updateConversationSelfId(String selfId) {
        if (draftBinding.isBound()) {
            draftBinding.getData().setSelfId(selfId);
        }
        if (host != null) {
            host.onSubscriptionChanged();
        }
    }

    public void selectSim(SubscriptionListData.SubscriptionListEntry entry) {
        updateConversationSelfId(entry.selfParticipantId);
    }

    /** The message is sent at the picked date and time instead of now. */
    public void showScheduleDialog() {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), (view, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(getContext(), (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                setScheduledTime(calendar.getTimeInMillis());
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setScheduledTime(long time) {
        scheduledTime = time;
        findViewById(R.id.scheduled_layout).setVisibility(time > 0 ? VISIBLE : GONE);
        scheduledText.setText(time > 0 ? DateUtils.formatDateTime(getContext(), time,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME) : null);
    }

    // ---- attachments ----

    @Override
    public void onMediaPicked(Uri uri, String contentType) {
        draftBinding.getData().addAttachment(MessagePartData.createMediaMessagePart(contentType, uri, -1, -1));
    }

    public void attachMediaUri(Uri uri, Rect startRect) {
        host.showPhoto(uri, startRect, true);
    }

    /** A GIF or sticker chosen in the panel is attached from its file. */
    public void attachMediaUrl(String url) {
        Uri uri = url.startsWith("/") ? Uri.fromFile(new java.io.File(url)) : Uri.parse(url);
        draftBinding.getData().addAttachment(MessagePartData.createMediaMessagePart("image/gif", uri, -1, -1));
    }

    /** The place's name and address go in the text, its map picture as an attachment. */
    public void attachLocation(PlacePickerFragment.LocationEntity entity, Uri mapUri, String contentType,
            Rect imageRect) {
        locationAttached = true;
        StringBuilder place = new StringBuilder();
        if (!TextUtils.isEmpty(entity.getName())) {
            place.append(entity.getName());
        }
        if (!TextUtils.isEmpty(entity.getAddress())) {
            place.append(place.length() > 0 ? "\n" : "").append(entity.getAddress());
        }
        insertText(place.toString());
        if (mapUri != null) {
            draftBinding.getData().addAttachment(MessagePartData.createMediaMessagePart(contentType, mapUri, -1, -1));
        }
    }

    public boolean isLocationAttached() {
        return locationAttached;
    }

    public void removeAttachment2(MessagePartData attachment) {
        draftBinding.getData().removeAttachment(attachment);
    }

    public void clearAttachments2() {
        locationAttached = false;
        draftBinding.getData().clearAttachments();
    }

    @Override
    public void onDraftChanged(DraftMessageData data, int changeFlags) {
        draftBinding.ensureBound(data);
        if ((changeFlags & DraftMessageData.ATTACHMENTS_CHANGED) != 0) {
            attachmentPreview.bindDraft(data);
        }
        updateSendState();
    }

    @Override
    public void onDraftAttachmentLimitReached(DraftMessageData data) {
        host.showAttachmentLimitWarning(false, false, false);
    }

    @Override
    public void onDraftAttachmentLoadFailed() {
        host.showAttachmentLoadFailed();
    }

    // ---- sending ----

    public void sendIgnoringSizeLimit() {
        sendMessageInternal(false);
    }

    /**
     * Checks the draft (its SIM and, unless told not to, its length) and hands the message to the
     * host. A scheduled message is stored held back and recorded with its time instead.
     */
    public void sendMessageInternal(final boolean checkMessageSize) {
        if (!draftBinding.isBound() || !hasDraftContent()) {
            return;
        }
        final DraftMessageData draft = draftBinding.getData();
        if (draft.isCheckingDraft()) {
            return;
        }
        draft.setMessageText(composeEditText.getText().toString());
        draft.setMessageSubject(subjectShown ? subjectEditText.getText().toString() : null);
        draft.checkDraftForAction(checkMessageSize, host.getConversationSelfSubId(), (data, result) -> {
            switch (result) {
                case DraftMessageData.RESULT_PASSED:
                    MessageData message = data.prepareMessageForSending(draftBinding);
                    if (message == null) {
                        return;
                    }
                    if (scheduledTime > 0) {
                        scheduleMessage(message, scheduledTime);
                        setScheduledTime(0);
                        host.onComposeAction();
                    } else {
                        host.sendMessageFromCompose(message);
                    }
                    break;
                case DraftMessageData.RESULT_MESSAGE_OVER_LIMIT:
                    host.showAttachmentLimitWarning(true, false, false);
                    break;
                default:
                    UiUtils.showBottomToastRes(R.string.no_preferred_sim_selected);
                    break;
            }
        }, draftBinding);
    }

    public static void scheduleMessage(final MessageData message, final long time) {
        BackgroundExecutor.getInstance().execute(() -> {
            String messageId = ProcessPendingMessagesAction.storeDelayedMessage(message);
            if (messageId != null) {
                ScheduleMessage schedule = new ScheduleMessage();
                schedule.msg_id = messageId;
                schedule.conversation_id = message.getConversationId();
                schedule.target_time = String.valueOf(time);
                ScheduleMessageManager.getInstance().saveOrUpdateAll(Collections.singletonList(schedule));
                new ActionServiceHelper().scheduleAction(new ProcessPendingMessagesAction(messageId),
                        Integer.parseInt(messageId), time - System.currentTimeMillis());
            }
        });
    }

    /** Empties the box after a send: only the signature stays. */
    public void clearDraftMessage() {
        locationAttached = false;
        if (subjectShown) {
            toggleSubjectEditor();
        }
        setComposeText(TextUtils.isEmpty(signature) ? "" : "\n" + signature);
        if (draftBinding.isBound()) {
            draftBinding.getData().clearAttachments();
        }
    }

    public void resetInputs() {
        if (inputManager != null) {
            inputManager.hideAllInputs(false);
        }
    }

    public void hideAllComposeInputs(boolean animate) {
        if (inputManager != null) {
            inputManager.hideAllInputs(animate);
        }
    }

    // ---- the draft kept while the screen is away ----

    public void loadEmptyDraft() {
        setComposeText(TextUtils.isEmpty(signature) ? "" : "\n" + signature);
    }

    public void setDraftMessage(MessageData message) {
        setShareContactText(message.getMessageText() == null ? "" : message.getMessageText());
    }

    /** Keeps the unsent text for the next visit (and for the list's draft line). */
    public void saveDraft() {
        if (!draftBinding.isBound()) {
            return;
        }
        final DraftMessageData draft = draftBinding.getData();
        draft.setMessageText(getTypedText().trim().isEmpty() ? "" : composeEditText.getText().toString());
        BackgroundExecutor.getInstance().execute(draft::saveToStorage);
    }

    /** Brings back the saved text, unless the box was changed meanwhile. */
    public void resumeDraft(boolean draftChanged) {
        if (!draftBinding.isBound() || hasDraftContent()) {
            return;
        }
        final DraftMessageData draft = draftBinding.getData();
        BackgroundExecutor.getInstance().execute(() -> {
            draft.loadFromStorage();
            final String text = draft.getMessageText();
            handler.post(() -> {
                if (draftBinding.isBound() && !TextUtils.isEmpty(text) && !hasDraftContent()) {
                    setComposeText(text);
                }
            });
        });
    }

    public void resumeComposeMessage() {
        requestInputFocus();
        if (showImeKeyboard && inputManager != null) {
            inputManager.showHideImeKeyboard(true, false);
        }
        updateSendState();
    }

    public void saveInputState(Bundle outState) {
        if (inputManager != null) {
            inputManager.onSaveInputState(outState);
        }
    }

    public boolean updateActionBar(ActionBar actionBar) {
        return false;
    }

    public boolean onBackPressed() {
        return inputManager != null && inputManager.onBackPressed();
    }

    public boolean onNavigationUpPressed() {
        if (inputManager != null && inputManager.isShowingAnyInput()) {
            inputManager.hideAllInputs(true);
            return true;
        }
        return false;
    }

    public void release() {
        if (draftBinding.isBound()) {
            draftBinding.unbind();
        }
        handler.removeCallbacksAndMessages(null);
    }
}
