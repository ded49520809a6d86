package com.renvelix.weather.db.location;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * Room DAO over t_location. Blocking writes run in their own transaction; the suspending reads run
 * through CoroutinesRoom without one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LocationBean> __insertionAdapterOfLocationBean;

    private final EntityDeletionOrUpdateAdapter<LocationBean> __deletionAdapterOfLocationBean;

    private final EntityDeletionOrUpdateAdapter<LocationBean> __updateAdapterOfLocationBean;

    private final SharedSQLiteStatement __preparedStmtOfUpdateSortByLocationId;

    private final SharedSQLiteStatement __preparedStmtOfUpdatePushCityByLocationId;

    private final SharedSQLiteStatement __preparedStmtOfUpdatePushCityNoPush;

    private final SharedSQLiteStatement __preparedStmtOfDeleteCityByLocationId;

    public LocationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocationBean = new EntityInsertionAdapter<LocationBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `t_location` (`local_location_uid`,`location_uid`,`latitude`,`longitude`,`name`,`local_names`,`countryName`,`country`,`province`,`city`,`district`,`street`,`locationSource`,`displayAddressName`,`isCurrentLocation`,`isPushCity`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationBean value) {
                bindLocation(stmt, value);
            }
        };
        this.__deletionAdapterOfLocationBean = new EntityDeletionOrUpdateAdapter<LocationBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `t_location` WHERE `local_location_uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationBean value) {
                stmt.bindString(1, value.getLocal_location_uid());
            }
        };
        this.__updateAdapterOfLocationBean = new EntityDeletionOrUpdateAdapter<LocationBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `t_location` SET `local_location_uid` = ?,`location_uid` = ?,`latitude` = ?,`longitude` = ?,`name` = ?,`local_names` = ?,`countryName` = ?,`country` = ?,`province` = ?,`city` = ?,`district` = ?,`street` = ?,`locationSource` = ?,`displayAddressName` = ?,`isCurrentLocation` = ?,`isPushCity` = ?,`sort` = ? WHERE `local_location_uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocationBean value) {
                bindLocation(stmt, value);
                // The 18th placeholder is the WHERE key: the row keeps its identity.
                stmt.bindString(18, value.getLocal_location_uid());
            }
        };
        this.__preparedStmtOfUpdateSortByLocationId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE t_location SET sort = ? WHERE local_location_uid = ?";
            }
        };
        this.__preparedStmtOfUpdatePushCityByLocationId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE t_location SET isPushCity = ? WHERE local_location_uid = ?";
            }
        };
        this.__preparedStmtOfUpdatePushCityNoPush = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE t_location SET isPushCity = ?";
            }
        };
        this.__preparedStmtOfDeleteCityByLocationId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM t_location WHERE local_location_uid = ?";
            }
        };
    }

    /**
     * Binds the 17 columns in declaration order; the nullable ones get an explicit NULL because
     * the statement is reused across rows.
     */
    private static void bindLocation(SupportSQLiteStatement stmt, LocationBean value) {
        stmt.bindString(1, value.getLocal_location_uid());
        stmt.bindString(2, value.getLocation_uid());
        if (value.getLatitude() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindDouble(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindDouble(4, value.getLongitude());
        }
        bindNullableString(stmt, 5, value.getName());
        bindNullableString(stmt, 6, value.getLocal_names());
        bindNullableString(stmt, 7, value.getCountryName());
        bindNullableString(stmt, 8, value.getCountry());
        bindNullableString(stmt, 9, value.getProvince());
        bindNullableString(stmt, 10, value.getCity());
        bindNullableString(stmt, 11, value.getDistrict());
        bindNullableString(stmt, 12, value.getStreet());
        bindNullableString(stmt, 13, value.getLocationSource());
        bindNullableString(stmt, 14, value.getDisplayAddressName());
        stmt.bindLong(15, value.isCurrentLocation());
        stmt.bindLong(16, value.isPushCity());
        stmt.bindLong(17, value.getSort());
    }

    private static void bindNullableString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public long insert(final LocationBean locationBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfLocationBean.insertAndReturnId(locationBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<LocationBean> userList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLocationBean.insert(userList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final LocationBean user) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfLocationBean.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final LocationBean locationBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfLocationBean.handle(locationBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSortByLocationId(final String locationId, final int sort) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSortByLocationId.acquire();
        _stmt.bindLong(1, sort);
        _stmt.bindString(2, locationId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateSortByLocationId.release(_stmt);
        }
    }

    @Override
    public void updatePushCityByLocationId(final String locationId, final boolean isPushCity) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePushCityByLocationId.acquire();
        _stmt.bindLong(1, isPushCity ? 1 : 0);
        _stmt.bindString(2, locationId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdatePushCityByLocationId.release(_stmt);
        }
    }

    @Override
    public void updatePushCityNoPush(final boolean isPushCity) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePushCityNoPush.acquire();
        _stmt.bindLong(1, isPushCity ? 1 : 0);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdatePushCityNoPush.release(_stmt);
        }
    }

    @Override
    public int deleteCityByLocationId(final String locationId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCityByLocationId.acquire();
        _stmt.bindString(1, locationId);
        try {
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteCityByLocationId.release(_stmt);
        }
    }

    @Override
    public Object getAll(final Continuation<? super List<LocationBean>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_location order by sort", 0);
        return queryList(_statement, continuation);
    }

    @Override
    public Object getLocationById(final String locationId,
                                  final Continuation<? super LocationBean> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_location where local_location_uid = ?", 1);
        _statement.bindString(1, locationId);
        return queryOne(_statement, continuation);
    }

    @Override
    public Object getCurrentLocationWithDao(final Continuation<? super LocationBean> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_location where isCurrentLocation = 1", 0);
        return queryOne(_statement, continuation);
    }

    @Override
    public Object getOtherLocation(final Continuation<? super List<LocationBean>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_location where isCurrentLocation = 0", 0);
        return queryList(_statement, continuation);
    }

    @Override
    public Object getLocationByAddressName(final String country, final String province,
                                           final String city, final String district,
                                           final String street, final String name,
                                           final Continuation<? super LocationBean> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM t_location where country = ? AND province = ? AND city = ? AND district = ? AND street = ? AND name = ?", 6);
        _statement.bindString(1, country);
        _statement.bindString(2, province);
        _statement.bindString(3, city);
        _statement.bindString(4, district);
        _statement.bindString(5, street);
        _statement.bindString(6, name);
        return queryOne(_statement, continuation);
    }

    @Override
    public Object getDistinctCountries(final Continuation<? super List<String>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT country FROM t_location WHERE country IS NOT NULL", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(_cursor.getString(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    private Object queryOne(final RoomSQLiteQuery _statement,
                            final Continuation<? super LocationBean> continuation) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationBean>() {
            @Override
            public LocationBean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Only the first row is used; no row gives null.
                    return _cursor.moveToFirst() ? readLocation(_cursor) : null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    private Object queryList(final RoomSQLiteQuery _statement,
                             final Continuation<? super List<LocationBean>> continuation) {
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationBean>>() {
            @Override
            public List<LocationBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<LocationBean> _result = new ArrayList<LocationBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readLocation(_cursor));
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
     * Reads the row under the cursor. Columns are found by name, so the order of SELECT * does not
     * matter; the flags and sort read as 0 when NULL.
     */
    private static LocationBean readLocation(Cursor _cursor) {
        final Double _tmpLatitude = readDouble(_cursor, "latitude");
        final Double _tmpLongitude = readDouble(_cursor, "longitude");
        return new LocationBean(
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "local_location_uid")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "location_uid")),
                _tmpLatitude,
                _tmpLongitude,
                readString(_cursor, "name"),
                readString(_cursor, "local_names"),
                readString(_cursor, "countryName"),
                readString(_cursor, "country"),
                readString(_cursor, "province"),
                readString(_cursor, "city"),
                readString(_cursor, "district"),
                readString(_cursor, "street"),
                readString(_cursor, "locationSource"),
                readString(_cursor, "displayAddressName"),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentLocation")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isPushCity")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sort")));
    }

    private static String readString(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getString(_index);
    }

    private static Double readDouble(Cursor _cursor, String column) {
        final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
        return _cursor.isNull(_index) ? null : _cursor.getDouble(_index);
    }

    // No type converters are needed, because every column maps to a plain SQLite type.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
