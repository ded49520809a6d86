/*
 * Serves the same five tables as a content provider under its own authority, routing each path
 * through a static matcher to one table and one operation, with query, insert, update and delete
 * switching on the matched code and throwing IllegalArgumentException when it belongs elsewhere.
 * The helper is obtained in onCreate and each operation fetches a fresh database handle into a
 * shared field, so calls depend on onCreate having run. Message reads and bulk deletes here cover
 * message_protocol values 0, 1 and 2. Removing a message also removes its conversation once no
 * messages remain in it.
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

public class SmsMmsProvider extends ContentProvider {

    /**
     * Prefix for all URIs of this provider; insertRow also appends new row ids directly to it.
     */
    public static final Uri baseUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/");

    /**
     * A URI constant is usable only if the static block registers its path segment, and that
     * segment alone chooses the operation.
     */
    public static final Uri deleteAllUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/delete_all");
    public static final Uri deleteSingleUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/delete_single");

    public static final Uri conversationsQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/conversations_query");
    public static final Uri messagesQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/messages_query");
    public static final Uri partsQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/parts_query");
    public static final Uri participantsQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/participants_query");
    public static final Uri conversationParticipantsQueryUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/conversation_participants_query");

    public static final Uri conversationsInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/conversations_insert");
    public static final Uri messagesInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/messages_insert");
    public static final Uri partsInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/parts_insert");
    public static final Uri participantsInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/participants_insert");
    public static final Uri conversationParticipantsInsertUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/conversation_participants_insert");

    public static final Uri conversationsUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/conversations_update");
    public static final Uri messagesUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/messages_update");
    public static final Uri partsUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/parts_update");
    public static final Uri participantsUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/participants_update");
    public static final Uri conversationParticipantsUpdateUri = Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/conversation_participants_update");


    /**
     * Paths not registered match as -1 and fall to each switch's default branch, which throws.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Delete uses 0 and 11, query 1 to 5, insert 6 to 10, update 12 to 16, each group in the
        // same table order; for example code 8 is insert on the third table, parts.
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "delete_all", 0);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "delete_single", 11);

        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "conversations_query", 1);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "messages_query", 2);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "parts_query", 3);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "participants_query", 4);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "conversation_participants_query", 5);

        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "conversations_insert", 6);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "messages_insert", 7);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "parts_insert", 8);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "participants_insert", 9);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "conversation_participants_insert", 10);

        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "conversations_update", 12);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "messages_update", 13);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "parts_update", 14);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "participants_update", 15);
        uriMatcher.addURI("messenger.sms.launcher.home.screen.sms_mms", "conversation_participants_update", 16);
    }

    /**
     * Set only in onCreate; all operations rely on it, so none may run earlier.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Reassigned at the start of every query, update, insert and delete, so it reflects only the
     * latest call's handle.
     */
    public DatabaseWrapper database;

    @Override
    public boolean onCreate() {
        databaseHelper = DatabaseHelper.getInstance(getContext());
        // True signals successful creation; the database handle is fetched later inside each
        // operation.
        return true;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        database = databaseHelper.getDatabase();
        int count = 0;

        // Codes other than 0 and 11 reach the default branch, so sending a query, insert or update
        // URI to delete throws.
        switch (uriMatcher.match(uri)) {
            case 0: // Delete all messages
                count = deleteAllMessages(database);
                break;
            case 11: // Delete single message from id
                // Only the first selection argument is used, as the message id; the selection
                // string is ignored, and null arguments leave the count at 0.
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
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Forwards to the final helper that maps insert codes to tables and builds the returned
        // URI.
        return insertRow(uri, values);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        database = databaseHelper.getDatabase();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        // Codes 1 to 5 pick the table. Reading messages adds a fixed appendWhere term limiting
        // rows to message_protocol 0, 1 or 2, while the caller's selection goes to runQuery as a
        // separate argument.
        switch (uriMatcher.match(uri)) {
            case 1:
                queryBuilder.setTables("conversations");
                break;
            case 2:
                queryBuilder.setTables("messages");
                queryBuilder.appendWhere("message_protocol in ('0', '1', '2')");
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

        // The fixed null arguments leave callers control over only the projection, selection, its
        // arguments and the sort order.
        Cursor cursor = database.runQuery(queryBuilder, projection, selection, selectionArgs, null, null, sortOrder, null);
        // Ties the cursor to the request URI, so observers of it are told about changes notified
        // on that same URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);

        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        database = databaseHelper.getDatabase();

        // Codes 12 to 16 each select one table and pass the caller's values and selection
        // unchanged; updates to messages are not limited by protocol the way reads are.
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
     * Inserts into the table chosen by codes 6 to 10 with a null column hack, then returns a URI
     * built from the row id alone.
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
        // A failed SQLite insert returns -1, so only positive ids count as success; a new
        // conversations row with id 7 yields the base URI followed by 7, the same shape as for any
        // other table.
        if (rowId > 0L) {
            return Uri.parse("content://messenger.sms.launcher.home.screen.sms_mms/" + rowId);
        }

        // A failed insert is logged with its values and reported as null rather than as an
        // exception.
        Log.e("SmsMmsProvider", "insert: failed! " + values.toString());
        return null;
    }

    /**
     * Gathers all messages with protocol 0, 1 or 2, newest first by received_timestamp, and
     * deletes each through deleteMessage, adding up the returned counts inside one outer
     * transaction.
     */
    public final int deleteAllMessages(DatabaseWrapper database) {
        int count = 0;
        database.beginTransaction();

        Cursor cursor = null;

        try {
            cursor = database.query(
                "messages",
                null,
                "message_protocol in (?, ?, ?)",
                new String[]{
                        String.valueOf(0),
                        String.valueOf(1),
                        String.valueOf(2)
                },
                null,
                null,
                "received_timestamp DESC"
            );

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The integer id is converted back to a string because deleteMessage uses it
                    // as a selection argument.
                    String messageId = String.valueOf(cursor.getInt(cursor.getColumnIndex("_id")));
                    count += deleteMessage(database, messageId);
                }
            }

            // Reached only when the whole loop completes, so an exception mid-loop leaves the
            // transaction unmarked when finally ends it.
            database.setTransactionSuccessful();
        } catch (SQLException ignored) {
            // On SQLException the method reports 0 even if earlier deleteMessage calls had
            // returned counts; the cursor is still closed and the transaction ended in finally.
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
     * Loads the message to find its conversation id, deletes it by _id, then deletes the
     * conversation if hasMessages finds nothing left, all in one transaction. An unknown id
     * removes nothing and returns 0.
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
                // Placed after the delete so the removed message is not counted; deleting the only
                // message in a conversation therefore removes the conversation too.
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
