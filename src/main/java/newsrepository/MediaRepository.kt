/*
 * Refreshes media from the service, then returns the categories read from local storage. Any
 * failure other than coroutine cancellation returns null.
 */
package newsrepository

import com.renvelix.news.model.MediaCategory
import app.news.repository.NewsMediaRepository
import kotlin.coroutines.cancellation.CancellationException

class MediaRepository : NewsMediaRepository() {

    suspend fun getMediaData(): List<MediaCategory>? {
        try {
            getNewsMediaAllFromService()
            return getMediaByCategoryFromLocal()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }

}
