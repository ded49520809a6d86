/*
 * Keeps at most one recipient-less draft message as JSON under the "pref_recent_draft_data" key in
 * the store returned by AppHolder's started(), and can present it as a one-row cursor. The
 * saveRecentDraft overloads write or clear that entry, getRecentDraft reads it back, and getCursor
 * wraps it in a row shaped like ConversationListItemData.PROJECTION so a conversation list can
 * show the draft beside real conversations.
 */
package com.renvelix.messaging.data.bean;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.overlay.R;

import app.core3.AppHolder;

public class NoRecipientDraftConversationData {
    private String conversationName;
    private long createdTime;
    private String message;

    /**
     * Fixed id for the draft row; isDraftConversation recognises it by its string form "-100".
     */
    public static final int CONVERSATION_ID = -100;

    /**
     * Fills slots 0, 1, 3, 4 and 5 by position and leaves the other slots null, so the projection
     * must have at least six columns in a matching order. Returns null when no draft is stored.
     */
    private static Object[] getColumnData(String[] columns) {
        NoRecipientDraftConversationData recentDraft = getRecentDraft();
        if (recentDraft == null) {
            return null;
        }
        Object[] row = new Object[columns.length];
        row[0] = CONVERSATION_ID;
        row[3] = recentDraft.getMessage();
        row[1] = recentDraft.getConversationName();
        row[4] = recentDraft.getCreatedTime();
        row[5] = 1;
        return row;
    }

    /**
     * Returns null rather than an empty cursor when there is no draft, so callers must check for
     * null before merging the row.
     */
    public static Cursor getCursor() {
        String[] projection = ConversationListItemData.PROJECTION;
        String[] columns = new String[projection.length];
        int index = 0;
        for (String column : projection) {
            columns[index] = column;
            index++;
        }
        MatrixCursor matrixCursor = new MatrixCursor(columns);
        Object[] columnData = getColumnData(columns);
        if (columnData == null) {
            return null;
        }
        matrixCursor.addRow(columnData);
        return matrixCursor;
    }

    /**
     * A missing key falls back to "", which TextUtils.isEmpty treats as no draft.
     */
    public static NoRecipientDraftConversationData getRecentDraft() {
        String json = AppHolder.getInstance().started().getString("pref_recent_draft_data", "");
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, new TypeToken<NoRecipientDraftConversationData>() {
            }.getType());
        }
        return null;
    }

    /**
     * A null or empty message removes the stored draft instead of saving a blank one; otherwise
     * the draft takes its title from a string resource and the current time.
     */
    public static void saveRecentDraft(Context context, String message) {
        if (TextUtils.isEmpty(message)) {
            deleteRecentDraft();
            return;
        }
        NoRecipientDraftConversationData noRecipientDraftConversationData = new NoRecipientDraftConversationData();
        noRecipientDraftConversationData.setConversationName(context.getResources().getString(R.string.conversation_draft_title));
        noRecipientDraftConversationData.setMessage(message);
        noRecipientDraftConversationData.setCreatedTime(System.currentTimeMillis());
        String json = new Gson().toJson(noRecipientDraftConversationData);
        AppHolder.getInstance().started().putString("pref_recent_draft_data", json);
    }

    public static void saveRecentDraft(NoRecipientDraftConversationData noRecipientDraftConversationData) {
        if (noRecipientDraftConversationData == null) {
            deleteRecentDraft();
            return;
        }
        AppHolder.getInstance().started().putString("pref_recent_draft_data", new Gson().toJson(noRecipientDraftConversationData));
    }

    public static void deleteRecentDraft() {
        AppHolder.getInstance().started().remove("pref_recent_draft_data");
    }

    /**
     * Compares strings, so a null id gives false.
     */
    public static boolean isDraftConversation(String conversationId) {
        return String.valueOf(CONVERSATION_ID).equals(conversationId);
    }

    public String getConversationName() {
        return this.conversationName;
    }

    public long getCreatedTime() {
        return this.createdTime;
    }

    public String getMessage() {
        return this.message;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
