/*
 * Gets news from a remote service and from a local database through one DAO created with the
 * repository. Remote fetches build a parameter map with NewsRequestBuilder, send it to the news
 * service, and store what comes back before returning it. Local reads page through stored news by
 * feed id, and the "filtered recommend" reads also set recommend to 1 on each returned item and
 * write the items back. Most methods catch exceptions, log them and return null or 0, but
 * getNewsCount, markNewsAsRead, saveNewsToDatabase and markNewsListAsRead pass exceptions on to
 * the caller.
 */
package app.news.repository

import app.context.AppContext
import app.util.MapConverter
import com.renvelix.news.db.NewsDatabase
import com.renvelix.news.model.News
import news.api.NewsApiProvider
import news.NewsRequestBuilder
import news.util.NewsLogger

class NewsRepository {
    /**
     * Evaluated at construction, so AppContext.context is read when the repository is created, and
     * every local method shares this DAO.
     */
    private val newsDao = NewsDatabase.getDatabase(AppContext.context).newsDao()

    /**
     * Asks for entries before the `before` cursor. The scenes flag becomes 1 or 0 for the builder;
     * the defaults are 10 items, feed 0, category 0, ordered by "sort" descending.
     */
    suspend fun getNewsWithParams(countries: List<String>, before: String, limit: Int = 10, feedId:Int = 0, categoryId: Int = 0, order: String = "sort", direction: String = "desc", scenes: Boolean = false): List<News>? {
        val request = NewsRequestBuilder()
                .setBefore(before)
                .setLimit(limit)
                .setFeedId(feedId)
                .setCategoryId(categoryId)
                .setOrder(order)
                .setDirection(direction)
                .setScenes(if (scenes) 1 else 0)
                .setCountries(countries)
                .build()

        return getNewsFromService(request)
    }

    /**
     * The write-back in markNewsListAsRead runs inside the try, so if only the update fails the
     * caller still gets null, even though the rows were read.
     */
    suspend fun getFilteredRecommendNewsPage(feedId: String, page: Int, limit: Int, offset: Int): List<News>? {
        try {
            val result = newsDao.getUnreadFeedNews(feedId, page, limit, offset)
            markNewsListAsRead(result)

            return result
        } catch (e: Exception) {
            NewsLogger.logError("", "news -> getNewsByPage() exception: ${e.message}")
            return null
        }
    }

    /**
     * Same flow as getFilteredRecommendNewsPage but without a page argument.
     */
    suspend fun getFilteredRecommendNews(feedId: String, limit: Int, offset: Int): List<News>? {
        try {
            val result = newsDao.getUnreadNewsLimited(feedId, limit, offset)
            markNewsListAsRead(result)

            return result
        } catch (e: Exception) {
            NewsLogger.logError("", "news -> getNewsByPage() exception: ${e.message}")
            return null
        }
    }

    /**
     * Unlike the filtered variants, this returns unread rows without changing recommend.
     */
    suspend fun getRecommendNewsPage(feedId: String, page: Int, limit: Int, offset: Int): List<News>? {
        try {
            return newsDao.getUnreadNewsPage(feedId, page, limit, offset)
        } catch (e: Exception) {
            NewsLogger.logError("", "news -> getNewsByPage() exception: ${e.message}")
            return null
        }
    }

    suspend fun getNewsByPage(feedId: String, page: Int, limit: Int, offset: Int = 0): List<News>? {
        try {
            return newsDao.getNewsPage(feedId, page, limit, offset)
        } catch (e: Exception) {
            NewsLogger.logError("", "news -> getNewsByPage() exception: ${e.message}")
            return null
        }
    }

    /**
     * On failure this returns 0, so the caller cannot tell an error from a feed with no unread
     * news.
     */
    suspend fun getUnReadNewsCount(feedId: String, limit: Int = 0): Int {
        try {
            return newsDao.countUnread(feedId, limit)
        } catch (e: Exception) {
            NewsLogger.logError("", "news -> getUnReadNewsCount() exception: ${e.message}")
            return 0
        }
    }

    /**
     * A null result may mean a failure or no matching row.
     */
    suspend fun getFirstPublishNews(feedId: String, limit: Int = 0): News? {
        try {
            return newsDao.getEarliestNews(feedId, limit)
        } catch (e: Exception) {
            NewsLogger.logError("", "news -> getUnReadNewsCount() exception: ${e.message}")
            return null
        }
    }

    /**
     * No try block here, so DAO exceptions reach the caller.
     */
    suspend fun getNewsCount(): Int {
        return newsDao.countNews()
    }

    /**
     * Mirrors getNewsWithParams but sets the `after` cursor instead of `before`.
     */
    suspend fun getSortedNewsWithParams(countries: List<String>, after: String, limit: Int = 10, feedId:Int = 0, categoryId: Int = 0, order: String = "sort", direction: String = "desc", scenes: Boolean = false): List<News>? {
        val request = NewsRequestBuilder()
                .setAfter(after)
                .setLimit(limit)
                .setFeedId(feedId)
                .setCategoryId(categoryId)
                .setOrder(order)
                .setDirection(direction)
                .setScenes(if (scenes) 1 else 0)
                .setCountries(countries)
                .build()

        return getNewsFromService(request)
    }

    suspend fun getNewsFromService(params: Map<String, Any>): List<News>? {
        try {
            // The feed id is read from the map and falls back to 0 when it is missing. It is
            // passed to fetchEntries as its own argument, next to the full converted map.
            val feedId = params["feed_id"] ?: 0
            val result = NewsApiProvider.getNewsService().fetchEntries(feedId, MapConverter.convert(params))

            // Either level of the response can be null. In that case nothing is saved and null is
            // returned, just as on an exception.
            val news = result.data?.data

            // Saving runs before the return, so a database error turns a successful fetch into a
            // null result.
            saveNewsToDatabase(news)

            return news
        } catch (e: Exception) {
            NewsLogger.logError("", "news -> getNewsFromService() exception: ${e.message}")
            return null
        }
    }

    suspend fun saveNewsToDatabase(news: List<News>?) {
        // A null list does nothing, while an empty list is still passed to insertNews.
        news?.let { safeNews ->
            newsDao.insertNews(safeNews)
        }
    }

    suspend fun markNewsAsRead(feedId: String) {
        // Takes a feed id, not a news id, and has no error handling.
        newsDao.updateReadStatus(feedId, 1, "read")
    }

    suspend fun markNewsListAsRead(news: List<News>?): Unit {
        news?.let {
            // The passed objects are changed in place, so the caller's list shows recommend = 1
            // even if updateNews then throws.
            for (newsItem in it) {
                newsItem.recommend = 1
            }
        }

        news?.let { newsDao.updateNews(it) }
    }

    suspend fun cleanInvalidData(time: Long) {
        try {
            // Errors are dropped, so the caller cannot tell whether any rows were deleted.
            newsDao.deleteOlderThan(time)
        } catch (e: Exception) {
            // Cleanup failures are ignored
        }
    }

    /** The page of older news after the given sort cursor, for the countries given. */
    suspend fun fetchNewsList(jsonStringList: List<String>?, sortLang: String, limit: Int): List<News>? =
        getNewsWithParams(jsonStringList.orEmpty(), before = sortLang, limit = limit)

    /** The news newer than the given sort cursor, for the countries given. */
    suspend fun fetchRefreshedNews(jsonStringList: List<String>?, sortLang: String, limit: Int): List<News>? =
        getSortedNewsWithParams(jsonStringList.orEmpty(), after = sortLang, limit = limit)

    /** A page of the stored news for a country, newest first; ids is the country code. */
    suspend fun getLocalNewsPage(ids: String?, fromCount: Int, pageSize: Int): List<News>? =
        getNewsByPage(ids.orEmpty(), pageSize, fromCount)

    /**
     * The newest news of the given countries: fetched from the server when forceRefresh is set,
     * else read from the stored news of the first country. The news API takes no language.
     */
    suspend fun getNewsFromCountries(countries: List<String>, language: String, count: Int, forceRefresh: Boolean = false): List<News>? =
        if (forceRefresh) getNewsWithParams(countries, before = "", limit = count)
        else getNewsByPage(countries.firstOrNull().orEmpty(), count, 0)
}
