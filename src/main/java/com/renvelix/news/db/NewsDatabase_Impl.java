package com.renvelix.news.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.news.db.NewsDao;
import app.news.db.NewsDao_Impl;
import app.news.db.NewsMediaDao;
import app.news.db.NewsMediaDaoImpl;

/**
 * The Room implementation of {@link NewsDatabase}: its three tables and its two DAOs.
 */
public final class NewsDatabase_Impl extends NewsDatabase {
    private volatile NewsMediaDao newsMediaDao;

    private volatile NewsDao newsDao;

    @NonNull
    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return new RoomOpenDelegate(1, "news2-v1", "news2-v1") {
            @Override
            public void createAllTables(@NonNull SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `news_tb` (`news_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content_text` TEXT NOT NULL, `contentImages` TEXT NOT NULL, `contentVideos` TEXT NOT NULL, `contentAudios` TEXT NOT NULL, `thumbnails` TEXT NOT NULL, `link_url` TEXT NOT NULL, `author` TEXT, `published_at` INTEGER NOT NULL, `status` TEXT NOT NULL, `tags` TEXT NOT NULL, `mediaId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `sort` TEXT NOT NULL, `read` INTEGER NOT NULL, `followed` INTEGER NOT NULL, `recommend` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reserve_field1` INTEGER NOT NULL, `reserve_field2` INTEGER NOT NULL, `reserve_field3` TEXT, `reserve_field4` TEXT, `reserve_field5` INTEGER NOT NULL, `feed_id` INTEGER NOT NULL, `feed_name` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `site_url` TEXT NOT NULL, `feed_url` TEXT NOT NULL, `weights` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `description` TEXT, `local` TEXT, `country` TEXT NOT NULL, `autoId` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_news_tb_sort` ON `news_tb` (`sort`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `category_tb` (`keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_top_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `weights` INTEGER NOT NULL, `recommend` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `feel_tb` (`feed_id` INTEGER NOT NULL, `feed_name` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `site_url` TEXT NOT NULL, `feed_url` TEXT NOT NULL, `weights` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `description` TEXT, `local` TEXT, `country` TEXT NOT NULL, `autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `news_tb`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `category_tb`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `feel_tb`");
            }

            @Override
            public void onCreate(@NonNull SQLiteConnection connection) {
            }

            @Override
            public void onOpen(@NonNull SQLiteConnection connection) {
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(@NonNull SQLiteConnection connection) {
            }

            @Override
            public void onPostMigrate(@NonNull SQLiteConnection connection) {
            }

            @NonNull
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "news_tb", "category_tb", "feel_tb");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "news_tb", "category_tb", "feel_tb");
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> result = new HashMap<>();
        result.put(NewsMediaDao.class, NewsMediaDaoImpl.getRequiredConverters());
        result.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
        return result;
    }

    @NonNull
    @Override
    public NewsMediaDao mediaDao() {
        if (newsMediaDao == null) {
            synchronized (this) {
                if (newsMediaDao == null) {
                    newsMediaDao = new NewsMediaDaoImpl(this);
                }
            }
        }
        return newsMediaDao;
    }

    @NonNull
    @Override
    public NewsDao newsDao() {
        if (newsDao == null) {
            synchronized (this) {
                if (newsDao == null) {
                    newsDao = new NewsDao_Impl(this);
                }
            }
        }
        return newsDao;
    }
}
