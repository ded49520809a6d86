/*
 * Implements the event-logger DAO on a RoomDatabase by binding EventLoggerData fields to fixed SQL
 * statements and mapping cursor rows back into objects. Insert, update and reset run at once on
 * the caller's thread, each inside a transaction. Each read binds a pooled RoomSQLiteQuery right
 * away but defers the query and the cursor-to-object mapping to a Callable that
 * RxRoom.createSingle runs on subscription. Columns are always key, action, isCheck and
 * isImportance in that order, in both the bind calls and the cursor reads. Pooled statements go
 * back to their pools either in finally blocks or in the Callable's finalize.
 */
package app.eventlogger.db;

import io.reactivex.Single;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrovan.eventlogger.db.EventLoggerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventLoggerDaoImpl implements EventLoggerDao {
  // Database that every statement and transaction here runs against; each adapter is also built on
  // it.
  public final RoomDatabase __db;

  // Writes one row per EventLoggerData with INSERT OR REPLACE, so an existing key is overwritten
  // instead of raising a conflict.
  public final EntityInsertionAdapter<EventLoggerData> __insertionAdapterOfEventLoggerData;

  public final EntityDeletionOrUpdateAdapter<EventLoggerData> __deletionAdapterOfEventLoggerData;

  // Binds all four columns plus the key again for the WHERE clause; handleMultiple adds up the
  // rows each entity changed.
  public final EntityDeletionOrUpdateAdapter<EventLoggerData> __updateAdapterOfEventLoggerData;

  // Holds the reset UPDATE so one compiled statement is reused across calls; each acquire must be
  // paired with a release.
  public final SharedSQLiteStatement __preparedStmtOfReset;

  public EventLoggerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLoggerData = new EntityInsertionAdapter<EventLoggerData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 are key, action, isCheck and isImportance, and bind below must fill
        // them in that order.
        return "INSERT OR REPLACE INTO `t_event_logger_data` (`key`,`action`,`isCheck`,`isImportance`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventLoggerData value) {
        // Nullable strings go through bindNull, so bindString only ever receives a non-null value;
        // the two int flags are bound as longs.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getAction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAction());
        }
        stmt.bindLong(3, value.getIsCheck());
        stmt.bindLong(4, value.getIsImportance());
      }
    };
    this.__deletionAdapterOfEventLoggerData = new EntityDeletionOrUpdateAdapter<EventLoggerData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_event_logger_data` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventLoggerData value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfEventLoggerData = new EntityDeletionOrUpdateAdapter<EventLoggerData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint failure; the key is both set (placeholder
        // 1) and matched (placeholder 5) with the same value, so the key itself never changes.
        return "UPDATE OR ABORT `t_event_logger_data` SET `key` = ?,`action` = ?,`isCheck` = ?,`isImportance` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventLoggerData value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getAction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAction());
        }
        stmt.bindLong(3, value.getIsCheck());
        stmt.bindLong(4, value.getIsImportance());
        // Placeholder 5 feeds the WHERE clause, so an entity whose key is not in the table updates
        // nothing and adds 0 to the count.
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
      }
    };
    this.__preparedStmtOfReset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The upper-case name still reaches t_event_logger_data because SQLite table names are
        // case-insensitive.
        String _query = "UPDATE T_EVENT_LOGGER_DATA set isCheck = 0 ";
        return _query;
      }
    };
  }

  @Override
  public void insert(EventLoggerData... data) {
    // Refuses to run while a suspending transaction is active, since this write blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch; a failing row rolls all of them back.
    __db.beginTransaction();
    try {
      // A duplicate key replaces the old row, and an empty varargs array writes nothing but still
      // commits.
      __insertionAdapterOfEventLoggerData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally commits on success and releases the database when an
      // exception escapes.
      __db.endTransaction();
    }
  }

  @Override
  public int update(EventLoggerData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the total rows changed; for example, updating three entities of which one key is
      // absent returns 2.
      int _result = __updateAdapterOfEventLoggerData.handleMultiple(data);
      __db.setTransactionSuccessful();
      // The count is taken before the commit, but endTransaction in finally still runs before the
      // caller receives it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<EventLoggerData> getByKey(String key) {
    final String _sql = "SELECT * FROM t_event_logger_data where `key` = ?";
    // Taken from Room's pool with one argument slot and released only when the Callable is
    // finalized, so each returned Single holds it until then.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, and `key` = NULL matches no row, so the Single then fails with
    // EmptyResultSetException.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Nothing touches the database until subscription, and each subscription reruns call() with
    // the same bound statement.
    return RxRoom.createSingle(new Callable<EventLoggerData>() {
      @Override
      public EventLoggerData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so a missing column throws here instead of reading a wrong
          // index.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfIsImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
          // No matching row becomes an error, because a Single cannot emit null; if several rows
          // match, only the first is read.
          if (!_cursor.moveToFirst()) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          final EventLoggerData _result = new EventLoggerData();
          _result.setKey(_cursor.getString(_cursorIndexOfKey));
          _result.setAction(_cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction));
          _result.setIsCheck(_cursor.getInt(_cursorIndexOfIsCheck));
          _result.setIsImportance(_cursor.getInt(_cursorIndexOfIsImportance));
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when the mapping throws.
          _cursor.close();
        }
      }

      // Returns the pooled query when the Callable is garbage-collected; it must stay bound until
      // then because every subscription reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<EventLoggerData>> getNecessaryEvents() {
    final String _sql = "SELECT * FROM t_event_logger_data where isImportance = 1";
    // No argument slots are needed because the filter value is written into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventLoggerData>>() {
      @Override
      public List<EventLoggerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfIsImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
          // Sized to the row count up front; an empty result gives an empty list, not an error as
          // in getByKey.
          final List<EventLoggerData> _result = new ArrayList<EventLoggerData>(_cursor.getCount());
          // Rows come in whatever order SQLite returns them, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final EventLoggerData _item;
            _item = new EventLoggerData();
            final String _tmpKey;
            // Both string columns are checked for NULL so that missing values map to null fields;
            // the int flags are read directly.
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item.setAction(_tmpAction);
            final int _tmpIsCheck;
            _tmpIsCheck = _cursor.getInt(_cursorIndexOfIsCheck);
            _item.setIsCheck(_tmpIsCheck);
            final int _tmpIsImportance;
            _tmpIsImportance = _cursor.getInt(_cursorIndexOfIsImportance);
            _item.setIsImportance(_tmpIsImportance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int reset() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared compiled statement, which must be released below whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
    int _result = 0;
    __db.beginTransaction();
    try {
      // Counts every row the UPDATE matched, which is the whole table, including rows whose
      // isCheck was already 0.
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, inside finally, so the shared statement goes back
      // even if the update throws.
      __preparedStmtOfReset.release(_stmt);
    }
    return _result;
  }

  @Override
  public Single<List<EventLoggerData>> getAlreadyNecessaryEvents() {
    // Rows must have both flags equal to 1; the mapping below is the same as in
    // getNecessaryEvents.
    final String _sql = "SELECT * FROM t_event_logger_data where isImportance = 1 and isCheck = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventLoggerData>>() {
      @Override
      public List<EventLoggerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfIsImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
          final List<EventLoggerData> _result = new ArrayList<EventLoggerData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventLoggerData _item;
            _item = new EventLoggerData();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item.setAction(_tmpAction);
            final int _tmpIsCheck;
            _tmpIsCheck = _cursor.getInt(_cursorIndexOfIsCheck);
            _item.setIsCheck(_tmpIsCheck);
            final int _tmpIsImportance;
            _tmpIsImportance = _cursor.getInt(_cursorIndexOfIsImportance);
            _item.setIsImportance(_tmpIsImportance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<EventLoggerData>> getAlreadyEvents() {
    // Only isCheck is tested, so rows of either importance are included.
    final String _sql = "SELECT * FROM t_event_logger_data where isCheck = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventLoggerData>>() {
      @Override
      public List<EventLoggerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfIsImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
          final List<EventLoggerData> _result = new ArrayList<EventLoggerData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventLoggerData _item;
            _item = new EventLoggerData();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item.setAction(_tmpAction);
            final int _tmpIsCheck;
            _tmpIsCheck = _cursor.getInt(_cursorIndexOfIsCheck);
            _item.setIsCheck(_tmpIsCheck);
            final int _tmpIsImportance;
            _tmpIsImportance = _cursor.getInt(_cursorIndexOfIsImportance);
            _item.setIsImportance(_tmpIsImportance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<EventLoggerData>> getAllEvents() {
    // No filter, so this gives one EventLoggerData per row in the table.
    final String _sql = "SELECT * FROM t_event_logger_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventLoggerData>>() {
      @Override
      public List<EventLoggerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfIsImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
          final List<EventLoggerData> _result = new ArrayList<EventLoggerData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventLoggerData _item;
            _item = new EventLoggerData();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _item.setAction(_tmpAction);
            final int _tmpIsCheck;
            _tmpIsCheck = _cursor.getInt(_cursorIndexOfIsCheck);
            _item.setIsCheck(_tmpIsCheck);
            final int _tmpIsImportance;
            _tmpIsImportance = _cursor.getInt(_cursorIndexOfIsImportance);
            _item.setIsImportance(_tmpIsImportance);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no type converters are needed, since each column maps straight to a String or an
  // int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
