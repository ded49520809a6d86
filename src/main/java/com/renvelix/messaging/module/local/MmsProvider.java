/*
 * Exposes the app's local message database through content URIs, where each path selects one
 * operation on one of five tables: conversations, messages, parts, participants and
 * conversation_participants. The static matcher turns the path into an integer code, and query,
 * insert, update and delete each switch on that code, throwing IllegalArgumentException for any
 * code that belongs to a different operation. Every entry point refetches the shared database
 * field from the helper set in onCreate, so onCreate must have run first. Message reads and bulk
 * deletes cover only rows whose message_protocol is 1 or 2, and deleting a message also removes
 * its conversation once that conversation has no messages left.
 */
package com.renvelix.messaging.module.local;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvelix.messaging.data.bean.MessageData;

import database.BlockChecker;
import database.DatabaseHelper;
import database.DatabaseWrapper;

public class MmsProvider extends ContentProvider {

    /**
     * Root of every URI below; insertRow also builds the row URIs it returns on this prefix rather
     * than on a per-table path.
     */
    public static final Uri baseUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/");

    /**
     * Each URI constant works only because the static block registers the same path segment; the
     * segment, not the table name, decides the operation, so a new path must be added in both
     * places.
     */
    public static final Uri deleteAllUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/delete_all");
    public static final Uri deleteSingleUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/delete_single");

    public static final Uri conversationsQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/conversations_query");
    public static final Uri messagesQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/messages_query");
    public static final Uri partsQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/parts_query");
    public static final Uri participantsQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/participants_query");
    public static final Uri conversationParticipantsQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/conversation_participants_query");

    public static final Uri conversationsInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/conversations_insert");
    public static final Uri messagesInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/messages_insert");
    public static final Uri partsInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/parts_insert");
    public static final Uri participantsInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/participants_insert");
    public static final Uri conversationParticipantsInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/conversation_participants_insert");

    public static final Uri conversationsUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/conversations_update");
    public static final Uri messagesUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/messages_update");
    public static final Uri partsUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/parts_update");
    public static final Uri participantsUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/participants_update");
    public static final Uri conversationParticipantsUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.mms/conversation_participants_update");

    /**
     * With NO_MATCH, an unregistered path matches as -1, which reaches the default branch of every
     * switch and throws.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Codes are grouped by operation: 0 and 11 delete, 1 to 5 query, 6 to 10 insert, 12 to 16
        // update. Each group lists the tables in the same order, so for example 14 minus the
        // update group's first code 12 gives position 2, the parts table.
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "delete_all", 0);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "delete_single", 11);

        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "conversations_query", 1);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "messages_query", 2);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "parts_query", 3);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "participants_query", 4);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "conversation_participants_query", 5);

        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "conversations_insert", 6);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "messages_insert", 7);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "parts_insert", 8);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "participants_insert", 9);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "conversation_participants_insert", 10);

        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "conversations_update", 12);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "messages_update", 13);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "parts_update", 14);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "participants_update", 15);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.mms", "conversation_participants_update", 16);
    }

    /**
     * Assigned only in onCreate; every operation dereferences it, so none of them may run before
     * onCreate.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Overwritten at the start of each query, update, insert and delete call, so it holds whatever
     * handle the most recent call fetched.
     */
    public DatabaseWrapper database;

    @Override
    public boolean onCreate() {
        databaseHelper = DatabaseHelper.getInstance(getContext());
        // Returning true reports successful creation; the database handle itself is fetched later,
        // once per call, through getDatabase.
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        database = databaseHelper.getDatabase();
        int count = 0;

        // Only codes 0 and 11 are valid here; a query, insert or update URI sent to delete reaches
        // the default branch and throws.
        switch (uriMatcher.match(uri)) {
            case 0: // Delete all messages
                count = deleteAllMessages(database);
                break;
            case 11: // Delete single message from id
                // The message id comes from the first selection argument and the selection string
                // is ignored; with null arguments nothing is deleted and the count stays 0.
                if (selectionArgs != null) {
                    String messageId = selectionArgs[0];
                    count = deleteMessage(database, messageId);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown URL");
        }
        // Counts from the delete helpers are passed back; callers get 0 when nothing is deleted.
        return count;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is declared for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Delegates so that the code-to-table switch and the row URI building live in one final
        // method.
        return insertRow(uri, values);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        database = databaseHelper.getDatabase();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Only codes 1 to 5 choose a table. For messages, appendWhere adds a fixed term so that
        // only rows with message_protocol 1 or 2 are read; the caller's selection is handed
        // separately to runQuery.
        switch (uriMatcher.match(uri)) {
            case 1:
                queryBuilder.setTables("conversations");
                break;
            case 2:
                queryBuilder.setTables("messages");
                queryBuilder.appendWhere("message_protocol in ('1', '2')");
                break;
            case 3:
                queryBuilder.setTables("parts");
                break;
            case 4:
                queryBuilder.setTables("participants");
                break;
            case 5:
                queryBuilder.setTables("conversation_participants");
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // The two nulls before sortOrder and the trailing null are fixed, so callers control only
        // the projection, selection, its arguments and the sort order.
        Cursor cursor = database.runQuery(queryBuilder, projection, selection, selectionArgs, null, null, sortOrder, null);
        // Registers the cursor against the exact request URI, so a change notified on that URI
        // reaches observers of this cursor.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        database = databaseHelper.getDatabase();

        // Each update code maps to one table and the caller's values and selection pass straight
        // through; unlike query, updates to messages carry no protocol filter.
        switch (uriMatcher.match(uri)) {
            case 12:
                return database.update("conversations", values, selection, selectionArgs);
            case 13:
                return database.update("messages", values, selection, selectionArgs);
            case 14:
                return database.update("parts", values, selection, selectionArgs);
            case 15:
                return database.update("participants", values, selection, selectionArgs);
            case 16:
                return database.update("conversation_participants", values, selection, selectionArgs);
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /**
     * Maps codes 6 to 10 to a table, inserts with a null column hack, and returns a URI carrying
     * only the new row id.
     */
    public final Uri insertRow(Uri uri, ContentValues values) {
        long rowId;
        database = databaseHelper.getDatabase();

        switch (uriMatcher.match(uri)) {
            case 6:
                rowId = database.insert("conversations", null, values);
                break;
            case 7:
                rowId = database.insert("messages", null, values);
                break;
            case 8:
                rowId = database.insert("parts", null, values);
                break;
            case 9:
                rowId = database.insert("participants", null, values);
                break;
            case 10:
                rowId = database.insert("conversation_participants", null, values);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // SQLite insert reports failure as -1, so any positive id counts as success. A new parts
        // row with id 42 yields the base URI with 42 appended, which does not record which table
        // the row went to.
        if (rowId > 0L) {
            return Uri.parse("content://messenger.sms.launcher.home.screen.mms/" + rowId);
        }

        // On failure the values are logged and null is returned instead of throwing.
        Log.e("MmsProvider", "insert: failed! " + values.toString());
        return null;
    }

    /**
     * Collects every message with protocol 1 or 2, newest first by received_timestamp, and deletes
     * each through deleteMessage, summing the rows removed, all inside one outer transaction.
     */
    public final int deleteAllMessages(DatabaseWrapper database) {
        int count = 0;
        database.beginTransaction();

        Cursor cursor = null;

        try {
            cursor = database.query(
                    "messages",
                    null,
                    "message_protocol in (?, ?)",
                    new String[]{String.valueOf(1), String.valueOf(2)},
                    null,
                    null,
                    "received_timestamp DESC"
            );

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The id is read as an int and turned back into a string because deleteMessage
                    // passes it as a selection argument.
                    String messageId = String.valueOf(cursor.getInt(cursor.getColumnIndex("_id")));
                    count += deleteMessage(database, messageId);
                }
            }

            // Success is marked only after the loop ends, so an exception thrown mid-loop leaves
            // the transaction unmarked when endTransaction runs in finally.
            database.setTransactionSuccessful();
        } catch (SQLException ignored) {
            // An SQLException makes the method report 0 even if some deleteMessage calls had
            // already returned counts; the finally block still closes the cursor and ends the
            // transaction.
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return count;
    }

    /**
     * Reads the message first to learn its conversation id, deletes the row by _id, then removes
     * the conversation when hasMessages reports none left, with all three steps in one
     * transaction. An id with no stored message deletes nothing and returns 0.
     */
    public final int deleteMessage(DatabaseWrapper database, String messageId) {
        int rowsAffected = 0;
        database.beginTransaction();

        try {
            MessageData messageData = BlockChecker.readMessage(database, messageId);
            if (messageData != null) {
                String conversationId = messageData.getConversationId();
                rowsAffected = database.delete(
                        "messages",
                        "_id=?",
                        new String[]{messageId}
                );
                // Runs after the delete, so the message just removed is no longer counted;
                // deleting the last of three messages in a conversation therefore also deletes the
                // conversation.
                if (!BlockChecker.hasMessages(database, conversationId)) {
                    BlockChecker.deleteConversation(database, conversationId, false, false);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return rowsAffected;
    }

}
