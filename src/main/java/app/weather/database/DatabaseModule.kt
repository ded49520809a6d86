/*
 * Builds the Room database for weather_forecast.db and holds the raw-SQL migrations that carry an
 * existing file from schema version 1 up to 7. Each Migration object handles one version step.
 * buildDatabase registers all six so Room can chain them in order when it opens an older file.
 * After migrating, Room checks the tables against AppDatabase's entities, so the column names,
 * types and nullability here must match them. provideLocationDao only hands out the DAO of a
 * database that is already built.
 */
package app.weather.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renvelix.weather.db.AppDatabase
import com.renvelix.weather.db.location.LocationDao

object DatabaseModule {
    @JvmField
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // These alert columns are nullable and have no default, so existing rows get NULL in
            // each.
            database.execSQL("ALTER TABLE t_alert ADD COLUMN Category text")
            database.execSQL("ALTER TABLE t_alert ADD COLUMN Type text")
            database.execSQL("ALTER TABLE t_alert ADD COLUMN Level text")
            database.execSQL("ALTER TABLE t_alert ADD COLUMN MobileLink text")
            database.execSQL("ALTER TABLE t_alert ADD COLUMN Link text")
            database.execSQL("ALTER TABLE t_alert ADD COLUMN timezone INTEGER")
        }
    }

    @JvmField
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE t_current_weather ADD COLUMN current_time INTEGER")
        }
    }

    @JvmField
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite accepts ADD COLUMN with NOT NULL only when the column has a non-null default,
            // so each column carries DEFAULT 0, and existing rows take that value.
            database.execSQL("ALTER TABLE t_weather ADD COLUMN sunRise INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE t_weather ADD COLUMN sunSet INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE t_current_weather ADD COLUMN sunRise INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE t_current_weather ADD COLUMN sunSet INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE t_hourly_weather ADD COLUMN sunRise INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE t_hourly_weather ADD COLUMN sunSet INTEGER NOT NULL DEFAULT 0")
            // The daily table uses lowercase sunrise and sunset, unlike the other three tables.
            // The names must match that table's entity.
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN sunrise INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN sunset INTEGER NOT NULL DEFAULT 0")
        }
    }

    @JvmField
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps this step from failing when a table with the same name is
            // already present.
            database.execSQL("CREATE TABLE IF NOT EXISTS t_air_pollution (_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, locationId TEXT, apiSource INTEGER NOT NULL, aqiId INTEGER NOT NULL, value INTEGER NOT NULL, componentId INTEGER NOT NULL, co REAL NOT NULL, nh3 REAL NOT NULL, no REAL NOT NULL, no2 REAL NOT NULL, o3 REAL NOT NULL, pm10 REAL NOT NULL, pm2_5 REAL NOT NULL, so2 REAL NOT NULL)")
            database.execSQL("CREATE TABLE IF NOT EXISTS t_air_pollution_value (componentId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, co REAL NOT NULL,nh3 REAL NOT NULL,no REAL NOT NULL, no2 REAL NOT NULL, o3 REAL NOT NULL,pm10 REAL NOT NULL,pm2_5 REAL NOT NULL, so2 REAL NOT NULL)")
            database.execSQL("CREATE TABLE IF NOT EXISTS t_air_pollution_aqi (aqiId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, value INTEGER NOT NULL)")
        }
    }

    @JvmField
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN humidity INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN clouds INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN rain REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN snow REAL NOT NULL DEFAULT 0.0")
            // t_air_pollution is created only in the 4→5 step, so this step must run after it.
            // dateTime stays nullable, while isForecast defaults to 0.
            database.execSQL("ALTER TABLE t_air_pollution ADD COLUMN dateTime INTEGER")
            database.execSQL("ALTER TABLE t_air_pollution ADD COLUMN isForecast INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN pressure REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN pop REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN temp_day REAL")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN temp_night REAL")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN temp_eve REAL")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN temp_morn REAL")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN feels_like_day REAL")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN feels_like_night REAL")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN feels_like_eve REAL")
            database.execSQL("ALTER TABLE t_daily_weather ADD COLUMN feels_like_morn REAL")
        }
    }

    @JvmField
    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // DEFAULT 1 gives every existing alert row a state of 1 after the upgrade.
            database.execSQL("ALTER TABLE t_alert ADD COLUMN state INTEGER NOT NULL DEFAULT 1")
        }
    }

    /**
     * No destructive fallback is set, so opening a file whose version has no path through these
     * six steps makes Room throw instead of recreating the database.
     */
    fun buildDatabase(appContext: Context): AppDatabase =
        Room.databaseBuilder(appContext, AppDatabase::class.java, "weather_forecast.db")
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7
            )
            .build()

    /**
     * Takes a database that is already built; it neither builds nor caches one itself.
     */
    fun provideLocationDao(database: AppDatabase): LocationDao = database.locationDao()
}
