/*
 * Persists air-pollution readings in the t_air_pollution table and reads them back by location.
 * Writes take an AirPollution whose nested Components and Aqi objects are flattened into one row,
 * and reads rebuild those three objects from each row. Inserts and deletes run as blocking calls
 * inside their own transactions. The two reads run through Room's coroutine executor, so their
 * Object result is handed to the caller via the given Continuation. The only state shared across
 * calls is the database and two reusable statements built once in the constructor.
 */
package com.renvelix.weather.db.airpollution;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class AirPollutionDao_Impl implements AirPollutionDao {
  /**
   * Database used by every call here; it supplies transactions, the statement pool and the
   * coroutine query executor.
   */
  private final RoomDatabase __db;

  /**
   * Binds one AirPollution into the 16-slot INSERT OR REPLACE statement; insert and insertList
   * share it.
   */
  private final EntityInsertionAdapter<AirPollution> __insertionAdapterOfAirPollution;

  /**
   * Single reusable DELETE statement; each use must acquire it and release it afterwards, as
   * delete does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AirPollutionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAirPollution = new EntityInsertionAdapter<AirPollution>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it rather than fail.
        // nullif(?, 0) stores an id of 0 as NULL, so a new entity built with id 0 gets a key
        // picked by the database if _id is an integer primary key.
        return "INSERT OR REPLACE INTO `t_air_pollution` (`_id`,`locationId`,`apiSource`,`dateTime`,`isForecast`,`componentId`,`co`,`nh3`,`no`,`no2`,`o3`,`pm10`,`pm2_5`,`so2`,`aqiId`,`value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AirPollution value) {
        // Slot order must match the column list above: 1 is _id, 2 to 5 are the top-level fields,
        // 6 to 14 are Components and 15 to 16 are Aqi.
        stmt.bindLong(1, value.get_id());
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationId());
        }
        stmt.bindLong(3, value.getApiSource());
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDateTime());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, which is the form the
        // delete and the queries compare against.
        _tmp = value.isForecast() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Components _tmpComponents = value.getComponents();
        // A null Components object leaves all nine of its columns NULL rather than skipping them,
        // because every slot of the statement must be bound.
        if (_tmpComponents != null) {
          stmt.bindLong(6, _tmpComponents.getComponentId());
          stmt.bindDouble(7, _tmpComponents.getCo());
          stmt.bindDouble(8, _tmpComponents.getNh3());
          stmt.bindDouble(9, _tmpComponents.getNo());
          stmt.bindDouble(10, _tmpComponents.getNo2());
          stmt.bindDouble(11, _tmpComponents.getO3());
          stmt.bindDouble(12, _tmpComponents.getPm10());
          stmt.bindDouble(13, _tmpComponents.getPm2_5());
          stmt.bindDouble(14, _tmpComponents.getSo2());
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final Aqi _tmpAqi = value.getAqi();
        // Same rule for Aqi: when it is null, slots 15 and 16 are bound to NULL.
        if (_tmpAqi != null) {
          stmt.bindLong(15, _tmpAqi.getAqiId());
          stmt.bindLong(16, _tmpAqi.getValue());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM t_air_pollution WHERE locationId= ? AND isForecast= ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AirPollution airPoolution) {
    // Room raises an error if this blocking call is made inside a coroutine-based transaction on
    // this thread, rather than letting it wait.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite assigned to the written row. If binding or
      // execution throws, the transaction is ended without being marked successful, so nothing is
      // kept.
      final long _result = __insertionAdapterOfAirPollution.insertAndReturnId(airPoolution);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<AirPollution> airPollution) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element rolls back the
      // earlier ones as well. An empty list commits an empty transaction.
      __insertionAdapterOfAirPollution.insert(airPollution);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String locationId, final boolean isForecast) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // Binding null compares with locationId = NULL. In SQL that comparison is never true, so a
    // null locationId deletes no rows.
    int _argIndex = 1;
    if (locationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locationId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isForecast ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, including when
      // executeUpdateDelete throws, so the shared statement goes back for reuse.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Object getAirPollutionById(final String locationId, final boolean isForecast,
      Continuation<? super AirPollution> continuation) {
    final String _sql = "SELECT * FROM t_air_pollution where locationId= ? AND isForecast= ?";
    // Gets a pooled query with two argument slots. It must be released once the cursor is done,
    // which the finally block in call() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isForecast ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The cancellation signal lets cancelling the calling coroutine abort the running SQLite
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction. The Callable runs on Room's query
    // executor and its value resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AirPollution>() {
      @Override
      public AirPollution call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read. A column missing
          // from the SELECT * result throws here instead of yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfApiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSource");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfIsForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "isForecast");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
          final int _cursorIndexOfCo = CursorUtil.getColumnIndexOrThrow(_cursor, "co");
          final int _cursorIndexOfNh3 = CursorUtil.getColumnIndexOrThrow(_cursor, "nh3");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfNo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "no2");
          final int _cursorIndexOfO3 = CursorUtil.getColumnIndexOrThrow(_cursor, "o3");
          final int _cursorIndexOfPm10 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm10");
          final int _cursorIndexOfPm25 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2_5");
          final int _cursorIndexOfSo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "so2");
          final int _cursorIndexOfAqiId = CursorUtil.getColumnIndexOrThrow(_cursor, "aqiId");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final AirPollution _result;
          // Only the first matching row is used. If two rows share the location and forecast flag,
          // the rest are ignored, and no match gives null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final int _tmpApiSource;
            _tmpApiSource = _cursor.getInt(_cursorIndexOfApiSource);
            final Long _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            }
            final boolean _tmpIsForecast;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsForecast);
            // Any nonzero stored value counts as a forecast. For example, 1 gives true and 0 gives
            // false.
            _tmpIsForecast = _tmp_1 != 0;
            final long _tmpComponentId;
            _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
            final double _tmpCo;
            _tmpCo = _cursor.getDouble(_cursorIndexOfCo);
            final double _tmpNh3;
            _tmpNh3 = _cursor.getDouble(_cursorIndexOfNh3);
            final double _tmpNo;
            _tmpNo = _cursor.getDouble(_cursorIndexOfNo);
            final double _tmpNo2;
            _tmpNo2 = _cursor.getDouble(_cursorIndexOfNo2);
            final double _tmpO3;
            _tmpO3 = _cursor.getDouble(_cursorIndexOfO3);
            final double _tmpPm10;
            _tmpPm10 = _cursor.getDouble(_cursorIndexOfPm10);
            final double _tmpPm2_5;
            _tmpPm2_5 = _cursor.getDouble(_cursorIndexOfPm25);
            final double _tmpSo2;
            _tmpSo2 = _cursor.getDouble(_cursorIndexOfSo2);
            // Components is always built here, even for a row written with null components. Its
            // fields then hold whatever the cursor returns for those NULL columns.
            final Components _tmpComponents = new Components(_tmpComponentId,_tmpCo,_tmpNh3,_tmpNo,_tmpNo2,_tmpO3,_tmpPm10,_tmpPm2_5,_tmpSo2);
            final long _tmpAqiId;
            _tmpAqiId = _cursor.getLong(_cursorIndexOfAqiId);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            // Aqi is likewise always built from columns 15 and 16, whatever was bound when the row
            // was written.
            final Aqi _tmpAqi = new Aqi(_tmpAqiId,_tmpValue);
            _result = new AirPollution(_tmpId,_tmpLocationId,_tmpComponents,_tmpAqi,_tmpApiSource,_tmpDateTime,_tmpIsForecast);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing the cursor and returning the query to the pool happen together in finally,
          // whether mapping succeeds or throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAirPollutionForecastById(final String locationId,
      Continuation<? super List<AirPollution>> continuation) {
    // The forecast flag is fixed to 1 in the SQL text, so only locationId is bound and the pool
    // request asks for one slot.
    final String _sql = "SELECT * FROM t_air_pollution where locationId= ? AND isForecast = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AirPollution>>() {
      @Override
      public List<AirPollution> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfApiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSource");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfIsForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "isForecast");
          final int _cursorIndexOfComponentId = CursorUtil.getColumnIndexOrThrow(_cursor, "componentId");
          final int _cursorIndexOfCo = CursorUtil.getColumnIndexOrThrow(_cursor, "co");
          final int _cursorIndexOfNh3 = CursorUtil.getColumnIndexOrThrow(_cursor, "nh3");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfNo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "no2");
          final int _cursorIndexOfO3 = CursorUtil.getColumnIndexOrThrow(_cursor, "o3");
          final int _cursorIndexOfPm10 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm10");
          final int _cursorIndexOfPm25 = CursorUtil.getColumnIndexOrThrow(_cursor, "pm2_5");
          final int _cursorIndexOfSo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "so2");
          final int _cursorIndexOfAqiId = CursorUtil.getColumnIndexOrThrow(_cursor, "aqiId");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is sized to the row count up front. No matching rows yields an empty list,
          // never null.
          final List<AirPollution> _result = new ArrayList<AirPollution>(_cursor.getCount());
          // Every matching row becomes one element, in the order the cursor returns them. This
          // query has no ORDER BY, so that order is whatever SQLite produces.
          while(_cursor.moveToNext()) {
            final AirPollution _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final int _tmpApiSource;
            _tmpApiSource = _cursor.getInt(_cursorIndexOfApiSource);
            final Long _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            }
            final boolean _tmpIsForecast;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsForecast);
            _tmpIsForecast = _tmp != 0;
            final long _tmpComponentId;
            _tmpComponentId = _cursor.getLong(_cursorIndexOfComponentId);
            final double _tmpCo;
            _tmpCo = _cursor.getDouble(_cursorIndexOfCo);
            final double _tmpNh3;
            _tmpNh3 = _cursor.getDouble(_cursorIndexOfNh3);
            final double _tmpNo;
            _tmpNo = _cursor.getDouble(_cursorIndexOfNo);
            final double _tmpNo2;
            _tmpNo2 = _cursor.getDouble(_cursorIndexOfNo2);
            final double _tmpO3;
            _tmpO3 = _cursor.getDouble(_cursorIndexOfO3);
            final double _tmpPm10;
            _tmpPm10 = _cursor.getDouble(_cursorIndexOfPm10);
            final double _tmpPm2_5;
            _tmpPm2_5 = _cursor.getDouble(_cursorIndexOfPm25);
            final double _tmpSo2;
            _tmpSo2 = _cursor.getDouble(_cursorIndexOfSo2);
            final Components _tmpComponents = new Components(_tmpComponentId,_tmpCo,_tmpNh3,_tmpNo,_tmpNo2,_tmpO3,_tmpPm10,_tmpPm2_5,_tmpSo2);
            final long _tmpAqiId;
            _tmpAqiId = _cursor.getLong(_cursorIndexOfAqiId);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            final Aqi _tmpAqi = new Aqi(_tmpAqiId,_tmpValue);
            // Each row is mapped the same way as in getAirPollutionById, including the
            // always-built Components and Aqi.
            _item = new AirPollution(_tmpId,_tmpLocationId,_tmpComponents,_tmpAqi,_tmpApiSource,_tmpDateTime,_tmpIsForecast);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, because every column maps directly to a primitive, String or Long, so
   * no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
