package com.welrovan.eventlogger.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.eventlogger.db.EventLoggerDao;

/**
 * The event logger's database (event_logger.db, table t_event_logger_data). The debug screens
 * read it on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {EventLoggerData.class}, version = 1, exportSchema = false)
public abstract class EventLoggerDatabase extends RoomDatabase {
    public static volatile EventLoggerDatabase instance;

    public abstract EventLoggerDao dao();

    public static EventLoggerDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (EventLoggerDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), EventLoggerDatabase.class,
                            "event_logger.db").allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
