/*
 * Reads news media grouped by category from the local database and refreshes that database from
 * the remote feed service. The local read fetches the category ids first, then queries the media
 * for each id, and skips categories with no media. The remote fetch stores a non-empty response
 * before returning it, so a later local read can include it. Both methods rethrow coroutine
 * cancellation and log other failures, then return null.
 */
package app.news.repository

import app.news.db.NewsMediaDao
import com.renvelix.news.model.MediaCategory
import com.renvelix.news.model.NewsMedia
import news.util.NewsLogger
import kotlin.coroutines.cancellation.CancellationException

open class NewsMediaRepository {

    /**
     * The DAO is obtained from NewsDatabase using the app context when the repository is
     * constructed.
     */
    private val mediaDao: NewsMediaDao = com.renvelix.news.db.NewsDatabase.getDatabase(app.context.AppContext.context).mediaDao()

    suspend fun getMediaByCategoryFromLocal(): List<MediaCategory>? {
        return try {
            val categoryIds: List<Int> = mediaDao.getCategoryIds()
            val mediaList = mutableListOf<MediaCategory>()

            // Each category id costs one query, and the result keeps the order in which
            // getCategoryIds returned the ids.
            for (id in categoryIds) {
                val mediaForCategory = mediaDao.getMediaByCategory(categoryId = id)
                if (mediaForCategory.isNotEmpty()) {
                    mediaList.add(
                        MediaCategory(
                            categoryId = id,
                            newsMedia = mediaForCategory
                        )
                    )
                }
            }

            NewsLogger.logError(
                "getMediaByCategoryFromLocal",
                "${mediaList.size}  ${mediaList}"
            )

            mediaList
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NewsLogger.logError("getMediaByCategoryFromLocal()", "exception : $e")
            null
        }
    }

    suspend fun getNewsMediaAllFromService(): List<NewsMedia>? {
        try {
            val newsService = news.api.NewsApiProvider.getNewsService()
            val apiResponse = newsService.fetchFeeds()

            val mediaEntities: List<NewsMedia>? = apiResponse.data

            // A null or empty response skips the insert and leaves stored media unchanged, but it
            // is still returned as is.
            if (mediaEntities?.isNotEmpty() == true) mediaDao.insertMedia(mediaEntities)

            return mediaEntities
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NewsLogger.logError("", "news -> getNewsMediaAllFromService() exception: ${e.message}")
        }

        return null
    }
}
