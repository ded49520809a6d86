/*
 * Holds one process-wide Room database for news, categories and media, converting list columns
 * with a string-list converter. getDatabase builds it lazily on the first call and afterwards
 * returns the cached instance.
 */
package com.renvelix.news.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.news.db.NewsDao
import app.news.db.NewsMediaDao
import com.renvelix.news.model.News
import com.renvelix.news.model.NewsCategory
import com.renvelix.news.model.NewsMedia
import converter.StringListConverter

@Database(entities = [News::class,NewsCategory::class, NewsMedia::class], version = 1, exportSchema = false)
@TypeConverters(StringListConverter::class)
abstract class NewsDatabase : RoomDatabase() {
    abstract fun mediaDao() : NewsMediaDao
    abstract fun newsDao() : NewsDao


    companion object{
        @Volatile
        private var _instance : NewsDatabase? = null

        fun getDatabase(context : Context) : NewsDatabase {
            // The second null check under the lock stops two threads that both saw null from each
            // building a database.
            return _instance ?: synchronized(this){
                _instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    NewsDatabase::class.java,
                    "news2"
                ).build().apply {
                    _instance = this
                }
            }
        }
    }
}
