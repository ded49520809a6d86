/*
 * Room database that stores preference entities. All access goes through one DAO, which also runs
 * a full WAL checkpoint. The companion holds a shared instance that is built lazily.
 */
package sms.launcher.data

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SimpleSQLiteQuery
import com.android.launcher3.util.MainThreadInitializedObject
import converters.RoomConverters
import preferences.PreferenceDao
import preferences.PreferenceEntity

@StabilityInferred(parameters = 0)
@Database(entities = [PreferenceEntity::class], version = 1)
@TypeConverters(RoomConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getDao(): PreferenceDao

    /**
     * Copies pages from the write-ahead log into the main database file, so the file holds all
     * committed data afterwards.
     */
    suspend fun checkpointWal() {
        val sequence = "pragma wal_checkpoint(full)"
        getDao().rawQuery(SimpleSQLiteQuery(sequence))
    }

    companion object {

        val instanceHolder = MainThreadInitializedObject {
            Room.databaseBuilder(it, AppDatabase::class.java, "preferences").build()
        }
    }
}
