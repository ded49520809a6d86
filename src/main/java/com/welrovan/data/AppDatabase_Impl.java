/*
 * Provides a Room database with one table, IconOverride, keyed by target. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates, drops, opens and validates that table at schema version
 * 1. On open, the delegate stores the connection and starts the invalidation tracker.
 * getIconOverrideDao lazily builds one DAO that all callers share, and clearAllTables empties the
 * table off the main thread. The table name is repeated in the delete, tracker, create, drop and
 * validation code, so renaming it means changing every one of those places together.
 */
package com.welrovan.data;

import dao.IconOverrideDao;
import dao.IconOverrideDao_Impl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the cached DAO; getIconOverrideDao reads it without a lock first, and volatile makes a
     * DAO built under the lock visible to other threads.
     */
    public volatile IconOverrideDao _iconOverrideDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Guards against running on the main thread, since the delete, checkpoint and VACUUM below
        // block on disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `IconOverride`");
            setTransactionSuccessful();
        } finally {
            // The transaction ends before the checkpoint and VACUUM because SQLite refuses VACUUM
            // inside a transaction; the inTransaction check covers a caller that still holds an
            // outer one.
            endTransaction();
            // A full WAL checkpoint copies the deletions into the main database file so VACUUM can
            // reclaim the freed pages; the cursor is closed at once because only the side effect
            // is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Watches IconOverride only; the empty maps mean there are no shadow tables and no views
        // to track.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "IconOverride");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // The first hash string passed here must equal the one written to room_master_table in
        // createAllTables, because Room compares the stored identity against it when the database
        // opens.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // IF NOT EXISTS lets this run against a file that already has the table without
                // failing.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `IconOverride` (`target` TEXT NOT NULL, `packPackageName` TEXT NOT NULL, `drawableName` TEXT NOT NULL, `label` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`target`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 keeps the schema identity for later opens; INSERT OR REPLACE overwrites
                // any earlier value instead of adding a duplicate row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71ed6db3b850c6cd5f76eb15cccf233d')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `IconOverride`");
                // After the drop, each registered callback is told about the destructive migration
                // on the same connection; a null list means none were registered.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is stored before the tracker starts so both use the same
                // database, and user onOpen callbacks run last, on a ready instance.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS sync triggers before a migration runs, so old triggers do not fire
                // while tables change.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(5);
                // Only target has primary-key position 1, matching PRIMARY KEY(`target`); all five
                // columns are TEXT and not null, as in the CREATE statement.
                hashMap.put("target", new TableInfo.Column("target", "TEXT", true, 1, null, 1));
                hashMap.put("packPackageName", new TableInfo.Column("packPackageName", "TEXT", true, 0, null, 1));
                hashMap.put("drawableName", new TableInfo.Column("drawableName", "TEXT", true, 0, null, 1));
                hashMap.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                // The expected table has no foreign keys and no indices, so a file on disk that
                // has either fails validation.
                TableInfo tableInfo = new TableInfo("IconOverride", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "IconOverride");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // The failure message carries both the expected and the found layout, which shows
                // which column differs.
                return new RoomOpenHelper.ValidationResult(false, "IconOverride(com.welrovan.data.iconoverride.IconOverride).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "71ed6db3b850c6cd5f76eb15cccf233d", "dcd1fb18da548ad9ae734979966553d8")).build());
    }

    @Override // com.welrovan.data.AppDatabase
    public IconOverrideDao getIconOverrideDao() {
        IconOverrideDao iconOverrideDao;
        // The unlocked read serves the common case; the second check under the lock stops two
        // threads from each building a DAO.
        if (this._iconOverrideDao != null) {
            return this._iconOverrideDao;
        }
        synchronized (this) {
            if (this._iconOverrideDao == null) {
                this._iconOverrideDao = new IconOverrideDao_Impl(this);
            }
            iconOverrideDao = this._iconOverrideDao;
        }
        return iconOverrideDao;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO class to the converter classes it needs, as listed by IconOverrideDao_Impl.
        hashMap.put(IconOverrideDao.class, IconOverrideDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so the spec map passed in is not used.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because no auto-migration needs a spec class.
        return new HashSet();
    }
}
