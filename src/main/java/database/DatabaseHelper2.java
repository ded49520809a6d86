package database;

import app.core3.AppHolder;

import com.renvelix.messaging.data.bean.DraftMessageData;

/**
 * The messaging data model: the one object, held by the app holder, through which the app reaches
 * the messaging database.
 */
public abstract class DatabaseHelper2 {

    public static DatabaseHelper2 getInstance() {
        return AppHolder.getInstance().getConversationStore();
    }

    public static DatabaseHelper2 get() {
        return getInstance();
    }

    /**
     * Opens the database; called once while the app starts its background work.
     */
    public abstract void initialize();

    public abstract Database2 getDatabase();

    public Database2 getWritableDatabase() {
        return getDatabase();
    }

    public Database2 getReadableDatabase() {
        return getDatabase();
    }

    /** The reply being written in the conversation. */
    public DraftMessageData getDraft(String conversationId) {
        return new DraftMessageData(conversationId);
    }
}
