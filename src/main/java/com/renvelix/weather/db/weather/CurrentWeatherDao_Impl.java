/*
 * Stores and loads one current-weather record in the t_current_weather table through Room. The
 * record's nested weather, temperature, wind and location objects are flattened into the 42
 * columns of a single row. insert binds those values by position into an INSERT OR REPLACE
 * statement inside a transaction, and getByLocationId reads the same columns back by name and
 * rebuilds the nested objects. Both paths share the RoomDatabase given to the constructor, so the
 * column list, the bind positions and the constructor argument orders must stay in step. insert
 * blocks the calling thread, while the lookup runs through Room's coroutine support and is awaited
 * like a suspend call.
 */
package com.renvelix.weather.db.weather;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvelix.weather.db.location.LocationBean;
import com.renvelix.weather.db.temperature.Temperature;
import com.renvelix.weather.db.wind.Wind;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the current-weather table; its only state is the database handle and an insert
 * adapter built once in the constructor and reused on every insert.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentWeatherDao_Impl implements CurrentWeatherDao {
    // Shared database handle: insert opens its transaction on it and getByLocationId runs its
    // query through it.
    private final RoomDatabase __db;

    // Built once and reused for each insert; it compiles the SQL from createQuery and fills the
    // placeholders through bind for every record.
    private final EntityInsertionAdapter<CurrentWeather> __insertionAdapterOfCurrentWeather;

    // Only wires the adapter to the given database; nothing is read or written until insert or
    // getByLocationId is called.
    public CurrentWeatherDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter keeps no per-call state; every value it writes comes from the record handed
        // to bind.
        this.__insertionAdapterOfCurrentWeather = new EntityInsertionAdapter<CurrentWeather>(__db) {
            @Override
            public String createQuery() {
                // Forty-two columns and forty-two placeholders, in the order bind fills them:
                // top-level fields 1 to 5, weather 6 to 17, temperature 18 to 21, wind 22 to 25,
                // location 26 to 42. With OR REPLACE, a new row that clashes with an existing row
                // on a primary-key or unique constraint deletes that row and takes its place
                // instead of failing.
                return "INSERT OR REPLACE INTO `t_current_weather` (`_id`,`apiSource`,`dateTime`,`timeZone`,`current_time`,`weather_id`,`weatherText`,`weatherid`,`description`,`rainProbability`,`snowProbability`,`pressure`,`humidity`,`feels_like`,`visibility`,`sunRise`,`sunSet`,`temp_id`,`tempCurrent`,`tempMax`,`tempMin`,`wind_id`,`speed`,`deg`,`gust`,`local_location_uid`,`location_uid`,`latitude`,`longitude`,`name`,`local_names`,`countryName`,`country`,`province`,`city`,`district`,`street`,`locationSource`,`displayAddressName`,`isCurrentLocation`,`isPushCity`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders by 1-based position, so each index must match the column's place
            // in createQuery; inserting a column in the middle shifts every later index and the
            // placeholder count. Boxed and String values bind SQL NULL when null, while primitive
            // getters are bound with no null check.
            @Override
            public void bind(SupportSQLiteStatement stmt, CurrentWeather value) {
                // A null id stores SQL NULL in _id; any other id is stored as text.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.get_id());
                }
                if (value.getApiSource() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getApiSource());
                }
                // dateTime and timeZone are bound without a null check, so these columns always
                // hold a number for a written row.
                stmt.bindLong(3, value.getDateTime());
                stmt.bindLong(4, value.getTimeZone());
                // current_time is boxed: a null value is stored as NULL and comes back as null
                // from getByLocationId, unlike dateTime, which has no null case.
                if (value.getCurrent_time() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCurrent_time());
                }
                // When the record has no weather object, the else branch sets all twelve weather
                // columns, 6 to 17, to NULL; otherwise each field is bound from it.
                final Weather _tmpWeather = value.getWeather();
                if (_tmpWeather != null) {
                    // weather_id (column 6) and weatherid (column 8) are separate columns; the
                    // read path takes the first with getLong and the second with getInt.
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
                        // Numeric weather readings are stored as doubles, and each null reading
                        // becomes NULL independently of the others.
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
                    // Sunrise and sunset have no null check, so whenever a weather object exists
                    // both columns hold a number.
                    stmt.bindLong(16, _tmpWeather.getSunRise());
                    stmt.bindLong(17, _tmpWeather.getSunSet());
                } else {
                    // Example: a record with a null weather stores NULL in weather_id through
                    // sunSet; getByLocationId still builds a Weather object for that row, taking
                    // its primitive fields from whatever the cursor returns for those NULL
                    // columns.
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
                // Temperature occupies columns 18 to 21: its id is bound unconditionally, while
                // the current, max and min readings may each be NULL.
                final Temperature _tmpTemperature = value.getTemperature();
                if (_tmpTemperature != null) {
                    // The temperature id goes to column 18, so the next three positions must stay
                    // current, max and min in that order.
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
                    // No temperature object: all four temperature columns are NULL.
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                }
                // Wind occupies columns 22 to 25; speed, deg and gust are stored as text, not
                // numbers.
                final Wind _tmpWind = value.getWind();
                if (_tmpWind != null) {
                    stmt.bindLong(22, _tmpWind.getWind_id());
                    if (_tmpWind.getSpeed() == null) {
                        stmt.bindNull(23);
                    } else {
                        // Text binds keep the string exactly as given, so any number formatting is
                        // whatever the Wind object holds.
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
                    // No wind object: columns 22 to 25 are NULL.
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                }
                // Location fills the last seventeen columns, 26 to 42; local_location_uid in
                // column 26 is the column getByLocationId filters on.
                final LocationBean _tmpLocation = value.getLocation();
                if (_tmpLocation != null) {
                    // A null local_location_uid stores NULL, and such a row is never found by
                    // getByLocationId, because the SQL comparison local_location_uid = ? is never
                    // true against NULL.
                    if (_tmpLocation.getLocal_location_uid() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpLocation.getLocal_location_uid());
                    }
                    if (_tmpLocation.getLocation_uid() == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, _tmpLocation.getLocation_uid());
                    }
                    if (_tmpLocation.getLatitude() == null) {
                        stmt.bindNull(28);
                    } else {
                        // Latitude and longitude are boxed doubles and may each be stored as NULL
                        // on its own.
                        stmt.bindDouble(28, _tmpLocation.getLatitude());
                    }
                    if (_tmpLocation.getLongitude() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindDouble(29, _tmpLocation.getLongitude());
                    }
                    if (_tmpLocation.getName() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpLocation.getName());
                    }
                    if (_tmpLocation.getLocal_names() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpLocation.getLocal_names());
                    }
                    if (_tmpLocation.getCountryName() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpLocation.getCountryName());
                    }
                    if (_tmpLocation.getCountry() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpLocation.getCountry());
                    }
                    if (_tmpLocation.getProvince() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpLocation.getProvince());
                    }
                    if (_tmpLocation.getCity() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpLocation.getCity());
                    }
                    if (_tmpLocation.getDistrict() == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, _tmpLocation.getDistrict());
                    }
                    if (_tmpLocation.getStreet() == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, _tmpLocation.getStreet());
                    }
                    if (_tmpLocation.getLocationSource() == null) {
                        stmt.bindNull(38);
                    } else {
                        stmt.bindString(38, _tmpLocation.getLocationSource());
                    }
                    if (_tmpLocation.getDisplayAddressName() == null) {
                        stmt.bindNull(39);
                    } else {
                        stmt.bindString(39, _tmpLocation.getDisplayAddressName());
                    }
                    // isCurrentLocation, isPushCity and sort are primitive ints bound as longs;
                    // the read path takes them back with getInt.
                    stmt.bindLong(40, _tmpLocation.isCurrentLocation());
                    stmt.bindLong(41, _tmpLocation.isPushCity());
                    stmt.bindLong(42, _tmpLocation.getSort());
                } else {
                    // No location object: all seventeen location columns, local_location_uid
                    // included, are NULL, which leaves the row unreachable through
                    // getByLocationId.
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                }
            }
        };
    }

    // Writes one record synchronously on the calling thread and returns only after the transaction
    // has ended.
    @Override
    public void insert(final CurrentWeather data) {
        // Throws if called from within a suspending transaction, where this blocking write is not
        // allowed.
        __db.assertNotSuspendingTransaction();
        // Opens a transaction so the insert either commits fully or is rolled back.
        __db.beginTransaction();
        try {
            // Binds all 42 columns from data and runs the INSERT OR REPLACE; if this throws, the
            // success mark on the next line is never set.
            __insertionAdapterOfCurrentWeather.insert(data);
            // Marks the transaction for commit; reached only when the insert did not throw.
            __db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction: with the success mark set it commits, without it the
            // insert is rolled back and the exception keeps propagating to the caller.
            __db.endTransaction();
        }
    }

    // Coroutine-style lookup: the trailing Continuation and the Object return mean callers await
    // it as a suspend function, which yields the first matching record or null.
    @Override
    public Object getByLocationId(String local_location_uid,
                                  Continuation<? super CurrentWeather> continuation) {
        // No ORDER BY and no LIMIT: if several rows share the uid, SQLite decides which comes
        // first, and only that one is returned.
        final String _sql = "SELECT * FROM t_current_weather WHERE local_location_uid = ?";
        // Takes a pooled query object sized for one argument; it is handed back in the finally
        // block after the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uid binds NULL, and since local_location_uid = NULL matches nothing in SQL, the
        // call then returns null rather than rows whose uid is NULL.
        if (local_location_uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, local_location_uid);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs the Callable through Room's coroutine support outside a transaction (the false
        // argument) and resumes the continuation with its result or its exception.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CurrentWeather>() {
            @Override
            public CurrentWeather call() throws Exception {
                // Runs the bound statement without copying the cursor into memory first (the false
                // argument); the cursor is closed in the finally block whatever happens.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Every column index is resolved by name once, before any row is read; a
                    // column missing from the result throws and fails the lookup.
                    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfApiSource = CursorUtil.getColumnIndexOrThrow(_cursor, "apiSource");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                    // Reads go by column name, not by the insert's bind positions, so only the
                    // names must match the table, not the order.
                    final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_time");
                    final int _cursorIndexOfWeatherId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_id");
                    final int _cursorIndexOfWeatherText = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherText");
                    // weatherid here and weather_id above are distinct columns, read as an int and
                    // a long respectively.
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
                    final int _cursorIndexOfLocalLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "local_location_uid");
                    final int _cursorIndexOfLocationUid = CursorUtil.getColumnIndexOrThrow(_cursor, "location_uid");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLocalNames = CursorUtil.getColumnIndexOrThrow(_cursor, "local_names");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
                    final int _cursorIndexOfLocationSource = CursorUtil.getColumnIndexOrThrow(_cursor, "locationSource");
                    final int _cursorIndexOfDisplayAddressName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayAddressName");
                    final int _cursorIndexOfIsCurrentLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentLocation");
                    final int _cursorIndexOfIsPushCity = CursorUtil.getColumnIndexOrThrow(_cursor, "isPushCity");
                    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
                    final CurrentWeather _result;
                    // Only the first row is mapped; with no matching row the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmp_id;
                        // Each nullable column is checked with isNull before reading, so a stored
                        // NULL comes back as null rather than a default value.
                        if (_cursor.isNull(_cursorIndexOf_id)) {
                            _tmp_id = null;
                        } else {
                            _tmp_id = _cursor.getString(_cursorIndexOf_id);
                        }
                        final String _tmpApiSource;
                        if (_cursor.isNull(_cursorIndexOfApiSource)) {
                            _tmpApiSource = null;
                        } else {
                            _tmpApiSource = _cursor.getString(_cursorIndexOfApiSource);
                        }
                        final long _tmpDateTime;
                        // Primitive columns are read without an isNull check, matching the
                        // unconditional binds in insert.
                        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
                        final long _tmpTimeZone;
                        _tmpTimeZone = _cursor.getLong(_cursorIndexOfTimeZone);
                        final Long _tmpCurrent_time;
                        if (_cursor.isNull(_cursorIndexOfCurrentTime)) {
                            _tmpCurrent_time = null;
                        } else {
                            _tmpCurrent_time = _cursor.getLong(_cursorIndexOfCurrentTime);
                        }
                        // The nested Weather object is built from columns 6 to 17 and is never
                        // null here, even for a row that was written with no weather object.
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
                        // Argument order follows the Weather constructor, which here happens to
                        // match column order 6 to 17; a new field must be added to both in the
                        // same place.
                        _tmpWeather = new Weather(_tmpWeather_id,_tmpWeatherText,_tmpWeatherid,_tmpDescription,_tmpRainProbability,_tmpSnowProbability,_tmpPressure,_tmpHumidity,_tmpFeels_like,_tmpVisibility,_tmpSunRise,_tmpSunSet);
                        // Temperature is assembled the same way from columns 18 to 21.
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
                        // Temperature is always non-null on this path; NULL readings appear only
                        // as its null fields.
                        _tmpTemperature = new Temperature(_tmpTemp_id,_tmpTempCurrent,_tmpTempMax,_tmpTempMin);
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
                        // Wind is always built, and its three text fields come back exactly as the
                        // strings that were stored.
                        _tmpWind = new Wind(_tmpWind_id,_tmpSpeed,_tmpDeg,_tmpGust);
                        final LocationBean _tmpLocation;
                        final String _tmpLocal_location_uid;
                        if (_cursor.isNull(_cursorIndexOfLocalLocationUid)) {
                            _tmpLocal_location_uid = null;
                        } else {
                            _tmpLocal_location_uid = _cursor.getString(_cursorIndexOfLocalLocationUid);
                        }
                        final String _tmpLocation_uid;
                        if (_cursor.isNull(_cursorIndexOfLocationUid)) {
                            _tmpLocation_uid = null;
                        } else {
                            _tmpLocation_uid = _cursor.getString(_cursorIndexOfLocationUid);
                        }
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLocal_names;
                        if (_cursor.isNull(_cursorIndexOfLocalNames)) {
                            _tmpLocal_names = null;
                        } else {
                            _tmpLocal_names = _cursor.getString(_cursorIndexOfLocalNames);
                        }
                        final String _tmpCountryName;
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpProvince;
                        if (_cursor.isNull(_cursorIndexOfProvince)) {
                            _tmpProvince = null;
                        } else {
                            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
                        }
                        final String _tmpCity;
                        if (_cursor.isNull(_cursorIndexOfCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        }
                        final String _tmpDistrict;
                        if (_cursor.isNull(_cursorIndexOfDistrict)) {
                            _tmpDistrict = null;
                        } else {
                            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
                        }
                        final String _tmpStreet;
                        if (_cursor.isNull(_cursorIndexOfStreet)) {
                            _tmpStreet = null;
                        } else {
                            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                        }
                        final String _tmpLocationSource;
                        if (_cursor.isNull(_cursorIndexOfLocationSource)) {
                            _tmpLocationSource = null;
                        } else {
                            _tmpLocationSource = _cursor.getString(_cursorIndexOfLocationSource);
                        }
                        final String _tmpDisplayAddressName;
                        if (_cursor.isNull(_cursorIndexOfDisplayAddressName)) {
                            _tmpDisplayAddressName = null;
                        } else {
                            _tmpDisplayAddressName = _cursor.getString(_cursorIndexOfDisplayAddressName);
                        }
                        // Flags and sort come back as plain ints read without a NULL check,
                        // matching how insert writes them for a present location.
                        final int _tmpIsCurrentLocation;
                        _tmpIsCurrentLocation = _cursor.getInt(_cursorIndexOfIsCurrentLocation);
                        final int _tmpIsPushCity;
                        _tmpIsPushCity = _cursor.getInt(_cursorIndexOfIsPushCity);
                        final int _tmpSort;
                        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                        // LocationBean receives all seventeen location values in column order, 26
                        // to 42.
                        _tmpLocation = new LocationBean(_tmpLocal_location_uid,_tmpLocation_uid,_tmpLatitude,_tmpLongitude,_tmpName,_tmpLocal_names,_tmpCountryName,_tmpCountry,_tmpProvince,_tmpCity,_tmpDistrict,_tmpStreet,_tmpLocationSource,_tmpDisplayAddressName,_tmpIsCurrentLocation,_tmpIsPushCity,_tmpSort);
                        // CurrentWeather takes its nested objects first and the top-level columns
                        // after them, an order that differs from the table: id, weather,
                        // temperature, wind, location, apiSource, dateTime, timeZone,
                        // current_time.
                        _result = new CurrentWeather(_tmp_id,_tmpWeather,_tmpTemperature,_tmpWind,_tmpLocation,_tmpApiSource,_tmpDateTime,_tmpTimeZone,_tmpCurrent_time);
                    }
                    else {
                        // Any empty result ends here, including every call made with a null uid.
                        _result = null;
                    }
                    // The value returned here is what the awaiting caller receives once the
                    // coroutine resumes.
                    return _result;
                } finally {
                    // Closing the cursor frees its SQLite resources even when mapping a row threw.
                    _cursor.close();
                    // Returns the query object to Room's pool; it must not be used after this.
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Reports no type converters, because every stored field is bound directly as SQLite text,
    // integer or real.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
