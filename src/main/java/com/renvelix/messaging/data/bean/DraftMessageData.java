package com.renvelix.messaging.data.bean;

import android.database.Cursor;
import android.text.TextUtils;

import app.binding.BindableComponent;
import app.binding.Binding;

import database.Database2;
import database.DatabaseHelper2;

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
        selfId = readSelfId();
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

    /** The SMS made from the draft; the draft is empty afterwards. */
    public MessageData prepareMessageForSending(Binding<DraftMessageData> binding) {
        binding.ensureBound(this);
        if (TextUtils.isEmpty(messageText)) {
            return null;
        }
        MessageData message = MessageData.createDraftSmsMessage(conversationId, selfId, messageText);
        messageText = "";
        return message;
    }

    public String readSelfId() {
        Database2 db = DatabaseHelper2.getInstance().getDatabase();
        try (Cursor cursor = db.query("conversations", new String[]{"current_self_id"}, "_id = ?",
                new String[]{conversationId}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public void unregisterListeners() {
    }
}
