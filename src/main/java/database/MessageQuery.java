package database;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Queries over the messages of conversations; the MMS module holds one for the app's context.
 */
public class MessageQuery {

    public final Context context;

    public MessageQuery(Context context) {
        this.context = context;
    }

    /**
     * The thread ids of the listed conversations that hold unread messages.
     *
     * @param conversationsClause a condition on the column place_holder_files, such as an IN clause
     */
    public static List<Long> getUnreadConversationIds(DatabaseWrapper db, String conversationsClause) {
        List<Long> ids = new ArrayList<>();
        String where = conversationsClause.replace("place_holder_files", "_id")
                + " AND _id IN (SELECT conversation_id FROM messages WHERE read = 0 AND is_blocked = 0)";
        try (Cursor cursor = db.query("conversations", new String[]{"sms_thread_id"}, where, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    /**
     * The thread id of the conversation when it holds unread messages, else -1.
     */
    public static long getConversationId(DatabaseWrapper db, String conversationId) {
        try (Cursor cursor = db.query("conversations", new String[]{"sms_thread_id"},
                "_id = ? AND _id IN (SELECT conversation_id FROM messages WHERE read = 0 AND is_blocked = 0)",
                new String[]{conversationId}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }
}
