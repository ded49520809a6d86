/*
 * Stores and reads hourly forecast rows in the t_hourly_weather table through the Room database
 * passed to the constructor. The constructor builds two reusable statement holders. One is an
 * insertion adapter whose bind step flattens a HourlyWeather and its embedded Weather, Temperature
 * and Wind into 25 positional parameters. The other is a delete statement keyed by locationId.
 * insert and delete block while running inside a transaction on the shared database.
 * getByLocationId is a suspending query that maps each cursor row back into a HourlyWeather,
 * rebuilding the three embedded objects column by column.
 */
package com.renvelix.weather.db.weather;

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

import com.renvelix.weather.db.temperature.Temperature;
import com.renvelix.weather.db.wind.Wind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HourlyWeatherDao_Impl implements HourlyWeatherDao {
  // Database that every write here runs in a transaction on, and that the query in getByLocationId
  // reads from.
  private final RoomDatabase __db;

  // Holds the insert SQL and the bind logic used by insert; built once and reused across calls.
  private final EntityInsertionAdapter<HourlyWeather> __insertionAdapterOfHourlyWeather;

  // Reusable delete statement; each acquire in delete is paired with the release in its finally
  // block so the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public HourlyWeatherDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHourlyWeather = new EntityInsertionAdapter<HourlyWeather>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists instead of failing on the
        // conflict. nullif(?, 0) sends NULL rather than 0 for _id, so 0 works as "no id yet": an
        // entity with _id 0 is written with a NULL key, while one with _id 42 replaces row 42. The
        // column order here fixes the parameter indices used in bind.
        return "INSERT OR REPLACE INTO `t_hourly_weather` (`_id`,`dateTime`,`apiSource`,`locationId`,`timeZone`,`weather_id`,`weatherText`,`weatherid`,`description`,`rainProbability`,`snowProbability`,`pressure`,`humidity`,`feels_like`,`visibility`,`sunRise`,`sunSet`,`temp_id`,`tempCurrent`,`tempMax`,`tempMin`,`wind_id`,`speed`,`deg`,`gust`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final HourlyWeather entity) {
        // Indices follow the column list in createQuery: 1 to 5 are the top-level fields, 6 to 17
        // belong to Weather, 18 to 21 to Temperature and 22 to 25 to Wind.
        stmt.bindLong(1, entity.get_id());
        stmt.bindLong(2, entity.getDateTime());
        // Nullable strings are checked first so that a null value is bound as SQL NULL through
        // bindNull.
        if (entity.getApiSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getApiSource());
        }
        if (entity.getLocationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLocationId());
        }
        stmt.bindLong(5, entity.getTimeZone());
        // Read once, so the null check and every bind below see the same Weather object.
        final Weather _tmpWeather = entity.getWeather();
        // A present Weather binds all twelve of its columns. The ids and sun times are primitives
        // and are bound directly, while the string and boxed fields are bound only when they are
        // non-null.
        if (_tmpWeather != null) {
          stmt.bindLong(6, _tmpWeather.getWeather_id());
          if (_tmpWeather.getWeatherText() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpWeather.getWeatherText());
          }
          stmt.bindLong(8, _tmpWeather.getWeatherid());
          if (_tmpWeather.getDescription() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpWeather.getDescription());
          }
          if (_tmpWeather.getRainProbability() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpWeather.getRainProbability());
          }
          if (_tmpWeather.getSnowProbability() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpWeather.getSnowProbability());
          }
          if (_tmpWeather.getPressure() == null) {
            stmt.bindNull(12);
          } else {
            // Pressure, humidity, feels_like and visibility are boxed Double values bound with
            // bindDouble; a null becomes SQL NULL.
            stmt.bindDouble(12, _tmpWeather.getPressure());
          }
          if (_tmpWeather.getHumidity() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmpWeather.getHumidity());
          }
          if (_tmpWeather.getFeels_like() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpWeather.getFeels_like());
          }
          if (_tmpWeather.getVisibility() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpWeather.getVisibility());
          }
          stmt.bindLong(16, _tmpWeather.getSunRise());
          stmt.bindLong(17, _tmpWeather.getSunSet());
        } else {
          // A missing Weather writes NULL into all twelve of its columns, 6 through 17. When
          // getByLocationId reads such a row back, it still builds a Weather object.
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Same pattern for Temperature: its id is always bound when the object exists, and the
        // three Double readings are bound only when they are non-null.
        final Temperature _tmpTemperature = entity.getTemperature();
        if (_tmpTemperature != null) {
          stmt.bindLong(18, _tmpTemperature.getTemp_id());
          if (_tmpTemperature.getTempCurrent() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpTemperature.getTempCurrent());
          }
          if (_tmpTemperature.getTempMax() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindDouble(20, _tmpTemperature.getTempMax());
          }
          if (_tmpTemperature.getTempMin() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpTemperature.getTempMin());
          }
        } else {
          // A missing Temperature fills columns 18 to 21 with NULL.
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Wind follows the same pattern in the last four parameters.
        final Wind _tmpWind = entity.getWind();
        if (_tmpWind != null) {
          stmt.bindLong(22, _tmpWind.getWind_id());
          if (_tmpWind.getSpeed() == null) {
            stmt.bindNull(23);
          } else {
            // Speed, deg and gust are strings, so they are bound as text rather than as numbers.
            stmt.bindString(23, _tmpWind.getSpeed());
          }
          if (_tmpWind.getDeg() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpWind.getDeg());
          }
          if (_tmpWind.getGust() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpWind.getGust());
          }
        } else {
          // A missing Wind fills columns 22 to 25 with NULL.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // One parameter, the locationId whose rows are removed.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete  FROM t_hourly_weather WHERE locationId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<HourlyWeather> hourlyWeather) {
    // Checked before any database work, so a call made inside a suspending transaction on this
    // thread is rejected up front.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. Either every entity is written, or, if any insert
    // throws, setTransactionSuccessful is never reached and endTransaction rolls all of them back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHourlyWeather.insert(hourlyWeather);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths and commits only if setTransactionSuccessful was called.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String locationId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it is given back in the finally block after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null locationId binds NULL, and because "locationId = NULL" is never true in SQL, nothing
    // is deleted in that case.
    if (locationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locationId);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows is returned but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned even if the delete threw.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Object getByLocationId(final String locationId,
      final Continuation<? super List<HourlyWeather>> continuation) {
    // As with delete, a null locationId matches no row and yields an empty list.
    final String _sql = "SELECT * FROM t_hourly_weather WHERE locationId = ?";
    // Pooled query object with one argument slot; it is released in the finally block of call,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    // Lets the query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction wraps this read. The Callable does the blocking
    // work, and its list becomes the result of the suspending call through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HourlyWeather>>() {
      @Override
      public List<HourlyWeather> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop. Because the query uses SELECT *,
          // a missing column throws here instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfApiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSource");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
          final int _cursorIndexOfWeatherText = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherText");
          final int _cursorIndexOfWeatherid = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherid");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfRainProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "rainProbability");
          final int _cursorIndexOfSnowProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "snowProbability");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfFeelsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like");
          final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
          final int _cursorIndexOfSunRise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunRise");
          final int _cursorIndexOfSunSet = CursorUtil.getColumnIndexOrThrow(_cursor, "sunSet");
          final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_id");
          final int _cursorIndexOfTempCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "tempCurrent");
          final int _cursorIndexOfTempMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMax");
          final int _cursorIndexOfTempMin = CursorUtil.getColumnIndexOrThrow(_cursor, "tempMin");
          final int _cursorIndexOfWindId = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_id");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "deg");
          final int _cursorIndexOfGust = CursorUtil.getColumnIndexOrThrow(_cursor, "gust");
          // Sized from the row count up front; no rows gives an empty list, never null.
          final List<HourlyWeather> _result = new ArrayList<HourlyWeather>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HourlyWeather _item;
            final long _tmpId;
            // Primitive columns such as _id, dateTime, timeZone, the embedded ids and the sun
            // times are read without a null check. Nullable strings and Doubles test isNull first,
            // so a stored NULL comes back as null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final String _tmpApiSource;
            if (_cursor.isNull(_cursorIndexOfApiSource)) {
              _tmpApiSource = null;
            } else {
              _tmpApiSource = _cursor.getString(_cursorIndexOfApiSource);
            }
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final long _tmpTimeZone;
            _tmpTimeZone = _cursor.getLong(_cursorIndexOfTimeZone);
            // Weather is built for every row, even one whose weather columns are all NULL, so this
            // query never returns a HourlyWeather with a null Weather.
            final Weather _tmpWeather;
            final long _tmpWeather_id;
            _tmpWeather_id = _cursor.getLong(_cursorIndexOfWeatherId);
            final String _tmpWeatherText;
            if (_cursor.isNull(_cursorIndexOfWeatherText)) {
              _tmpWeatherText = null;
            } else {
              _tmpWeatherText = _cursor.getString(_cursorIndexOfWeatherText);
            }
            final int _tmpWeatherid;
            // weatherid is read as an int, while weather_id is read as a long.
            _tmpWeatherid = _cursor.getInt(_cursorIndexOfWeatherid);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpRainProbability;
            if (_cursor.isNull(_cursorIndexOfRainProbability)) {
              _tmpRainProbability = null;
            } else {
              _tmpRainProbability = _cursor.getString(_cursorIndexOfRainProbability);
            }
            final String _tmpSnowProbability;
            if (_cursor.isNull(_cursorIndexOfSnowProbability)) {
              _tmpSnowProbability = null;
            } else {
              _tmpSnowProbability = _cursor.getString(_cursorIndexOfSnowProbability);
            }
            final Double _tmpPressure;
            if (_cursor.isNull(_cursorIndexOfPressure)) {
              _tmpPressure = null;
            } else {
              _tmpPressure = _cursor.getDouble(_cursorIndexOfPressure);
            }
            final Double _tmpHumidity;
            if (_cursor.isNull(_cursorIndexOfHumidity)) {
              _tmpHumidity = null;
            } else {
              _tmpHumidity = _cursor.getDouble(_cursorIndexOfHumidity);
            }
            final Double _tmpFeels_like;
            if (_cursor.isNull(_cursorIndexOfFeelsLike)) {
              _tmpFeels_like = null;
            } else {
              _tmpFeels_like = _cursor.getDouble(_cursorIndexOfFeelsLike);
            }
            final Double _tmpVisibility;
            if (_cursor.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null;
            } else {
              _tmpVisibility = _cursor.getDouble(_cursorIndexOfVisibility);
            }
            final long _tmpSunRise;
            _tmpSunRise = _cursor.getLong(_cursorIndexOfSunRise);
            final long _tmpSunSet;
            _tmpSunSet = _cursor.getLong(_cursorIndexOfSunSet);
            // Constructor arguments follow the column order from weather_id through sunSet.
            _tmpWeather = new Weather(_tmpWeather_id,_tmpWeatherText,_tmpWeatherid,_tmpDescription,_tmpRainProbability,_tmpSnowProbability,_tmpPressure,_tmpHumidity,_tmpFeels_like,_tmpVisibility,_tmpSunRise,_tmpSunSet);
            // Temperature is likewise built for every row from columns temp_id to tempMin.
            final Temperature _tmpTemperature;
            final long _tmpTemp_id;
            _tmpTemp_id = _cursor.getLong(_cursorIndexOfTempId);
            final Double _tmpTempCurrent;
            if (_cursor.isNull(_cursorIndexOfTempCurrent)) {
              _tmpTempCurrent = null;
            } else {
              _tmpTempCurrent = _cursor.getDouble(_cursorIndexOfTempCurrent);
            }
            final Double _tmpTempMax;
            if (_cursor.isNull(_cursorIndexOfTempMax)) {
              _tmpTempMax = null;
            } else {
              _tmpTempMax = _cursor.getDouble(_cursorIndexOfTempMax);
            }
            final Double _tmpTempMin;
            if (_cursor.isNull(_cursorIndexOfTempMin)) {
              _tmpTempMin = null;
            } else {
              _tmpTempMin = _cursor.getDouble(_cursorIndexOfTempMin);
            }
            _tmpTemperature = new Temperature(_tmpTemp_id,_tmpTempCurrent,_tmpTempMax,_tmpTempMin);
            // Wind is built for every row from wind_id to gust, with its three values kept as
            // strings.
            final Wind _tmpWind;
            final long _tmpWind_id;
            _tmpWind_id = _cursor.getLong(_cursorIndexOfWindId);
            final String _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
            }
            final String _tmpDeg;
            if (_cursor.isNull(_cursorIndexOfDeg)) {
              _tmpDeg = null;
            } else {
              _tmpDeg = _cursor.getString(_cursorIndexOfDeg);
            }
            final String _tmpGust;
            if (_cursor.isNull(_cursorIndexOfGust)) {
              _tmpGust = null;
            } else {
              _tmpGust = _cursor.getString(_cursorIndexOfGust);
            }
            _tmpWind = new Wind(_tmpWind_id,_tmpSpeed,_tmpDeg,_tmpGust);
            // The constructor order differs from the column order: the id comes first, then the
            // three embedded objects, then dateTime, apiSource, locationId and timeZone.
            _item = new HourlyWeather(_tmpId,_tmpWeather,_tmpTemperature,_tmpWind,_tmpDateTime,_tmpApiSource,_tmpLocationId,_tmpTimeZone);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed by these queries, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
