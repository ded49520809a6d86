package com.renvelix.weather.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.location.LocationDao

/**
 * Raise version whenever LocationBean's columns change; Room validates the stored schema against
 * it.
 */
@Database(
    entities = [LocationBean::class],
    exportSchema = false,
    version = 7
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun locationDao(): LocationDao
}
