package me

import com.renvelix.news.model.News
import news.BannerNewsManager

/** The news the resident notification shows for a country. */
object ResidentNews {
    /** The stored stories of the country from the given page on (pages start at 1), any media. */
    suspend fun loadNews(country: String, manager: BannerNewsManager, page: Int, pages: Int): List<News>? =
        (page until page + pages).flatMap { manager.loadNews(country, 0, it - 1).orEmpty() }
}
