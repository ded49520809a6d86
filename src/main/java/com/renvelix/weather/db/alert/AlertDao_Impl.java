package com.renvelix.weather.db.alert;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of {@link AlertDao} over t_alert.
 */
public final class AlertDao_Impl implements AlertDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Alert> __insertionAdapterOfAlert;

    public final EntityDeletionOrUpdateAdapter<Alert> __deletionAdapterOfAlert;

    public AlertDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlert = new EntityInsertionAdapter<Alert>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `t_alert` (`alert_id`,`categories`,`urgency`,`severity`,`certainty`,`start`,`end`,`timezone`,`sender`,`description`,`local_location_uid`,`address`,`Category`,`Type`,`Level`,`MobileLink`,`Link`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, Alert value) {
                stmt.bindLong(1, value.getAlert_id());
                bindText(stmt, 2, value.getCategories());
                bindText(stmt, 3, value.getUrgency());
                bindText(stmt, 4, value.getSeverity());
                bindText(stmt, 5, value.getCertainty());
                stmt.bindLong(6, value.getStart());
                stmt.bindLong(7, value.getEnd());
                if (value.getTimezone() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getTimezone());
                }
                bindText(stmt, 9, value.getSender());
                bindText(stmt, 10, value.getDescription());
                bindText(stmt, 11, value.getLocal_location_uid());
                bindText(stmt, 12, value.getAddress());
                bindText(stmt, 13, value.getCategory());
                bindText(stmt, 14, value.getType());
                bindText(stmt, 15, value.getLevel());
                bindText(stmt, 16, value.getMobileLink());
                bindText(stmt, 17, value.getLink());
                stmt.bindLong(18, value.getState());
            }
        };
        this.__deletionAdapterOfAlert = new EntityDeletionOrUpdateAdapter<Alert>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `t_alert` WHERE `alert_id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, Alert value) {
                stmt.bindLong(1, value.getAlert_id());
            }
        };
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Object insert(final List<Alert> alerts, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAlert.insert(alerts);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final Alert alert, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAlert.insert(alert);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(final Alert... alert) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAlert.handleMultiple(alert);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object getAlert(final Continuation<? super List<Alert>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_alert", 0);
        return query(_statement, continuation);
    }

    @Override
    public Object getAlert(final long secondTimestamp, final String locationId,
            final Continuation<? super List<Alert>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM t_alert WHERE ? < `end` AND local_location_uid =?", 2);
        _statement.bindLong(1, secondTimestamp);
        _statement.bindString(2, locationId);
        return query(_statement, continuation);
    }

    @Override
    public Object getAlertWithState(final long secondTimestamp, final String locationId, final int state,
            final Continuation<? super List<Alert>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM t_alert WHERE ? < `end` AND local_location_uid =? AND state =?", 3);
        _statement.bindLong(1, secondTimestamp);
        _statement.bindString(2, locationId);
        _statement.bindLong(3, state);
        return query(_statement, continuation);
    }

    @Override
    public Object getAlertDetail(final long id, final Continuation<? super Alert> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_alert WHERE alert_id =?", 1);
        _statement.bindLong(1, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Alert>() {
            @Override
            public Alert call() {
                final List<Alert> rows = read(_statement);
                return rows.isEmpty() ? null : rows.get(0);
            }
        }, continuation);
    }

    private Object query(final RoomSQLiteQuery _statement, final Continuation<? super List<Alert>> continuation) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Alert>>() {
            @Override
            public List<Alert> call() {
                return read(_statement);
            }
        }, continuation);
    }

    private List<Alert> read(final RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_id");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            final int _cursorIndexOfUrgency = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency");
            final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
            final int _cursorIndexOfCertainty = CursorUtil.getColumnIndexOrThrow(_cursor, "certainty");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocalLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "local_location_uid");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "Level");
            final int _cursorIndexOfMobileLink = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileLink");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "Link");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final List<Alert> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new Alert(
                        _cursor.getLong(_cursorIndexOfAlertId),
                        _cursor.getString(_cursorIndexOfCategories),
                        _cursor.getString(_cursorIndexOfUrgency),
                        _cursor.getString(_cursorIndexOfSeverity),
                        _cursor.getString(_cursorIndexOfCertainty),
                        _cursor.getLong(_cursorIndexOfStart),
                        _cursor.getLong(_cursorIndexOfEnd),
                        _cursor.isNull(_cursorIndexOfTimezone) ? null : _cursor.getLong(_cursorIndexOfTimezone),
                        _cursor.getString(_cursorIndexOfSender),
                        _cursor.getString(_cursorIndexOfDescription),
                        _cursor.getString(_cursorIndexOfLocalLocationUid),
                        _cursor.getString(_cursorIndexOfAddress),
                        _cursor.getString(_cursorIndexOfCategory),
                        _cursor.getString(_cursorIndexOfType),
                        _cursor.getString(_cursorIndexOfLevel),
                        _cursor.getString(_cursorIndexOfMobileLink),
                        _cursor.getString(_cursorIndexOfLink),
                        _cursor.getInt(_cursorIndexOfState)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
