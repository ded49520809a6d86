package app.news.db

import androidx.room.Dao
import com.renvelix.news.model.NewsMedia

/**
 * The news sources' queries; [NewsMediaDaoImpl] holds their SQL.
 */
@Dao
interface NewsMediaDao {
    suspend fun insertMedia(medias: List<NewsMedia>)

    suspend fun getCategoryIds(): List<Int>

    suspend fun getMediaByCategory(categoryId: Int): List<NewsMedia>
}
