/*
 * Defines the common shape of a data operation on the messaging data. It holds fixed column lists
 * for message, conversation, recipient, part and conversation-participant rows, plus a context
 * given at construction. Subclasses fill in abstract hooks to take settings from a Bundle, run,
 * and report readiness and success. Reading goes through QueryCallback, which query2 receives, so
 * a subclass asks for rows by code, table, selection, arguments and sort order without holding a
 * data source itself. ResultHolder bundles a success flag with the rows or integer ids an
 * operation produced.
 */
package com.renvelix.messaging.service;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;

import java.util.List;

public abstract class DataOperation {
    /**
     * Code that reads a row by position depends on this order. As in every projection in this
     * class, _id comes first.
     */
    public static final String[] MESSAGE_PROJECTION = new String[]{
            "_id",
            "conversation_id",
            "sender_id",
            "self_id",
            "sent_timestamp",
            "received_timestamp",
            "seen",
            "read",
            "message_protocol",
            "message_status",
            "sms_message_uri",
            "sms_priority",
            "sms_message_size",
            "mms_subject",
            "mms_transaction_id",
            "mms_content_location",
            "mms_expiry",
            "raw_status",
            "retry_start_timestamp",
            "sys_id",
            "im_sdk_id",
            "im_server_id"};
    /**
     * Besides the participant summary fields, a conversation row carries draft state, archive,
     * private and block state, and its own notification settings.
     */
    public static final String[] CONVERSATION_PROJECTION = new String[]{
            "_id",
            "sms_thread_id",
            "name",
            "latest_message_id",
            "snippet_text",
            "subject_text",
            "preview_uri",
            "preview_content_type",
            "show_draft",
            "draft_snippet_text",
            "draft_subject_text",
            "draft_preview_uri",
            "draft_preview_content_type",
            "archive_status",
            "private_status",
            "block_status",
            "sort_timestamp",
            "last_read_timestamp",
            "icon",
            "participant_contact_id",
            "participant_lookup_key",
            "participant_normalized_destination",
            "current_self_id",
            "participant_count",
            "notification_enabled",
            "notification_sound_uri",
            "notification_vibration",
            "include_email_addr",
            "sms_service_center",
            "IS_ENTERPRISE"};
    public static final String[] RECIPIENT_PROJECTION = new String[]{
            "_id",
            "sub_id",
            "sim_slot_id",
            "normalized_destination",
            "send_destination",
            "display_destination",
            "full_name",
            "first_name",
            "profile_photo_uri",
            "contact_id",
            "lookup_key",
            "blocked",
            "private",
            "subscription_color",
            "subscription_name",
            "contact_destination"};
    public static final String[] PART_PROJECTION = new String[]{
            "_id",
            "message_id",
            "text",
            "uri",
            "content_type",
            "width",
            "height",
            "im_mms_progress",
            "im_mms_download_url",
            "timestamp",
            "conversation_id"};
    /**
     * Each row links one conversation to one participant, through the same conversation_id column
     * that message and part rows carry.
     */
    public static final String[] PARTICIPANT_PROJECTION = new String[]{
            "_id",
            "conversation_id",
            "participant_id"
    };
    /**
     * Stored exactly as passed to the constructor, with no null check.
     */
    public Context context;

    public DataOperation(Context context) {
        this.context = context;
    }

    /**
     * The subclass pulls its rows through the callback rather than a database handle, so whoever
     * supplies the callback decides where the rows come from.
     */
    public abstract void query2(DataOperation.QueryCallback callback);

    public abstract void execute();

    public abstract boolean isReady();

    public abstract void configure(Bundle bundle);

    public abstract boolean isSuccess();

    public interface QueryCallback {
        /**
         * Returns one ContentValues per matching row. What code selects is left to the
         * implementer.
         */
        List<ContentValues> queryRows(int code, String table, String selection, String[] selectionArgs, String sortOrder);
    }

    /**
     * Mutable result carrier whose setters store the passed list references directly, so later
     * changes to those lists show through the getters. A fresh holder reports false from isSuccess
     * and null from both getters until they are set.
     */
    public static class ResultHolder {
        public boolean success;
        public List<ContentValues> rows;
        public List<Integer> ids;

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setIds(List<Integer> ids) {
            this.ids = ids;
        }

        public List<ContentValues> getRows() {
            return this.rows;
        }

        public List<Integer> getIds() {
            return this.ids;
        }

        public boolean isSuccess() {
            return this.success;
        }

        public void setRows(List<ContentValues> rows) {
            this.rows = rows;
        }
    }
}
