/*
 * Retrofit interface for the news API with two suspend calls: one lists the feeds, and one fetches
 * a feed's entries using any query parameters given.
 */
package news.api

import com.renvelix.news.model.ApiNewsData
import com.renvelix.news.model.NewsMedia
import news.item.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NewsService {

    @GET("/v1/feeds")
    suspend fun fetchFeeds(
    ): ApiResponse<List<NewsMedia>>

    @GET("/v1/feeds/{feed_id}/entries?")
    suspend fun fetchEntries(
        @Path("feed_id") feedId: Any, @QueryMap params: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<ApiNewsData>

}
