package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owner of the messaging database file "RenveLix_db" and its schema; one instance per process.
 */
public class DatabaseHelper {

    public static final String DATABASE_NAME = "RenveLix_db";
    public static final int DATABASE_VERSION = 1;

    public static final String[] CREATE_TABLES = {
            "CREATE TABLE conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT, sms_thread_id INTEGER DEFAULT 0,"
                    + " name TEXT, latest_message_id INTEGER, snippet_text TEXT, subject_text TEXT, preview_uri TEXT,"
                    + " preview_content_type TEXT, show_draft INTEGER DEFAULT 0, draft_snippet_text TEXT,"
                    + " draft_subject_text TEXT, draft_preview_uri TEXT, draft_preview_content_type TEXT,"
                    + " archive_status INTEGER DEFAULT 0, private_status INTEGER DEFAULT 0, block_status INTEGER DEFAULT 0,"
                    + " sort_timestamp INTEGER DEFAULT 0, last_read_timestamp INTEGER DEFAULT 0, mark_timestamp INTEGER DEFAULT 0,"
                    + " icon TEXT, participant_contact_id INTEGER DEFAULT -1, participant_lookup_key TEXT,"
                    + " participant_normalized_destination TEXT, current_self_id TEXT, participant_count INTEGER DEFAULT 0,"
                    + " notification_enabled INTEGER DEFAULT 1, notification_sound_uri TEXT, notification_vibration INTEGER DEFAULT 1,"
                    + " include_email_addr INTEGER DEFAULT 0, sms_service_center TEXT, IS_ENTERPRISE INTEGER DEFAULT 0)",
            "CREATE TABLE messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id INTEGER, sender_id INTEGER,"
                    + " self_id INTEGER, sent_timestamp INTEGER, received_timestamp INTEGER, seen INTEGER DEFAULT 0,"
                    + " read INTEGER DEFAULT 0, message_protocol INTEGER, message_status INTEGER, sms_message_uri TEXT,"
                    + " sms_priority INTEGER, sms_message_size INTEGER, mms_subject TEXT, mms_transaction_id TEXT,"
                    + " mms_content_location TEXT, mms_expiry INTEGER, raw_status INTEGER, retry_start_timestamp INTEGER,"
                    + " sys_id INTEGER, im_sdk_id TEXT, im_server_id TEXT, im_account TEXT,"
                    + " is_blocked INTEGER DEFAULT 0, is_locked INTEGER DEFAULT 0)",
            "CREATE TABLE parts (_id INTEGER PRIMARY KEY AUTOINCREMENT, message_id INTEGER, text TEXT, uri TEXT,"
                    + " content_type TEXT, width INTEGER DEFAULT -1, height INTEGER DEFAULT -1, im_mms_progress INTEGER DEFAULT 0,"
                    + " im_mms_download_url TEXT, timestamp INTEGER, conversation_id INTEGER)",
            "CREATE TABLE participants (_id INTEGER PRIMARY KEY AUTOINCREMENT, sub_id INTEGER DEFAULT -2,"
                    + " sim_slot_id INTEGER DEFAULT -1, normalized_destination TEXT, send_destination TEXT,"
                    + " display_destination TEXT, full_name TEXT, first_name TEXT, profile_photo_uri TEXT,"
                    + " contact_id INTEGER DEFAULT -1, lookup_key TEXT, blocked INTEGER DEFAULT 0, private INTEGER DEFAULT 0,"
                    + " subscription_color INTEGER DEFAULT 0, subscription_name TEXT, contact_destination TEXT)",
            "CREATE TABLE conversation_participants (_id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id INTEGER,"
                    + " participant_id INTEGER, UNIQUE (conversation_id, participant_id))",
            "CREATE TABLE contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER, display_name TEXT,"
                    + " photo_thumb_uri TEXT, data1 TEXT, data2 INTEGER, data3 TEXT, lookup TEXT, sort_key TEXT,"
                    + " starred INTEGER DEFAULT 0, im_account TEXT)",
            "CREATE TABLE block_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT, type INTEGER DEFAULT 0,"
                    + " UNIQUE (address, type))",
            "CREATE TABLE private_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT, type INTEGER DEFAULT 0,"
                    + " UNIQUE (address, type))",
            "CREATE TABLE collections_v2 (_id INTEGER PRIMARY KEY AUTOINCREMENT, part_id INTEGER UNIQUE,"
                    + " message_id INTEGER, conversation_id INTEGER, text TEXT, uri TEXT, content_type TEXT,"
                    + " width INTEGER, height INTEGER, timestamp INTEGER, collected_time INTEGER, media_part_uri TEXT,"
                    + " mms_subject TEXT, conversation_name TEXT)",
            "CREATE INDEX index_messages_conversation ON messages (conversation_id, received_timestamp)",
            "CREATE INDEX index_parts_message ON parts (message_id)",
            // Until when (seconds since the epoch) a conversation's notifications are muted.
            "ALTER TABLE conversations ADD COLUMN notification_silent_time INTEGER DEFAULT 0",
            // The number messages to a conversation go to (the message search reads it).
            "ALTER TABLE conversations ADD COLUMN send_destination TEXT",
    };

    public static volatile DatabaseHelper instance;

    public final Context context;
    public final SQLiteOpenHelper openHelper;
    public DatabaseWrapper database;

    private DatabaseHelper(Context context) {
        this.context = context;
        openHelper = createOpenHelper(context, DATABASE_NAME);
    }

    /** An open helper for a database file named so that holds the messaging tables. */
    public static SQLiteOpenHelper createOpenHelper(Context context, String name) {
        return new SQLiteOpenHelper(context, name, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : CREATE_TABLES) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The instance made by the data model at start-up.
     */
    public static DatabaseHelper getInstance() {
        return instance;
    }

    public synchronized DatabaseWrapper getDatabase() {
        if (database == null) {
            database = new DatabaseWrapper(context, openHelper.getWritableDatabase());
        }
        return database;
    }

    public DatabaseWrapper getWritableDatabase() {
        return getDatabase();
    }
}
