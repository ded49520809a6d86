package newsrepository

import com.renvelix.news.model.MediaCategory
import app.news.repository.NewsMediaRepository

class MediaRepository : NewsMediaRepository() {

    /**
     * Null means the service refresh or the local read threw. The refresh runs first.
     */
    suspend fun getMediaData(): List<MediaCategory>? {
        try {
            getNewsMediaAllFromService()
            return getMediaByCategoryFromLocal()
        } catch (e: Exception) {
            return null
        }
    }

}
