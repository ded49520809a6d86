/*
 * Serves content-provider query, insert and delete calls on the app's message store, where each
 * fixed path under the bk_sms_mms authority picks one table and one action. A static UriMatcher
 * turns the path into a code (1-5 query, 6-10 insert, 0 and 11-16 delete), and each entry point
 * switches on that code. Every request first fetches the database from the DatabaseHelper stored
 * in onCreate and keeps it in the shared database field. Message deletes go one row at a time
 * through deleteMessage inside transactions, so BlockChecker is consulted for the owning
 * conversation, while table wipes run a bare delete statement.
 */
package com.renvelix.messaging.module.backup;

import app.db.DatabaseHelper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvelix.messaging.data.bean.MessageData;

import database.BlockChecker;
import database.DatabaseWrapper;

public class BkSmsMmsProvider extends ContentProvider {
    /**
     * Root of the authority; insertRow builds its result by appending the new row id to this same
     * string.
     */
    public static final Uri BASE_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/");

    /**
     * Each path here must equal an addURI pattern in the static block; a URI with an extra
     * segment, such as delete_all/5, matches nothing and is rejected.
     */
    public static final Uri DELETE_ALL_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/delete_all");
    public static final Uri DELETE_SINGLE_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/delete_single");
    public static final Uri DELETE_CONVERSATION_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/delete_conversation");
    public static final Uri DELETE_MESSAGE_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/delete_message");
    public static final Uri DELETE_PARTS_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/delete_parts");
    public static final Uri DELETE_PARTICIPANTS_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/delete_participants");
    public static final Uri DELETE_CONVERSATION_PARTICIPANTS_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/delete_conversation_participants");

    public static final Uri CONVERSATIONS_QUERY_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/conversations_query");
    public static final Uri MESSAGES_QUERY_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/messages_query");
    public static final Uri PARTS_QUERY_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/parts_query");
    public static final Uri PARTICIPANTS_QUERY_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/participants_query");
    public static final Uri CONVERSATION_PARTICIPANTS_QUERY_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/conversation_participants_query");

    public static final Uri CONVERSATIONS_INSERT_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/conversations_insert");
    public static final Uri MESSAGES_INSERT_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/messages_insert");
    public static final Uri PARTS_INSERT_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/parts_insert");
    public static final Uri PARTICIPANTS_INSERT_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/participants_insert");
    public static final Uri CONVERSATION_PARTICIPANTS_INSERT_URI = Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/conversation_participants_insert");

    /**
     * Shared by all instances and filled once in the static block; match() returns NO_MATCH (-1)
     * for unregistered URIs, which sends every switch below to its exception.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Must be set by onCreate before delete, query or insert run, since each of them calls
     * getDatabase() on it.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Overwritten at the start of delete, query and insertRow; the helper methods use the database
     * passed to them, not this field.
     */
    public DatabaseWrapper database;

    static {
        // delete() relies on these exact numbers: 0 is the full message delete, 11 the single
        // message delete, and 12-16 empty whole tables.
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "delete_all", 0);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "delete_single", 11);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "delete_conversation", 12);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "delete_message", 13);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "delete_parts", 14);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "delete_participants", 15);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "delete_conversation_participants", 16);

        // Codes 1-5 are read only by query().
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "conversations_query", 1);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "messages_query", 2);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "parts_query", 3);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "participants_query", 4);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "conversation_participants_query", 5);

        // Codes 6-10 are read only by insertRow().
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "conversations_insert", 6);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "messages_insert", 7);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "parts_insert", 8);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "participants_insert", 9);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.bk_sms_mms", "conversation_participants_insert", 10);
    }

    /**
     * Returns the number of messages rows removed for the given _id, or 0 when
     * BlockChecker.readMessage returns null for it. The conversation id is taken before the delete
     * because the row is gone afterwards, and refreshConversationMetadata runs only when isBlocked
     * is false. The transaction is marked successful even when nothing matched, and endTransaction
     * sits in finally so an exception skips setTransactionSuccessful.
     */
    public final int deleteMessage(DatabaseWrapper database2, String str) {
        database2.beginTransaction();
        int i = 0;
        try {
            MessageData messageData = BlockChecker.readMessage(database2, str);
            if (messageData != null) {
                String conversationId = messageData.getConversationId();
                i = database2.delete("messages", "_id=?", new String[]{str});
                if (!BlockChecker.isBlocked(database2, conversationId)) {
                    BlockChecker.refreshConversationMetadata(database2, conversationId, false, false);
                }
            }
            database2.setTransactionSuccessful();
            return i;
        } finally {
            database2.endTransaction();
        }
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        database = databaseHelper.getDatabase();
        int match = uriMatcher.match(uri);
        int count = 0;
        // The selection string is ignored on every path; only selectionArgs matters, and only for
        // code 11.
        if (match == 0) {
            count = deleteAllMessages(database);
        } else if (match != 11) {
            switch (match) {
                case 12:
                    count = deleteTable(database, "conversations");
                    break;
                case 13:
                    count = deleteTable(database, "messages");
                    break;
                case 14:
                    count = deleteTable(database, "parts");
                    break;
                case 15:
                    count = deleteTable(database, "participants");
                    break;
                case 16:
                    count = deleteTable(database, "conversation_participants");
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URL");
            }
        } else if (selectionArgs != null) {
            count = deleteMessage(database, selectionArgs[0]);
        }
        // For the table codes this is 1 or 0 from deleteTable, not a row count.
        return count;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return insertRow(uri, contentValues);
    }

    @Override
    public boolean onCreate() {
        // Only stores the helper; the database is fetched on each request instead. Returning true
        // reports a successful start.
        databaseHelper = DatabaseHelper.getInstance(getContext());
        return true;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        database = databaseHelper.getDatabase();
        SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
        switch (uriMatcher.match(uri)) {
            case 1:
                sQLiteQueryBuilder.setTables("conversations");
                break;
            case 2:
                sQLiteQueryBuilder.setTables("messages");
                // Only message rows whose message_protocol is 0, 1 or 2 are visible here;
                // SQLiteQueryBuilder ANDs this with the caller's selection.
                sQLiteQueryBuilder.appendWhere("message_protocol in ('0', '1', '2')");
                break;
            case 3:
                sQLiteQueryBuilder.setTables("parts");
                break;
            case 4:
                sQLiteQueryBuilder.setTables("participants");
                break;
            case 5:
                sQLiteQueryBuilder.setTables("conversation_participants");
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // projection, selection, selectionArgs and sortOrder pass through unchanged.
        Cursor cursor = database.runQuery(sQLiteQueryBuilder, projection, selection, selectionArgs, null, null, sortOrder, null);
        // Ties the cursor to the request URI so a change notified on that URI reaches it.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Updates are not supported; every call changes nothing and reports 0 rows.
        return 0;
    }

    /**
     * Deletes every message whose protocol is 0, 1 or 2, newest received_timestamp first, by
     * calling deleteMessage per row and summing its results; three rows each removed give 3. Each
     * deleteMessage begins its own transaction inside the one begun here.
     */
    public final int deleteAllMessages(DatabaseWrapper database2) {
        database2.beginTransaction();
        Cursor cursor = null;
        int i = 0;
        try {
            cursor = database2.query("messages", null, "message_protocol in (?, ?, ?)", new String[]{String.valueOf(0), String.valueOf(1), String.valueOf(2)}, null, null, "received_timestamp DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The _id is read as an int and turned back into the string form deleteMessage
                    // expects.
                    i += deleteMessage(database2, String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
                }

            }
            database2.setTransactionSuccessful();
            return i;
        } finally {
            // The cursor is closed before endTransaction, on success and on exception alike.
            if (cursor != null) {
                cursor.close();
            }
            database2.endTransaction();
        }
    }

    /**
     * Empties the named table with one delete statement when a query over it returns at least one
     * row. Returns 1 in that case and 0 for an empty table, not the number of rows removed. The
     * name is concatenated into the SQL; delete() passes only fixed table names.
     */
    public final int deleteTable(DatabaseWrapper database2, String str) {
        database2.beginTransaction();
        Cursor cursor = null;
        int i = 0;
        try {
            cursor = database2.query(str, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                database2.execSQL("delete from " + str);
                i = 1;
            }

            database2.setTransactionSuccessful();
            return i;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database2.endTransaction();
        }
    }

    /**
     * Inserts the values into the table chosen by codes 6-10 and returns BASE_URI followed by the
     * new row id, so row 42 yields a URI ending in /42. A result of 0 or less is logged with the
     * values and gives null.
     */
    public final Uri insertRow(Uri uri, ContentValues contentValues) {
        long insert;
        database = databaseHelper.getDatabase();
        switch (uriMatcher.match(uri)) {
            case 6:
                insert = database.insert("conversations", null, contentValues);
                break;
            case 7:
                insert = database.insert("messages", null, contentValues);
                break;
            case 8:
                insert = database.insert("parts", null, contentValues);
                break;
            case 9:
                insert = database.insert("participants", null, contentValues);
                break;
            case 10:
                insert = database.insert("conversation_participants", null, contentValues);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (insert > 0) {
            return Uri.parse("content://messenger.sms.launcher.home.screen.bk_sms_mms/" + insert);
        }
        Log.e(BkSmsMmsProvider.class.getSimpleName(), "insert: failed! " + contentValues.toString());
        return null;
    }
}
