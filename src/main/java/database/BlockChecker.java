package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.ui.blocker.data.BlockerEntity;
import com.renvelix.messaging.module.ui.drarorio.data.PrivateEntity;

import blocker.BlockerManager;
import drarorio.PrivateBoxManager;

/**
 * Operations on the messaging database for the block list, the private box and the message and
 * conversation flags. Callers run them on a background thread, inside their own transaction where
 * they need one.
 */
public class BlockChecker {

    private BlockChecker() {
    }

    // ---- block list (address, type): 0 a number, 1 a number prefix, 2 a keyword ----

    /** Adds an entry to the block list and to the blocker's cache. */
    public static void addBlocker(DatabaseWrapper db, String address, int type) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("type", type);
        db.insertWithOnConflict("block_list", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        BlockerManager.getInstance().blockEntity(new BlockerEntity(address, type));
        MessagingContentProvider.notifyUri(MessagingContentProvider.BLOCKED_PARTICIPANTS_URI);
    }

    /** Request 101: takes the entry out of the block list and the blocker's cache. */
    public static void addPrefixBlocker(DatabaseWrapper db, String address, int type) {
        db.delete("block_list", "address = ? AND type = ?", new String[]{address, String.valueOf(type)});
        BlockerManager.getInstance().unblockEntity(new BlockerEntity(address, type));
        MessagingContentProvider.notifyUri(MessagingContentProvider.BLOCKED_PARTICIPANTS_URI);
    }

    /** Request 102: replaces the blocker's cache with the stored block list. */
    public static void clearBlockers(DatabaseWrapper db) {
        BlockerManager manager = BlockerManager.getInstance();
        manager.blockedEntities.clear();
        try (Cursor cursor = db.query("block_list", new String[]{"address", "type"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                manager.blockEntity(new BlockerEntity(cursor.getString(0), cursor.getInt(1)));
            }
        }
    }

    public static boolean isInBlockList(DatabaseWrapper db, String destination) {
        try (Cursor cursor = db.query("block_list", new String[]{"_id"}, "address = ? AND type = 0",
                new String[]{destination}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /** True when the address starts with a blocked prefix. */
    public static boolean isBlockedByRules(DatabaseWrapper db, String address) {
        try (Cursor cursor = db.query("block_list", new String[]{"address"}, "type = 1", null, null, null, null)) {
            while (cursor.moveToNext()) {
                if (address.startsWith(cursor.getString(0))) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- participants ----

    public static void setDestinationBlocked(DatabaseWrapper db, String destination, boolean blocked) {
        updateParticipant(db, destination, "blocked", blocked);
    }

    public static void setBlocked(DatabaseWrapper db, String destination, boolean blocked) {
        setDestinationBlocked(db, destination, blocked);
    }

    public static void updateBlockStatus(DatabaseWrapper db, String destination, boolean blocked) {
        setDestinationBlocked(db, destination, blocked);
    }

    public static void setDestinationPrivate(DatabaseWrapper db, String destination, boolean isPrivate) {
        updateParticipant(db, destination, "private", isPrivate);
    }

    private static void updateParticipant(DatabaseWrapper db, String destination, String column, boolean value) {
        ContentValues values = new ContentValues();
        values.put(column, value ? 1 : 0);
        db.update("participants", values, "normalized_destination = ?", new String[]{destination});
    }

    /** The stored form of a destination: that of its participant row, else the number normalized. */
    public static String normalizeDestination(DatabaseWrapper db, String destination) {
        if (TextUtils.isEmpty(destination)) {
            return destination;
        }
        try (Cursor cursor = db.query("participants", new String[]{"normalized_destination"},
                "send_destination = ? OR normalized_destination = ?", new String[]{destination, destination},
                null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return PhoneNumberUtils.normalizeNumber(destination);
    }

    // ---- private box (address, type) ----

    /** Request 100: puts a number in the private box. */
    public static void changePrivateStatus(DatabaseWrapper db, String destination, int type) {
        ContentValues values = new ContentValues();
        values.put("address", destination);
        values.put("type", type);
        db.insertWithOnConflict("private_list", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        setDestinationPrivate(db, destination, true);
        PrivateBoxManager.getInstance().addEntity(new PrivateEntity(destination, type));
    }

    /** Request 101: takes a number out of the private box. */
    public static void changePrivateMessage(DatabaseWrapper db, String destination, int type) {
        db.delete("private_list", "address = ? AND type = ?", new String[]{destination, String.valueOf(type)});
        setDestinationPrivate(db, destination, false);
        PrivateBoxManager.getInstance().removeEntity(destination);
    }

    /** Request 102: replaces the private box's cache with the stored private numbers. */
    public static void readAllPrivate(DatabaseWrapper db) {
        PrivateBoxManager manager = PrivateBoxManager.getInstance();
        manager.clearEntities();
        try (Cursor cursor = db.query("private_list", new String[]{"address", "type"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                manager.addEntity(new PrivateEntity(cursor.getString(0), cursor.getInt(1)));
            }
        }
    }

    public static void updatePrivateBox(DatabaseWrapper db) {
        readAllPrivate(db);
    }

    /** True when the conversation is in the private box. */
    public static boolean isBlocked(DatabaseWrapper db, String conversationId) {
        try (Cursor cursor = db.query("conversations", new String[]{"_id"}, "_id = ? AND private_status = 1",
                new String[]{conversationId}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    // ---- conversations ----

    public static String getConversationIdForDestination(DatabaseWrapper db, String destination) {
        try (Cursor cursor = db.query("conversations", new String[]{"_id"},
                "participant_normalized_destination = ?", new String[]{destination}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static void setConversationBlocked(DatabaseWrapper db, String conversationId, boolean blocked) {
        ContentValues values = new ContentValues();
        values.put("block_status", blocked ? 1 : 0);
        db.update("conversations", values, "_id = ?", new String[]{conversationId});
    }

    /**
     * @param selection a condition on the conversation rows, such as an IN clause over _id
     */
    public static void setConversationPrivate(DatabaseWrapper db, String selection, boolean isPrivate) {
        ContentValues values = new ContentValues();
        values.put("private_status", isPrivate ? 1 : 0);
        db.update("conversations", values, selection, null);
    }

    public static void setConversationMarkTimestamp(DatabaseWrapper db, String conversationId, ContentValues values) {
        db.update("conversations", values, "_id = ?", new String[]{conversationId});
    }

    /** Takes a conversation back out of the private box and the block list. */
    public static void restoreConversation(DatabaseWrapper db, String conversationId) {
        ContentValues values = new ContentValues();
        values.put("private_status", 0);
        values.put("block_status", 0);
        db.update("conversations", values, "_id = ?", new String[]{conversationId});
    }

    /** On unblocking: clears the blocked marks of the conversation's messages and of its number. */
    public static void markBlockedDestination(DatabaseWrapper db, String conversationId, boolean unblock, String destination) {
        ContentValues values = new ContentValues();
        values.put("is_blocked", unblock ? 0 : 1);
        db.update("messages", values, "conversation_id = ?", new String[]{conversationId});
        if (!TextUtils.isEmpty(destination)) {
            setDestinationBlocked(db, destination, !unblock);
        }
    }

    /**
     * Deletes a conversation with its messages, parts and participant links; locked messages keep
     * the conversation unless deleteLocked is set. With notify, the conversation list is told.
     */
    public static void deleteConversation(DatabaseWrapper db, String conversationId, boolean deleteLocked, boolean notify) {
        String[] args = {conversationId};
        String lockCondition = deleteLocked ? "" : " AND is_locked = 0";
        db.delete("parts", "message_id IN (SELECT _id FROM messages WHERE conversation_id = ?" + lockCondition + ")", args);
        db.delete("messages", "conversation_id = ?" + lockCondition, args);
        if (hasMessages(db, conversationId)) {
            return;
        }
        db.delete("conversations", "_id = ?", args);
        db.delete("conversation_participants", "conversation_id = ?", args);
        if (notify) {
            MessagingContentProvider.notifyConversationListChanged();
        }
    }

    /** Deletes the conversation when it has no messages left; true when it was deleted. */
    public static boolean deleteConversationIfEmpty(DatabaseWrapper db, String conversationId) {
        if (hasMessages(db, conversationId)) {
            return false;
        }
        deleteConversation(db, conversationId, false, false);
        return true;
    }

    /** Points the conversation at its latest message again: snippet, latest message and sort time. */
    public static void refreshConversationMetadata(DatabaseWrapper db, String conversationId, boolean switchSelf,
            boolean archived) {
        MessageData latest = getLatestMessage(db, conversationId);
        if (latest == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("latest_message_id", latest.getMessageId());
        values.put("snippet_text", latest.getMessageText());
        values.put("sort_timestamp", latest.getReceivedTimeStamp());
        db.update("conversations", values, "_id = ?", new String[]{conversationId});
    }

    // ---- messages ----

    public static MessageData readMessage(DatabaseWrapper db, String messageId) {
        try (Cursor cursor = db.query("messages", MessageData.PROJECTION, "_id = ?", new String[]{messageId},
                null, null, null)) {
            return cursor.moveToFirst() ? MessageData.fromCursor(cursor) : null;
        }
    }

    public static MessageData getLatestMessage(DatabaseWrapper db, String conversationId) {
        try (Cursor cursor = db.queryWithLimit("messages", MessageData.PROJECTION, "conversation_id = ?",
                new String[]{conversationId}, null, null, "received_timestamp DESC", "1")) {
            return cursor.moveToFirst() ? MessageData.fromCursor(cursor) : null;
        }
    }

    public static int countMessages(DatabaseWrapper db, String conversationId) {
        try (Cursor cursor = db.query("messages", new String[]{"COUNT(*)"}, "conversation_id = ?",
                new String[]{conversationId}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public static boolean hasMessages(DatabaseWrapper db, String conversationId) {
        return countMessages(db, conversationId) > 0;
    }

    public static void setMessageReadSeen(DatabaseWrapper db, String messageId, boolean read) {
        ContentValues values = new ContentValues();
        values.put("read", read ? 1 : 0);
        values.put("seen", read ? 1 : 0);
        db.update("messages", values, "_id = ?", new String[]{messageId});
    }

    public static void setMessagesLocked(DatabaseWrapper db, String[] messageIds, boolean locked) {
        ContentValues values = new ContentValues();
        values.put("is_locked", locked ? 1 : 0);
        for (String messageId : messageIds) {
            db.update("messages", values, "_id = ?", new String[]{messageId});
        }
    }
}
