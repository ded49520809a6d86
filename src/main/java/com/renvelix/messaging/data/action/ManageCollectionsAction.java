package com.renvelix.messaging.data.action;

import database.DatabaseWrapper;
import database.DataModel;
import app.support.FileUriUtils;
import app.support.MessageUtils;
import app.support.MimeTypes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvelix.messaging.data.MessagingContentProvider;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The type constants are stored in the action parameters and read back in executeAction() after
 * parcelling, so their values must stay fixed.
 */
public class ManageCollectionsAction extends Action {
    public static final int DELETE_PARTS = 1;
    public static final int COLLECT_PARTS = 0;
    public static final int RECOLLECT_TIMED_MESSAGES = 2;
    public static final int COLLECT_TEXT_MESSAGE = 3;

    private static final String KEY_IDS = "ids";
    private static final String KEY_TEXT = "text";
    private static final String KEY_MESSAGE_ID = "message_id";
    private static final String KEY_TYPE = "type";

    public static void collectParts(@NonNull final String[] ids) {
        new ManageCollectionsAction(ids, COLLECT_PARTS).start();
    }

    public static void refreshTimedCollections() {
        new ManageCollectionsAction(null, RECOLLECT_TIMED_MESSAGES).start();
    }

    public static void collectTextMessageStatic(@NonNull final String text, @NonNull final String messageId) {
        new ManageCollectionsAction(text, messageId).start();
    }


    public static void uncollectParts(@NonNull final String[] ids) {
        new ManageCollectionsAction(ids, DELETE_PARTS).start();
    }

    /**
     * Collects a text message as a single entry without a part behind it; both values are checked
     * for emptiness only when the action runs.
     */
    public ManageCollectionsAction(final String text, final String messageId) {
        super();
        actionParameters.putString(KEY_TEXT, text);
        actionParameters.putString(KEY_MESSAGE_ID, messageId);
        actionParameters.putInt(KEY_TYPE, COLLECT_TEXT_MESSAGE);
    }

    public ManageCollectionsAction(Parcel in) {
        super(in);
    }

    public ManageCollectionsAction(final String[] ids, int type) {
        super();
        actionParameters.putStringArray(KEY_IDS, ids);
        actionParameters.putInt(KEY_TYPE, type);
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        writeActionToParcel(parcel, flags);
    }

    /**
     * Copies the parts of the given messages into the collections table. Parts that are
     * already collected only get their collected time refreshed.
     */
    public final void collectPartsWithTimes(String[] partIds, @Nullable final SparseArray<Long> recordedTimes) {
        if (partIds == null || partIds.length == 0) return;
        DatabaseWrapper localDatabase = DataModel.getInstance().getDatabase();
        localDatabase.beginTransaction();
        String[] projection = {
                "P._id",
                "P.message_id",
                "P.conversation_id",
                "P.text",
                "P.uri",
                "P.content_type",
                "P.width",
                "P.height",
                "P.timestamp",
                "M.mms_subject",
                "C.name"
        };
        String[] selectionArgs = null;
        String selection = MessageUtils.buildInClause(Arrays.asList(partIds), partIds.length, "message_id");
        // The whole collections_v2 table is read, so existing rows can be told apart by part id
        // without a query per part.
        try (Cursor cursor = localDatabase.query(
                "parts P, messages M, conversations C ON P.message_id = M._id AND P.conversation_id = C._id",
                projection, selection, selectionArgs, null, null, null); Cursor collectedCursor = localDatabase.query(
                "collections_v2",
                new String[]{"part_id"},
                null, null, null, null, null)) {
            Set<Integer> collectedPartIds = new HashSet<>();
            if (collectedCursor != null && collectedCursor.getCount() > 0) {
                collectedCursor.moveToPosition(-1);
                while (collectedCursor.moveToNext()) {
                    collectedPartIds.add(collectedCursor.getInt(0));
                }
                collectedCursor.close();
            }
            if (cursor != null) {
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    int partId = cursor.getInt(0);
                    int messageId = cursor.getInt(1);
                    long collectedTime = System.currentTimeMillis();
                    if (recordedTimes != null) {
                        long num = recordedTimes.get(messageId, (long) -1);
                        if (num != -1) collectedTime = num;
                    }
                    // An already collected part keeps its row and media copy; only its
                    // collected_time moves. This lets a timed re-collect avoid copying the media
                    // again.
                    if (collectedPartIds.contains(partId)) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("collected_time", collectedTime);
                        localDatabase.update("collections_v2", contentValues,
                                "part_id = ?", new String[]{String.valueOf(partId)});
                        continue;
                    }
                    int conversationId = cursor.getInt(2);
                    String text = cursor.getString(3);
                    String partUri = cursor.getString(4);
                    String contentType = cursor.getString(5);
                    int width = cursor.getInt(6);
                    int height = cursor.getInt(7);
                    long timestamp = cursor.getLong(8);
                    String mmsSubject = cursor.getString(9);
                    String conversationName = cursor.getString(10);
                    // Null for parts that are not media, and null is stored as media_part_uri;
                    // deleteCollectedParts skips such rows.
                    String copyUri = copyMediaPart(localDatabase, partUri, contentType);
                    ContentValues values = new ContentValues();
                    values.put("part_id", partId);
                    values.put("message_id", messageId);
                    values.put("conversation_id", conversationId);
                    values.put("text", text);
                    values.put("uri", partUri);
                    values.put("content_type", contentType);
                    values.put("width", width);
                    values.put("height", height);
                    values.put("timestamp", timestamp);
                    values.put("collected_time", collectedTime);
                    values.put("media_part_uri", copyUri);
                    values.put("mms_subject", mmsSubject);
                    values.put("conversation_name", conversationName);
                    localDatabase.insertWithOnConflict("collections_v2", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            MessagingContentProvider.notifyCollectionsChanged();
            localDatabase.setTransactionSuccessful();
            if (cursor != null) {
                cursor.close();
            }
        } finally {
            localDatabase.endTransaction();

        }
    }

    /**
     * Re-runs collection for every message whose collected_timestamp is above zero, keeping that
     * timestamp as the collected time. With no such messages, the array is empty and
     * collectPartsWithTimes returns at once. SQLite errors are logged and dropped.
     */
    public final void recollectTimedMessages() {
        DatabaseWrapper localDatabase = DataModel.getInstance().getDatabase();
        try (Cursor cursor = localDatabase.query("messages",
                new String[]{"_id", "collected_timestamp"},
                "collected_timestamp > 0",
                null, null, null, null)) {
            if (cursor != null) {
                SparseArray<Long> timedMessages = new SparseArray<>(cursor.getCount());
                String[] messageIds = new String[cursor.getCount()];
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    int messageId = cursor.getInt(0);
                    long collectedTime = cursor.getLong(1);
                    // Positions run from 0 to count-1, so every array slot is filled.
                    messageIds[cursor.getPosition()] = String.valueOf(messageId);
                    timedMessages.put(messageId, collectedTime);
                }
                collectPartsWithTimes(messageIds, timedMessages);
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    public final void collectTextMessage(final String text, final String messageId) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(messageId)) return;
        DatabaseWrapper localDatabase = DataModel.getInstance().getDatabase();
        localDatabase.beginTransaction();
        String[] projection = {
                "M.received_timestamp",
                "M.mms_subject",
                "C.name",
                "C._id"
        };
        String selection = "M._id = ?";
        String[] selectionArgs = {messageId};
        try (Cursor cursor = localDatabase.query(
                "messages M, conversations C ON M.conversation_id = C._id",
                projection, selection, selectionArgs, null, null, null)) {
            // An unknown message id inserts nothing, but the notification and commit still run.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                long timestamp = cursor.getLong(0);
                String mmsSubject = cursor.getString(1);
                String conversationName = cursor.getString(2);
                int conversationId = cursor.getInt(3);
                long collectedTime = System.currentTimeMillis();
                ContentValues values = new ContentValues();
                // Part id -1 and width and height -1 mark an entry with no part and no dimensions
                // behind it.
                values.put("part_id", -1);
                values.put("message_id", messageId);
                values.put("conversation_id", conversationId);
                values.put("text", text);
                values.put("content_type", "text/plain");
                values.put("width", -1);
                values.put("height", -1);
                values.put("timestamp", timestamp);
                values.put("collected_time", collectedTime);
                values.put("mms_subject", mmsSubject);
                values.put("conversation_name", conversationName);
                localDatabase.insertWithOnConflict("collections_v2", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            MessagingContentProvider.notifyCollectionsChanged();
            localDatabase.setTransactionSuccessful();
        } finally {
            localDatabase.endTransaction();
        }
    }

    /**
     * The ids are matched against collections_v2 _id, not part_id. Copied files are deleted while
     * their rows still hold the paths. The file deletions are not covered by the database
     * transaction.
     */
    public final void deleteCollectedParts(String[] partIds) {
        DatabaseWrapper localDatabase = DataModel.getInstance().getDatabase();
        String selection = MessageUtils.buildInClause(Arrays.asList(partIds), partIds.length, "_id");
        localDatabase.beginTransaction();
        try (Cursor cursor = localDatabase.queryWithLimit("collections_v2", new String[]{"media_part_uri"}, selection, null, null, null, null, null)) {
            if (cursor != null) {
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    String filePath = cursor.getString(0);
                    if (TextUtils.isEmpty(filePath)) {
                        continue;
                    }
                    // Remove the private copy of the collected media
                    File file = new File(Uri.parse(filePath).getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            localDatabase.delete("collections_v2", selection, null);
            MessagingContentProvider.notifyCollectionsChanged();
            localDatabase.setTransactionSuccessful();
        } finally {
            localDatabase.endTransaction();
        }
    }

    /**
     * Copies a media part into the collected media folder and returns the uri of the copy,
     * or null when the part is not media or could not be copied.
     */
    public final String copyMediaPart(DatabaseWrapper database, String partUri, String contentType) {
        if (MimeTypes.isMediaOrContactMimeType(contentType)) {
            Uri uri = Uri.parse(partUri);
            Uri copiedUri = FileUriUtils.copyUriToFile(uri, getCollectedMediaDir(database.getContext()), contentType);
            return copiedUri != null ? copiedUri.toString() : null;
        }
        return null;
    }

    @Override
    public Object executeAction() {
        String[] ids = actionParameters.getStringArray(KEY_IDS);
        int type = actionParameters.getInt(KEY_TYPE);
        // An unknown type does nothing. RECOLLECT_TIMED_MESSAGES ignores ids, which are null for
        // it.
        switch (type) {
            case DELETE_PARTS:
                deleteCollectedParts(ids);
                break;
            case COLLECT_PARTS:
                collectPartsWithTimes(ids, null);
                break;
            case RECOLLECT_TIMED_MESSAGES:
                recollectTimedMessages();
                break;
            case COLLECT_TEXT_MESSAGE:
                collectTextMessage(actionParameters.getString(KEY_TEXT), actionParameters.getString(KEY_MESSAGE_ID));
                break;
        }
        return null;
    }

    public static final Parcelable.Creator<ManageCollectionsAction> CREATOR = new Parcelable.Creator<ManageCollectionsAction>() {
        @Override
        public ManageCollectionsAction createFromParcel(Parcel parcel) {
            return new ManageCollectionsAction(parcel);
        }

        @Override
        public ManageCollectionsAction[] newArray(int i) {
            return new ManageCollectionsAction[i];
        }
    };

    /**
     * A folder under the app's private files dir, created on first use.
     */
    public static File getCollectedMediaDir(Context context) {
        String dirPath = context.getFilesDir() + File.separator + "collectedMedia";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }


}
