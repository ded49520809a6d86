/*
 * Implements the event-log DAO over a RoomDatabase. The constructor prepares statement adapters
 * for insert-or-replace, delete by key and update by key, plus one shared statement for reset.
 * Each write method runs inside its own transaction. Each read acquires a pooled query and wraps a
 * Callable in a Single through RxRoom, so the SQL runs only when the Single is subscribed. Every
 * read maps cursor rows to new EventLoggerData objects with the same four-column mapping and
 * closes the cursor even on error.
 */
package eventlogger.dao;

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

public final class EventLoggerDaoImpl implements EventLoggerDao {

  /**
   * All adapters, statements and queries in this class run against this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<EventLoggerData> __insertionAdapterOfEventLoggerData;

  /**
   * Deletes the row whose key matches the entity's key, binding NULL when the key is absent.
   */
  public final EntityDeletionOrUpdateAdapter<EventLoggerData> __deletionAdapterOfEventLoggerData;

  public final EntityDeletionOrUpdateAdapter<EventLoggerData> __updateAdapterOfEventLoggerData;

  /**
   * A single compiled statement that reset reuses across calls through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfReset;

  public EventLoggerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventLoggerData = new EntityInsertionAdapter<EventLoggerData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `t_event_logger_data` (`key`,`action`,`isCheck`,`isImportance`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventLoggerData value) {
        // A missing key or action goes through bindNull instead of passing null to bindString.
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
        // Both flags are stored as integers, and the queries treat the value 1 as set.
        stmt.bindLong(3, value.getCheck());
        stmt.bindLong(4, value.getImportance());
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
        // With OR ABORT, a constraint conflict aborts the statement. The key is bound twice, once
        // as the new value at position 1 and once as the match at position 5, so the row keeps its
        // key.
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
        stmt.bindLong(3, value.getCheck());
        stmt.bindLong(4, value.getImportance());
        // Position 5 is the WHERE key. A null key binds NULL, and because key = NULL matches no
        // row in SQL, such an entity updates nothing.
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
        final String _query = "UPDATE T_EVENT_LOGGER_DATA set isCheck = 0 ";
        return _query;
      }
    };
  }

  /**
   * Writes the whole batch in one transaction. setTransactionSuccessful is reached only if every
   * insert succeeds, so an exception partway through leaves none of the batch committed.
   */
  @Override
  public void insert(EventLoggerData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventLoggerData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally: it commits when the transaction was marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows changed across all entities, summed by handleMultiple. For example, three
   * entities of which two have keys already in the table give 2.
   */
  @Override
  public int update(EventLoggerData... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfEventLoggerData.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query is acquired now with zero bind arguments, but it runs only when the returned Single
   * is subscribed.
   */
  @Override
  public Single<List<EventLoggerData>> getImportantLogs() {
    final String _sql = "SELECT * FROM t_event_logger_data where isImportance = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventLoggerData>>() {
      @Override
      public List<EventLoggerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, and a missing column throws instead
          // of giving an unusable index.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
          // The list is presized to the cursor's row count, so it is filled without regrowing.
          final List<EventLoggerData> _result = new ArrayList<EventLoggerData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventLoggerData _item;
            _item = new EventLoggerData();
            final String _tmpKey;
            // A SQL NULL in the key or action column becomes a null field on the entity.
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
            _item.setCheck(_cursor.getInt(_cursorIndexOfCheck));
            _item.setImportance(_cursor.getInt(_cursorIndexOfImportance));
            _result.add(_item);
          }
          // Returns an empty list when no row matches.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled statement is released only when the Callable is finalized, not after a run.
      // Subscribing again therefore reruns the same statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The shared statement is acquired before the transaction and released after it ends, so it
   * returns to the pool whether or not the update throws. Because the UPDATE has no WHERE, the
   * result counts every row in the table, for example 5 for a five-row table.
   */
  @Override
  public int reset() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfReset.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfReset.release(_stmt);
    }
  }

  /**
   * Uses the same mapping as getImportantLogs but keeps only rows where both flags equal 1.
   */
  @Override
  public Single<List<EventLoggerData>> getImportantCheckedLogs() {
    final String _sql = "SELECT * FROM t_event_logger_data where isImportance = 1 and isCheck = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventLoggerData>>() {
      @Override
      public List<EventLoggerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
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
            _item.setCheck(_cursor.getInt(_cursorIndexOfCheck));
            _item.setImportance(_cursor.getInt(_cursorIndexOfImportance));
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

  /**
   * The key is bound when this method is called, not at subscription. A null key binds NULL, which
   * matches no row, so the Single fails.
   */
  @Override
  public Single<EventLoggerData> getByKey(String key) {
    final String _sql = "SELECT * FROM t_event_logger_data where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return RxRoom.createSingle(new Callable<EventLoggerData>() {
      @Override
      public EventLoggerData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
          final EventLoggerData _result;
          // Only the first matching row is read, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new EventLoggerData();
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _result.setKey(_tmpKey);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            _result.setAction(_tmpAction);
            _result.setCheck(_cursor.getInt(_cursorIndexOfCheck));
            _result.setImportance(_cursor.getInt(_cursorIndexOfImportance));
          } else {
            _result = null;
          }
          // An empty result fails the Single with EmptyResultSetException, because an RxJava
          // Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  /**
   * Returns every row with isCheck equal to 1, whatever its importance, mapped the same way as the
   * other list queries.
   */
  @Override
  public Single<List<EventLoggerData>> getCheckedLogs() {
    final String _sql = "SELECT * FROM t_event_logger_data where isCheck = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventLoggerData>>() {
      @Override
      public List<EventLoggerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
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
            _item.setCheck(_cursor.getInt(_cursorIndexOfCheck));
            _item.setImportance(_cursor.getInt(_cursorIndexOfImportance));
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

  /**
   * Reads the whole table with no filter, so the list size equals the table's row count when the
   * query runs.
   */
  @Override
  public Single<List<EventLoggerData>> getAllLogs() {
    final String _sql = "SELECT * FROM t_event_logger_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EventLoggerData>>() {
      @Override
      public List<EventLoggerData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
          final int _cursorIndexOfImportance = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportance");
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
            _item.setCheck(_cursor.getInt(_cursorIndexOfCheck));
            _item.setImportance(_cursor.getInt(_cursorIndexOfImportance));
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

  /**
   * Needs no type converters, since every column is read with the cursor's plain string and int
   * getters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
