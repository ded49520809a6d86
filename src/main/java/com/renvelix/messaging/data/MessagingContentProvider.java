package com.renvelix.messaging.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import database.DatabaseHelper;

/**
 * Read-only provider over the messaging database for the app's loaders, and the place where the
 * data layer tells observers that rows changed.
 */
public class MessagingContentProvider extends ContentProvider {

    public static final String AUTHORITY = "messenger.sms.launcher.home.screen.messaging";
    public static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    /** Private numbers with their participant rows. */
    public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE_URI, "private_participants");
    public static final Uri CONVERSATIONS_URI = Uri.withAppendedPath(BASE_URI, "conversations");
    public static final Uri MESSAGES_URI = Uri.withAppendedPath(BASE_URI, "messages");
    public static final Uri PARTICIPANTS_URI = Uri.withAppendedPath(BASE_URI, "participants");
    public static final Uri BLOCKED_PARTICIPANTS_URI = Uri.withAppendedPath(BASE_URI, "blocked_participants");
    public static final Uri BLOCKED_ITEMS_URI = Uri.withAppendedPath(BASE_URI, "blocked_items");
    public static final Uri COLLECTIONS_URI = Uri.withAppendedPath(BASE_URI, "collections");
    /** Contacts with the conversation held with each of them. */
    public static final Uri addButton = Uri.withAppendedPath(BASE_URI, "contact_conversations");

    public static final String[] TABLES = {
            "private_list A LEFT JOIN participants P ON P.normalized_destination = A.address",
            "conversations",
            "messages",
            "participants",
            "block_list B LEFT JOIN participants P ON P.normalized_destination = B.address",
            "(SELECT C._id AS id, 0 AS type, C.participant_normalized_destination AS normalized_destination,"
                    + " C.name AS title, C.snippet_text AS content, C.icon AS icon, C.sort_timestamp AS timestamp,"
                    + " (SELECT COUNT(*) FROM messages U WHERE U.conversation_id = C._id AND U.read = 0 AND U.is_blocked = 0) AS unread_count,"
                    + " 0 AS message_status FROM conversations C WHERE C.block_status = 1"
                    + " UNION ALL SELECT M._id, 1, C.participant_normalized_destination, C.name,"
                    + " (SELECT group_concat(text, ' ') FROM parts WHERE parts.message_id = M._id), C.icon,"
                    + " M.received_timestamp, 1 - M.read, M.message_status"
                    + " FROM messages M JOIN conversations C ON M.conversation_id = C._id"
                    + " WHERE M.is_blocked = 1 AND C.block_status != 1) t",
            "collections_v2 P LEFT JOIN messages M ON P.message_id = M._id"
                    + " LEFT JOIN conversations C ON P.conversation_id = C._id",
            "contacts c LEFT JOIN conversations cov ON cov.participant_normalized_destination = c.data1",
    };

    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        String[] paths = {"private_participants", "conversations", "messages", "participants",
                "blocked_participants", "blocked_items", "collections", "contact_conversations"};
        for (int i = 0; i < paths.length; i++) {
            uriMatcher.addURI(AUTHORITY, paths[i], i);
            uriMatcher.addURI(AUTHORITY, paths[i] + "/*", i);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
            @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        int match = uriMatcher.match(uri);
        if (match < 0) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(TABLES[match]);
        Cursor cursor = DatabaseHelper.getInstance(getContext()).getDatabase()
                .runQuery(builder, projection, selection, selectionArgs, null, null, sortOrder, null);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    public static Uri getConversationUri(String conversationId) {
        return Uri.withAppendedPath(CONVERSATIONS_URI, conversationId);
    }

    public static Uri getDraftConversationUri(String conversationId) {
        return getConversationUri(conversationId).buildUpon().appendPath("draft").build();
    }

    public static Uri buildConversationImagesUri(String conversationId) {
        return getConversationUri(conversationId).buildUpon().appendPath("images").build();
    }

    public static Uri buildDraftImagesUri(String conversationId) {
        return getDraftConversationUri(conversationId).buildUpon().appendPath("images").build();
    }

    /**
     * Changes are made through the database helper, so before it exists there is nothing to tell.
     */
    public static void notifyUri(Uri uri) {
        DatabaseHelper helper = DatabaseHelper.getInstance();
        if (helper != null) {
            helper.context.getContentResolver().notifyChange(uri, null);
        }
    }

    /** Tells every observer of this provider. */
    public static void notifyChanged() {
        notifyUri(BASE_URI);
    }

    public static void notifyChange() {
        notifyChanged();
    }

    public static void notifyConversationListChanged() {
        notifyUri(CONVERSATIONS_URI);
        notifyUri(BLOCKED_ITEMS_URI);
    }

    public static void notifyConversationChanged(String conversationId) {
        notifyUri(getConversationUri(conversationId));
        notifyConversationListChanged();
    }

    public static void notifyMessagesChanged() {
        notifyUri(MESSAGES_URI);
        notifyUri(BLOCKED_ITEMS_URI);
    }

    public static void notifyMessagesChanged(String conversationId) {
        notifyUri(Uri.withAppendedPath(MESSAGES_URI, conversationId));
        notifyConversationChanged(conversationId);
    }

    public static void notifyCollectionsChanged() {
        notifyUri(COLLECTIONS_URI);
    }

    public static void notifyDestinationChanged(String conversationId) {
        notifyUri(PARTICIPANTS_URI);
        notifyUri(BLOCKED_PARTICIPANTS_URI);
        notifyConversationChanged(conversationId);
    }

    public static void notifyPrivateChanged() {
        notifyUri(CONTENT_URI);
        notifyUri(PARTICIPANTS_URI);
    }
}
