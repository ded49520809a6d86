package com.renvelix.messaging.data.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.module.ui.ConvertSms2MmsPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.BindableComponent;
import app.binding.Binding;

import database.DatabaseWrapper;
import database.DataModel;

/**
 * The reply being written in one conversation: its text, checked before sending and turned into
 * the message that is stored and sent.
 */
public class DraftMessageData extends BindableComponent {

    /** Results of checkDraftForAction. */
    public static final int RESULT_PASSED = 0;
    public static final int RESULT_HAS_PENDING_ATTACHMENTS = 1;
    public static final int RESULT_MESSAGE_OVER_LIMIT = 3;
    public static final int RESULT_SIM_NOT_READY = 5;

    public interface CheckDraftTaskCallback {
        void onDraftChecked(DraftMessageData data, int result);
    }

    /** Flags of onDraftChanged: what changed. */
    public static final int ATTACHMENTS_CHANGED = 1;
    public static final int MESSAGE_TEXT_CHANGED = 2;
    public static final int WIDGET_CHANGED = 4;
    public static final int ALL_CHANGED = 0xff;

    public interface DraftMessageDataListener {
        void onDraftChanged(DraftMessageData data, int changeFlags);

        void onDraftAttachmentLimitReached(DraftMessageData data);

        void onDraftAttachmentLoadFailed();
    }

    public final List<DraftMessageDataListener> listeners = new ArrayList<>();
    public final List<MessagePartData> attachments = new ArrayList<>();
    public final List<PendingAttachmentData> pendingAttachments = new ArrayList<>();
    public String messageSubject;
    public boolean sending;

    public final String conversationId;
    public String messageText = "";
    public String selfId;
    public boolean isMms;
    public boolean checkingDraft;

    public DraftMessageData(String conversationId) {
        this.conversationId = conversationId;
    }

    public boolean getIsMms() {
        return isMms;
    }

    public boolean isCheckingDraft() {
        return checkingDraft;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText == null ? "" : messageText;
    }

    /**
     * Checks that the draft can go out now: it needs the conversation's self participant (its SIM),
     * and its text may not exceed the SIM's limit when the size is checked.
     */
    public void checkDraftForAction(boolean checkMessageSize, int selfSubId, CheckDraftTaskCallback callback,
            Binding<DraftMessageData> binding) {
        checkingDraft = true;
        int result = RESULT_PASSED;
        // A SIM picked for this draft stays; otherwise the conversation's.
        if (selfId == null) {
            selfId = readSelfId();
        }
        if (selfId == null) {
            result = RESULT_SIM_NOT_READY;
        } else if (checkMessageSize) {
            int max = config.SimConfig.get(selfSubId).getMaxTextLength();
            if (max > 0 && messageText.length() > max) {
                result = RESULT_MESSAGE_OVER_LIMIT;
            }
        }
        checkingDraft = false;
        if (binding.isBound()) {
            callback.onDraftChecked(this, result);
        }
    }

    /** The message made from the draft (SMS or MMS); the draft's text is empty afterwards. */
    public MessageData prepareMessageForSending(Binding<DraftMessageData> binding) {
        binding.ensureBound(this);
        if (TextUtils.isEmpty(messageText) && attachments.isEmpty()) {
            return null;
        }
        MessageData message = MessageData.createDraftSmsMessage(conversationId, selfId, messageText);
        message.setMmsSubject(messageSubject);
        // Attachments or a subject make it an MMS, and so does a text longer than the SMS parts the
        // settings allow.
        message.attachments.addAll(attachments);
        int threshold = ConvertSms2MmsPreference.getSmsThreshold();
        message.markProtocol(attachments.isEmpty() && TextUtils.isEmpty(messageSubject)
                && (threshold <= 0 || SmsMessage.calculateLength(messageText, false)[0] <= threshold));
        messageText = "";
        return message;
    }

    public String readSelfId() {
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        try (Cursor cursor = db.query("conversations", new String[]{"current_self_id"}, "_id = ?",
                new String[]{conversationId}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void addListener(DraftMessageDataListener listener) {
        listeners.add(listener);
    }

    public void dispatchChanged(int changeFlags) {
        for (DraftMessageDataListener listener : new ArrayList<>(listeners)) {
            listener.onDraftChanged(this, changeFlags);
        }
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageSubject() {
        return messageSubject;
    }

    public void setMessageSubject(String subject) {
        messageSubject = subject;
    }

    public String getSelfId() {
        return selfId;
    }

    public void setSelfId(String selfId) {
        this.selfId = selfId;
    }

    public List<MessagePartData> getReadOnlyAttachments() {
        return Collections.unmodifiableList(attachments);
    }

    public List<PendingAttachmentData> getReadOnlyPendingAttachments() {
        return Collections.unmodifiableList(pendingAttachments);
    }

    public void addAttachment(MessagePartData attachment) {
        attachments.add(attachment);
        dispatchChanged(ATTACHMENTS_CHANGED);
    }

    public void removeAttachment(MessagePartData attachment) {
        if (attachments.remove(attachment) || pendingAttachments.remove(attachment)) {
            dispatchChanged(ATTACHMENTS_CHANGED);
        }
    }

    public void clearAttachments() {
        attachments.clear();
        pendingAttachments.clear();
        dispatchChanged(ATTACHMENTS_CHANGED);
    }

    public boolean isSending() {
        return sending;
    }

    public boolean hasContent() {
        return !TextUtils.isEmpty(messageText) || !TextUtils.isEmpty(messageSubject) || !attachments.isEmpty();
    }

    /**
     * Keeps the unsent text in the conversation's row (the list shows it as the draft); an empty
     * draft clears it. Called off the main thread.
     */
    public void saveToStorage() {
        ContentValues values = new ContentValues();
        values.put("show_draft", hasContent() ? 1 : 0);
        values.put("draft_snippet_text", hasContent() ? messageText : null);
        values.put("draft_subject_text", hasContent() ? messageSubject : null);
        DataModel.getInstance().getDatabase().update("conversations", values, "_id = ?",
                new String[]{conversationId});
        MessagingContentProvider.notifyConversationChanged(conversationId);
    }

    /** Reads back the text saved by saveToStorage. Called off the main thread. */
    public void loadFromStorage() {
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        try (Cursor cursor = db.query("conversations", new String[]{"draft_snippet_text", "draft_subject_text"},
                "_id = ? AND show_draft = 1", new String[]{conversationId}, null, null, null)) {
            if (cursor.moveToFirst()) {
                setMessageText(cursor.getString(0));
                messageSubject = cursor.getString(1);
            }
        }
    }

    @Override
    public void unregisterListeners() {
        listeners.clear();
    }
}
