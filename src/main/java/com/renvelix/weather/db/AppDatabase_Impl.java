package com.renvelix.weather.db;

import com.renvelix.weather.db.airpollution.AirPollutionDao;
import com.renvelix.weather.db.airpollution.AirPollutionDao_Impl;
import com.renvelix.weather.db.alert.AlertDao;
import com.renvelix.weather.db.alert.AlertDao_Impl;
import com.renvelix.weather.db.location.LocationDao;
import com.renvelix.weather.db.weather.CurrentWeatherDao;
import com.renvelix.weather.db.weather.CurrentWeatherDao_Impl;
import com.renvelix.weather.db.weather.DailyWeatherDao;
import com.renvelix.weather.db.weather.DailyWeatherDao_Impl;
import com.renvelix.weather.db.weather.HourlyWeatherDao;
import com.renvelix.weather.db.weather.HourlyWeatherDao_Impl;
import com.renvelix.weather.db.location.LocationDao_Impl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database weather_forecast.db: the location table and the weather tables at schema version 7.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile LocationDao _locationDao;

    public volatile CurrentWeatherDao _currentWeatherDao;

    public volatile HourlyWeatherDao _hourlyWeatherDao;

    public volatile DailyWeatherDao _dailyWeatherDao;

    public volatile AlertDao _alertDao;

    public volatile AirPollutionDao _airPollutionDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `t_location`");
            writableDatabase.execSQL("DELETE FROM `t_current_weather`");
            writableDatabase.execSQL("DELETE FROM `t_hourly_weather`");
            writableDatabase.execSQL("DELETE FROM `t_daily_weather`");
            writableDatabase.execSQL("DELETE FROM `t_alert`");
            writableDatabase.execSQL("DELETE FROM `t_air_pollution`");
            writableDatabase.execSQL("DELETE FROM `t_weather`");
            writableDatabase.execSQL("DELETE FROM `t_wind`");
            writableDatabase.execSQL("DELETE FROM `t_temperature`");
            writableDatabase.execSQL("DELETE FROM `t_daytime_weather`");
            writableDatabase.execSQL("DELETE FROM `t_nighttime_weather`");
            writableDatabase.execSQL("DELETE FROM `t_air_pollution_value`");
            writableDatabase.execSQL("DELETE FROM `t_air_pollution_aqi`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "t_location", "t_current_weather", "t_hourly_weather", "t_daily_weather", "t_alert", "t_air_pollution", "t_weather", "t_wind", "t_temperature", "t_daytime_weather", "t_nighttime_weather", "t_air_pollution_value", "t_air_pollution_aqi");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // The 7 given to Delegate is the schema version recorded in the database file; older files
        // go through the migrations the builder was given.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(7) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_location` (`local_location_uid` TEXT NOT NULL, `location_uid` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `name` TEXT, `local_names` TEXT, `countryName` TEXT, `country` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `street` TEXT, `locationSource` TEXT, `displayAddressName` TEXT, `isCurrentLocation` INTEGER NOT NULL, `isPushCity` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`local_location_uid`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_current_weather` (`_id` TEXT NOT NULL, `apiSource` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `current_time` INTEGER, `weather_id` INTEGER NOT NULL, `weatherText` TEXT NOT NULL, `weatherid` INTEGER NOT NULL, `description` TEXT NOT NULL, `rainProbability` TEXT NOT NULL, `snowProbability` TEXT NOT NULL, `pressure` REAL, `humidity` REAL, `feels_like` REAL, `visibility` REAL, `sunRise` INTEGER NOT NULL, `sunSet` INTEGER NOT NULL, `temp_id` INTEGER NOT NULL, `tempCurrent` REAL, `tempMax` REAL, `tempMin` REAL, `wind_id` INTEGER NOT NULL, `speed` TEXT NOT NULL, `deg` TEXT NOT NULL, `gust` TEXT NOT NULL, `local_location_uid` TEXT NOT NULL, `location_uid` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `name` TEXT, `local_names` TEXT, `countryName` TEXT, `country` TEXT, `province` TEXT, `city` TEXT, `district` TEXT, `street` TEXT, `locationSource` TEXT, `displayAddressName` TEXT, `isCurrentLocation` INTEGER NOT NULL, `isPushCity` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_hourly_weather` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` INTEGER NOT NULL, `apiSource` TEXT NOT NULL, `locationId` TEXT, `timeZone` INTEGER NOT NULL, `weather_id` INTEGER NOT NULL, `weatherText` TEXT NOT NULL, `weatherid` INTEGER NOT NULL, `description` TEXT NOT NULL, `rainProbability` TEXT NOT NULL, `snowProbability` TEXT NOT NULL, `pressure` REAL, `humidity` REAL, `feels_like` REAL, `visibility` REAL, `sunRise` INTEGER NOT NULL, `sunSet` INTEGER NOT NULL, `temp_id` INTEGER NOT NULL, `tempCurrent` REAL, `tempMax` REAL, `tempMin` REAL, `wind_id` INTEGER NOT NULL, `speed` TEXT NOT NULL, `deg` TEXT NOT NULL, `gust` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_daily_weather` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `locationId` TEXT, `apiSource` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `timeZone` INTEGER NOT NULL, `sunrise` INTEGER NOT NULL, `sunset` INTEGER NOT NULL, `humidity` INTEGER NOT NULL, `clouds` INTEGER NOT NULL, `rain` REAL NOT NULL, `snow` REAL NOT NULL, `pressure` REAL NOT NULL, `pop` REAL NOT NULL, `daytime_id` INTEGER NOT NULL, `daytimeWeatherText` TEXT NOT NULL, `daytimeWeatherid` INTEGER NOT NULL, `daytimeTemp` REAL NOT NULL, `daytimeDescription` TEXT NOT NULL, `nighttime_id` INTEGER NOT NULL, `nighttimeWeatherText` TEXT NOT NULL, `nighttimeWeatherid` INTEGER NOT NULL, `nighttimeTemp` REAL NOT NULL, `nighttimeDescription` TEXT NOT NULL, `wind_id` INTEGER NOT NULL, `speed` TEXT NOT NULL, `deg` TEXT NOT NULL, `gust` TEXT NOT NULL, `temp_day` REAL, `temp_night` REAL, `temp_eve` REAL, `temp_morn` REAL, `feels_like_day` REAL, `feels_like_night` REAL, `feels_like_eve` REAL, `feels_like_morn` REAL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_alert` (`alert_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categories` TEXT NOT NULL, `urgency` TEXT NOT NULL, `severity` TEXT NOT NULL, `certainty` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `timezone` INTEGER, `sender` TEXT NOT NULL, `description` TEXT NOT NULL, `local_location_uid` TEXT NOT NULL, `address` TEXT NOT NULL, `Category` TEXT, `Type` TEXT, `Level` TEXT, `MobileLink` TEXT, `Link` TEXT, `state` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_air_pollution` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationId` TEXT, `apiSource` INTEGER NOT NULL, `dateTime` INTEGER, `isForecast` INTEGER NOT NULL, `componentId` INTEGER NOT NULL, `co` REAL NOT NULL, `nh3` REAL NOT NULL, `no` REAL NOT NULL, `no2` REAL NOT NULL, `o3` REAL NOT NULL, `pm10` REAL NOT NULL, `pm2_5` REAL NOT NULL, `so2` REAL NOT NULL, `aqiId` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_weather` (`weather_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weatherText` TEXT NOT NULL, `weatherid` INTEGER NOT NULL, `description` TEXT NOT NULL, `rainProbability` TEXT NOT NULL, `snowProbability` TEXT NOT NULL, `pressure` REAL, `humidity` REAL, `feels_like` REAL, `visibility` REAL, `sunRise` INTEGER NOT NULL, `sunSet` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_wind` (`wind_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `speed` TEXT NOT NULL, `deg` TEXT NOT NULL, `gust` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_temperature` (`temp_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tempCurrent` REAL, `tempMax` REAL, `tempMin` REAL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_daytime_weather` (`daytime_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `daytimeWeatherText` TEXT NOT NULL, `daytimeWeatherid` INTEGER NOT NULL, `daytimeTemp` REAL NOT NULL, `daytimeDescription` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_nighttime_weather` (`nighttime_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nighttimeWeatherText` TEXT NOT NULL, `nighttimeWeatherid` INTEGER NOT NULL, `nighttimeTemp` REAL NOT NULL, `nighttimeDescription` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_air_pollution_value` (`componentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `co` REAL NOT NULL, `nh3` REAL NOT NULL, `no` REAL NOT NULL, `no2` REAL NOT NULL, `o3` REAL NOT NULL, `pm10` REAL NOT NULL, `pm2_5` REAL NOT NULL, `so2` REAL NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_air_pollution_aqi` (`aqiId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The schema's identity; it must equal the hash given to
                // RoomOpenHelper below.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1d9a2f0b7e84e6f9a3d5b2c7e1f0a47')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_location`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_current_weather`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_hourly_weather`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_daily_weather`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_alert`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_air_pollution`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_weather`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_wind`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_temperature`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_daytime_weather`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_nighttime_weather`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_air_pollution_value`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_air_pollution_aqi`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(17);
                hashMap.put("local_location_uid", new TableInfo.Column("local_location_uid", "TEXT", true, 1, null, 1));
                hashMap.put("location_uid", new TableInfo.Column("location_uid", "TEXT", true, 0, null, 1));
                hashMap.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                hashMap.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("local_names", new TableInfo.Column("local_names", "TEXT", false, 0, null, 1));
                hashMap.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
                hashMap.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                hashMap.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, 1));
                hashMap.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                hashMap.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
                hashMap.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                hashMap.put("locationSource", new TableInfo.Column("locationSource", "TEXT", false, 0, null, 1));
                hashMap.put("displayAddressName", new TableInfo.Column("displayAddressName", "TEXT", false, 0, null, 1));
                hashMap.put("isCurrentLocation", new TableInfo.Column("isCurrentLocation", "INTEGER", true, 0, null, 1));
                hashMap.put("isPushCity", new TableInfo.Column("isPushCity", "INTEGER", true, 0, null, 1));
                hashMap.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("t_location", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "t_location");
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "t_location(com.renvelix.weather.db.location.LocationBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "c1d9a2f0b7e84e6f9a3d5b2c7e1f0a47", "c1d9a2f0b7e84e6f9a3d5b2c7e1f0a47")).build());
    }

    @Override // com.renvelix.weather.db.AppDatabase
    public LocationDao locationDao() {
        LocationDao locationDao;
        if (this._locationDao != null) {
            return this._locationDao;
        }
        synchronized (this) {
            if (this._locationDao == null) {
                this._locationDao = new LocationDao_Impl(this);
            }
            locationDao = this._locationDao;
        }
        return locationDao;
    }

    @Override // com.renvelix.weather.db.AppDatabase
    public CurrentWeatherDao currentWeatherDao() {
        if (this._currentWeatherDao != null) {
            return this._currentWeatherDao;
        }
        synchronized (this) {
            if (this._currentWeatherDao == null) {
                this._currentWeatherDao = new CurrentWeatherDao_Impl(this);
            }
            return this._currentWeatherDao;
        }
    }

    @Override // com.renvelix.weather.db.AppDatabase
    public HourlyWeatherDao hourlyWeatherDao() {
        if (this._hourlyWeatherDao != null) {
            return this._hourlyWeatherDao;
        }
        synchronized (this) {
            if (this._hourlyWeatherDao == null) {
                this._hourlyWeatherDao = new HourlyWeatherDao_Impl(this);
            }
            return this._hourlyWeatherDao;
        }
    }

    @Override // com.renvelix.weather.db.AppDatabase
    public DailyWeatherDao dailyWeatherDao() {
        if (this._dailyWeatherDao != null) {
            return this._dailyWeatherDao;
        }
        synchronized (this) {
            if (this._dailyWeatherDao == null) {
                this._dailyWeatherDao = new DailyWeatherDao_Impl(this);
            }
            return this._dailyWeatherDao;
        }
    }

    @Override // com.renvelix.weather.db.AppDatabase
    public AlertDao alertDao() {
        if (this._alertDao != null) {
            return this._alertDao;
        }
        synchronized (this) {
            if (this._alertDao == null) {
                this._alertDao = new AlertDao_Impl(this);
            }
            return this._alertDao;
        }
    }

    @Override // com.renvelix.weather.db.AppDatabase
    public AirPollutionDao airPollutionDao() {
        if (this._airPollutionDao != null) {
            return this._airPollutionDao;
        }
        synchronized (this) {
            if (this._airPollutionDao == null) {
                this._airPollutionDao = new AirPollutionDao_Impl(this);
            }
            return this._airPollutionDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
        hashMap.put(CurrentWeatherDao.class, CurrentWeatherDao_Impl.getRequiredConverters());
        hashMap.put(HourlyWeatherDao.class, HourlyWeatherDao_Impl.getRequiredConverters());
        hashMap.put(DailyWeatherDao.class, DailyWeatherDao_Impl.getRequiredConverters());
        hashMap.put(AlertDao.class, AlertDao_Impl.getRequiredConverters());
        hashMap.put(AirPollutionDao.class, AirPollutionDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }
}
