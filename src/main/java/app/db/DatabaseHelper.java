package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import static database.DatabaseHelper.createOpenHelper;

import database.DatabaseWrapper;

/**
 * Owner of the backup database "RenveLix_db_bk": the messaging tables again, filled from the
 * messaging database before its files are archived, and read back from a restored archive.
 */
public class DatabaseHelper {

    public static final String DATABASE_NAME = "RenveLix_db_bk";

    public static volatile DatabaseHelper instance;

    public final SQLiteOpenHelper openHelper;
    public final Context context;
    public DatabaseWrapper database;

    private DatabaseHelper(Context context) {
        this.context = context;
        openHelper = createOpenHelper(context, DATABASE_NAME);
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

    public synchronized DatabaseWrapper getDatabase() {
        if (database == null) {
            database = new DatabaseWrapper(context, openHelper.getWritableDatabase());
        }
        return database;
    }

    /** Closes the file, so that it can be archived or replaced by a restored one. */
    public synchronized void close() {
        openHelper.close();
        database = null;
    }
}
