package app.news.db

import androidx.room.Dao
import com.renvelix.news.model.News

/**
 * The news table's queries; [NewsDao_Impl] holds their SQL.
 */
@Dao
interface NewsDao {
    suspend fun insertNews(newsList: List<News>)

    suspend fun updateNews(newsList: List<News>)

    suspend fun deleteOlderThan(publishedAt: Long)

    suspend fun updateReadStatus(sort: String, read: Int, status: String)

    suspend fun getUnreadNewsLimited(country: String?, limit: Int, priority: Int): List<News>

    suspend fun getUnreadNewsPage(country: String?, limit: Int, offset: Int, priority: Int): List<News>

    suspend fun getUnreadFeedNews(country: String?, mediaId: Int, limit: Int, priority: Int): List<News>

    suspend fun getNewsPage(country: String?, limit: Int, offset: Int, priority: Int): List<News>

    suspend fun countNews(): Int

    suspend fun countUnread(country: String?, priority: Int): Int

    suspend fun getEarliestNews(country: String?, priority: Int): News?
}
