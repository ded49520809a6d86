/*
 * Stores and loads daily weather rows in table t_daily_weather through one RoomDatabase, which the
 * insertion adapter, the shared delete statement and the select query all use. Writing flattens
 * each DailyWeather into 36 columns: its plain fields, then the daytime part, the nighttime part,
 * the wind, and the temperature and feels-like quartets. getByLocationId walks a cursor and
 * rebuilds the same nested objects from those columns. insert and delete run synchronously, each
 * in its own transaction. getByLocationId is suspend-style and hands its list back through the
 * continuation.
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

import com.renvelix.weather.db.temperature.FeelsLike;
import com.renvelix.weather.db.temperature.FullTemperature;
import com.renvelix.weather.db.temperature.Temp;
import com.renvelix.weather.db.wind.Wind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The only state is the three final fields set in the constructor, so one instance can serve every
 * call; the delete statement is borrowed and returned on each use rather than owned by a caller.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyWeatherDao_Impl implements DailyWeatherDao {
  private final RoomDatabase __db;

  // The INSERT text is compiled once, and bind below fills the 36 parameters for each entity in
  // the list.
  private final EntityInsertionAdapter<DailyWeather> __insertionAdapterOfDailyWeather;

  // Reusable DELETE statement; each caller must acquire it and later release it, as delete does.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DailyWeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyWeather = new EntityInsertionAdapter<DailyWeather>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so an entity still holding id 0 is not stored
        // with id 0. OR REPLACE makes a row that clashes on a unique constraint overwrite the
        // existing row instead of failing the insert. The 36 placeholders must stay in step with
        // the column list and with the indexes used in bind.
        return "INSERT OR REPLACE INTO `t_daily_weather` (`_id`,`date`,`locationId`,`apiSource`,`dateTime`,`timeZone`,`sunrise`,`sunset`,`humidity`,`clouds`,`rain`,`snow`,`pressure`,`pop`,`daytime_id`,`daytimeWeatherText`,`daytimeWeatherid`,`daytimeTemp`,`daytimeDescription`,`nighttime_id`,`nighttimeWeatherText`,`nighttimeWeatherid`,`nighttimeTemp`,`nighttimeDescription`,`wind_id`,`speed`,`deg`,`gust`,`temp_day`,`temp_night`,`temp_eve`,`temp_morn`,`feels_like_day`,`feels_like_night`,`feels_like_eve`,`feels_like_morn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyWeather value) {
        // Parameter indexes follow the column order in createQuery, from 1 for _id to 36 for
        // feels_like_morn. Adding or moving a column means renumbering everything after it.
        // Example: get_id() returning 0 is bound here and stored as NULL through nullif.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getDate());
        // A nullable string takes bindNull when absent and bindString only when present; the same
        // pattern repeats for every String column below.
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocationId());
        }
        if (value.getApiSource() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApiSource());
        }
        stmt.bindLong(5, value.getDateTime());
        stmt.bindLong(6, value.getTimeZone());
        stmt.bindLong(7, value.getSunrise());
        stmt.bindLong(8, value.getSunset());
        stmt.bindLong(9, value.getHumidity());
        stmt.bindLong(10, value.getClouds());
        stmt.bindDouble(11, value.getRain());
        stmt.bindDouble(12, value.getSnow());
        stmt.bindDouble(13, value.getPressure());
        stmt.bindDouble(14, value.getPop());
        // If the daytime part is missing, each of its five columns (15 to 19) is bound NULL, so
        // all 36 parameters receive a value for every row. The nighttime block (20 to 24) and the
        // wind block (25 to 28) follow the same rule.
        final DaytimeWeather _tmpDaytimeWeather = value.getDaytimeWeather();
        if (_tmpDaytimeWeather != null) {
          stmt.bindLong(15, _tmpDaytimeWeather.getDaytime_id());
          if (_tmpDaytimeWeather.getDaytimeWeatherText() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDaytimeWeather.getDaytimeWeatherText());
          }
          stmt.bindLong(17, _tmpDaytimeWeather.getDaytimeWeatherid());
          stmt.bindDouble(18, _tmpDaytimeWeather.getDaytimeTemp());
          if (_tmpDaytimeWeather.getDaytimeDescription() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDaytimeWeather.getDaytimeDescription());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final NighttimeWeather _tmpNighttimeWeather = value.getNighttimeWeather();
        if (_tmpNighttimeWeather != null) {
          stmt.bindLong(20, _tmpNighttimeWeather.getNighttime_id());
          if (_tmpNighttimeWeather.getNighttimeWeatherText() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpNighttimeWeather.getNighttimeWeatherText());
          }
          stmt.bindLong(22, _tmpNighttimeWeather.getNighttimeWeatherid());
          stmt.bindDouble(23, _tmpNighttimeWeather.getNighttimeTemp());
          if (_tmpNighttimeWeather.getNighttimeDescription() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpNighttimeWeather.getNighttimeDescription());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // speed, deg and gust are Strings, so the wind values are stored as text, not as numbers.
        final Wind _tmpWind = value.getWind();
        if (_tmpWind != null) {
          stmt.bindLong(25, _tmpWind.getWind_id());
          if (_tmpWind.getSpeed() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpWind.getSpeed());
          }
          if (_tmpWind.getDeg() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpWind.getDeg());
          }
          if (_tmpWind.getGust() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpWind.getGust());
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The temperature is nested two levels deep. A null FullTemperature clears all eight
        // columns 29 to 36. A FullTemperature whose Temp is null clears only 29 to 32. Example: a
        // FullTemperature with a null Temp and a present FeelsLike stores NULL in 29 to 32 and the
        // four feels-like doubles in 33 to 36.
        final FullTemperature _tmpFullTemp = value.getFullTemp();
        if (_tmpFullTemp != null) {
          final Temp _tmpTemp = _tmpFullTemp.getTemp();
          if (_tmpTemp != null) {
            stmt.bindDouble(29, _tmpTemp.getDay());
            stmt.bindDouble(30, _tmpTemp.getNight());
            stmt.bindDouble(31, _tmpTemp.getEve());
            stmt.bindDouble(32, _tmpTemp.getMorn());
          } else {
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
          final FeelsLike _tmpFeelLikes = _tmpFullTemp.getFeelLikes();
          if (_tmpFeelLikes != null) {
            stmt.bindDouble(33, _tmpFeelLikes.getDay());
            stmt.bindDouble(34, _tmpFeelLikes.getNight());
            stmt.bindDouble(35, _tmpFeelLikes.getEve());
            stmt.bindDouble(36, _tmpFeelLikes.getMorn());
          } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
        } else {
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
      }
    };
    // Removes every row whose locationId equals the bound value. Because SQL comparison with NULL
    // is never true, a null locationId deletes nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete From t_daily_weather WHERE  locationId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<DailyWeather> dailyWeatherList) {
    // Room's check here rejects a call made from inside a suspending transaction. The whole list
    // is written in one transaction, so either every row is stored or none is. An empty list just
    // opens and commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailyWeather.insert(dailyWeatherList);
      // Marked successful only after every row was inserted. If the adapter throws, this line is
      // skipped and endTransaction in the finally block rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String locationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder; the finally block releases it even when
    // the delete fails, so it can be borrowed again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (locationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, locationId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by this call but not used; deleting an unknown
      // location is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Object getByLocationId(final String locationId,
      Continuation<? super List<DailyWeather>> continuation) {
    // SELECT * is read by column name below, so the order of columns in the table does not matter.
    // A null locationId matches no rows and gives an empty list.
    final String _sql = "SELECT * FROM t_daily_weather WHERE  locationId= ?";
    // The query is sized for exactly one bind argument, the locationId at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction. The callable's list resumes the
    // continuation, and the cancellation signal is tied to cancelling the coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DailyWeather>>() {
      @Override
      public List<DailyWeather> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once per query, before the row loop.
          // getColumnIndexOrThrow throws if any expected column is absent, so a table missing a
          // column fails here and not partway through the rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfApiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSource");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "sunset");
          final int _cursorIndexOfHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "humidity");
          final int _cursorIndexOfClouds = CursorUtil.getColumnIndexOrThrow(_cursor, "clouds");
          final int _cursorIndexOfRain = CursorUtil.getColumnIndexOrThrow(_cursor, "rain");
          final int _cursorIndexOfSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "snow");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure");
          final int _cursorIndexOfPop = CursorUtil.getColumnIndexOrThrow(_cursor, "pop");
          final int _cursorIndexOfDaytimeDaytimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "daytime_id");
          final int _cursorIndexOfDaytimeWeatherText = CursorUtil.getColumnIndexOrThrow(_cursor, "daytimeWeatherText");
          final int _cursorIndexOfDaytimeWeatherid = CursorUtil.getColumnIndexOrThrow(_cursor, "daytimeWeatherid");
          final int _cursorIndexOfDaytimeTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "daytimeTemp");
          final int _cursorIndexOfDaytimeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "daytimeDescription");
          final int _cursorIndexOfNighttimeNighttimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "nighttime_id");
          final int _cursorIndexOfNighttimeWeatherText = CursorUtil.getColumnIndexOrThrow(_cursor, "nighttimeWeatherText");
          final int _cursorIndexOfNighttimeWeatherid = CursorUtil.getColumnIndexOrThrow(_cursor, "nighttimeWeatherid");
          final int _cursorIndexOfNighttimeTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "nighttimeTemp");
          final int _cursorIndexOfNighttimeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "nighttimeDescription");
          final int _cursorIndexOfWindWindId = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_id");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDeg = CursorUtil.getColumnIndexOrThrow(_cursor, "deg");
          final int _cursorIndexOfGust = CursorUtil.getColumnIndexOrThrow(_cursor, "gust");
          final int _cursorIndexOfTempDay = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_day");
          final int _cursorIndexOfTempNight = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_night");
          final int _cursorIndexOfTempEve = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_eve");
          final int _cursorIndexOfTempMorn = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_morn");
          final int _cursorIndexOfFeelsLikeDay = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like_day");
          final int _cursorIndexOfFeelsLikeNight = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like_night");
          final int _cursorIndexOfFeelsLikeEve = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like_eve");
          final int _cursorIndexOfFeelsLikeMorn = CursorUtil.getColumnIndexOrThrow(_cursor, "feels_like_morn");
          // The list is sized to the cursor's row count. No matching rows gives an empty list,
          // never null.
          final List<DailyWeather> _result = new ArrayList<DailyWeather>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyWeather _item;
            final long _tmpId;
            // Primitive columns are read directly with getLong, getInt or getDouble without an
            // isNull check; only String columns are tested for NULL first.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
            }
            final String _tmpApiSource;
            if (_cursor.isNull(_cursorIndexOfApiSource)) {
              _tmpApiSource = null;
            } else {
              _tmpApiSource = _cursor.getString(_cursorIndexOfApiSource);
            }
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final long _tmpTimeZone;
            _tmpTimeZone = _cursor.getLong(_cursorIndexOfTimeZone);
            final long _tmpSunrise;
            _tmpSunrise = _cursor.getLong(_cursorIndexOfSunrise);
            final long _tmpSunset;
            _tmpSunset = _cursor.getLong(_cursorIndexOfSunset);
            final int _tmpHumidity;
            _tmpHumidity = _cursor.getInt(_cursorIndexOfHumidity);
            final int _tmpClouds;
            _tmpClouds = _cursor.getInt(_cursorIndexOfClouds);
            final double _tmpRain;
            _tmpRain = _cursor.getDouble(_cursorIndexOfRain);
            final double _tmpSnow;
            _tmpSnow = _cursor.getDouble(_cursorIndexOfSnow);
            final double _tmpPressure;
            _tmpPressure = _cursor.getDouble(_cursorIndexOfPressure);
            final double _tmpPop;
            _tmpPop = _cursor.getDouble(_cursorIndexOfPop);
            // Unlike Temp further down, the daytime object is always built, even when all five of
            // its columns are NULL. A row stored with no daytime part therefore reads back with a
            // non-null DaytimeWeather. The nighttime part and the wind behave the same way.
            final DaytimeWeather _tmpDaytimeWeather;
            final long _tmpDaytime_id;
            _tmpDaytime_id = _cursor.getLong(_cursorIndexOfDaytimeDaytimeId);
            final String _tmpDaytimeWeatherText;
            if (_cursor.isNull(_cursorIndexOfDaytimeWeatherText)) {
              _tmpDaytimeWeatherText = null;
            } else {
              _tmpDaytimeWeatherText = _cursor.getString(_cursorIndexOfDaytimeWeatherText);
            }
            final int _tmpDaytimeWeatherid;
            _tmpDaytimeWeatherid = _cursor.getInt(_cursorIndexOfDaytimeWeatherid);
            final double _tmpDaytimeTemp;
            _tmpDaytimeTemp = _cursor.getDouble(_cursorIndexOfDaytimeTemp);
            final String _tmpDaytimeDescription;
            if (_cursor.isNull(_cursorIndexOfDaytimeDescription)) {
              _tmpDaytimeDescription = null;
            } else {
              _tmpDaytimeDescription = _cursor.getString(_cursorIndexOfDaytimeDescription);
            }
            _tmpDaytimeWeather = new DaytimeWeather(_tmpDaytime_id,_tmpDaytimeWeatherText,_tmpDaytimeWeatherid,_tmpDaytimeTemp,_tmpDaytimeDescription);
            final NighttimeWeather _tmpNighttimeWeather;
            final long _tmpNighttime_id;
            _tmpNighttime_id = _cursor.getLong(_cursorIndexOfNighttimeNighttimeId);
            final String _tmpNighttimeWeatherText;
            if (_cursor.isNull(_cursorIndexOfNighttimeWeatherText)) {
              _tmpNighttimeWeatherText = null;
            } else {
              _tmpNighttimeWeatherText = _cursor.getString(_cursorIndexOfNighttimeWeatherText);
            }
            final int _tmpNighttimeWeatherid;
            _tmpNighttimeWeatherid = _cursor.getInt(_cursorIndexOfNighttimeWeatherid);
            final double _tmpNighttimeTemp;
            _tmpNighttimeTemp = _cursor.getDouble(_cursorIndexOfNighttimeTemp);
            final String _tmpNighttimeDescription;
            if (_cursor.isNull(_cursorIndexOfNighttimeDescription)) {
              _tmpNighttimeDescription = null;
            } else {
              _tmpNighttimeDescription = _cursor.getString(_cursorIndexOfNighttimeDescription);
            }
            _tmpNighttimeWeather = new NighttimeWeather(_tmpNighttime_id,_tmpNighttimeWeatherText,_tmpNighttimeWeatherid,_tmpNighttimeTemp,_tmpNighttimeDescription);
            final Wind _tmpWind;
            final long _tmpWind_id;
            _tmpWind_id = _cursor.getLong(_cursorIndexOfWindWindId);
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
            // Wind is always constructed. Its id comes from getLong, and each of its three text
            // fields may be null.
            _tmpWind = new Wind(_tmpWind_id,_tmpSpeed,_tmpDeg,_tmpGust);
            final Temp _tmpTemp;
            // Temp becomes null only when all four columns are NULL. If any one is present, all
            // four are read with getDouble. Example: day present and the other three NULL still
            // builds a Temp.
            if (_cursor.isNull(_cursorIndexOfTempDay) && _cursor.isNull(_cursorIndexOfTempNight) && _cursor.isNull(_cursorIndexOfTempEve) && _cursor.isNull(_cursorIndexOfTempMorn)) {
              _tmpTemp = null;
            } else {
              final double _tmpDay;
              _tmpDay = _cursor.getDouble(_cursorIndexOfTempDay);
              final double _tmpNight;
              _tmpNight = _cursor.getDouble(_cursorIndexOfTempNight);
              final double _tmpEve;
              _tmpEve = _cursor.getDouble(_cursorIndexOfTempEve);
              final double _tmpMorn;
              _tmpMorn = _cursor.getDouble(_cursorIndexOfTempMorn);
              _tmpTemp = new Temp(_tmpDay,_tmpNight,_tmpEve,_tmpMorn);
            }
            final FeelsLike _tmpFeelLikes;
            // Same all-four-NULL rule as Temp, applied to the feels_like columns 33 to 36.
            if (_cursor.isNull(_cursorIndexOfFeelsLikeDay) && _cursor.isNull(_cursorIndexOfFeelsLikeNight) && _cursor.isNull(_cursorIndexOfFeelsLikeEve) && _cursor.isNull(_cursorIndexOfFeelsLikeMorn)) {
              _tmpFeelLikes = null;
            } else {
              final double _tmpDay_1;
              _tmpDay_1 = _cursor.getDouble(_cursorIndexOfFeelsLikeDay);
              final double _tmpNight_1;
              _tmpNight_1 = _cursor.getDouble(_cursorIndexOfFeelsLikeNight);
              final double _tmpEve_1;
              _tmpEve_1 = _cursor.getDouble(_cursorIndexOfFeelsLikeEve);
              final double _tmpMorn_1;
              _tmpMorn_1 = _cursor.getDouble(_cursorIndexOfFeelsLikeMorn);
              _tmpFeelLikes = new FeelsLike(_tmpDay_1,_tmpNight_1,_tmpEve_1,_tmpMorn_1);
            }
            final FullTemperature _tmpFullTemp;
            // FullTemperature is always created, even when both of its parts came back null. A
            // stored null FullTemperature therefore reads back as a FullTemperature holding two
            // nulls.
            _tmpFullTemp = new FullTemperature(_tmpTemp,_tmpFeelLikes);
            // The constructor takes its arguments in a different order from the columns. The
            // nested daytime, nighttime, wind and temperature objects come right after id and
            // date, ahead of locationId and the remaining plain fields.
            _item = new DailyWeather(_tmpId,_tmpDate,_tmpDaytimeWeather,_tmpNighttimeWeather,_tmpWind,_tmpFullTemp,_tmpLocationId,_tmpApiSource,_tmpDateTime,_tmpTimeZone,_tmpSunrise,_tmpSunset,_tmpHumidity,_tmpClouds,_tmpRain,_tmpSnow,_tmpPressure,_tmpPop);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exception alike, so the cursor is closed and the pooled query
          // is released every time.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every column maps directly to a long, int, double or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
