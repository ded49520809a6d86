package news

import app.news.repository.NewsRepository
import com.renvelix.news.model.News
import com.tencent.mmkv.MMKV

/**
 * The news the weather pages show on their banners: fetched for a country from the news server,
 * then read from the stored news of that country.
 */
class BannerNewsManager {
    private val repository by lazy { NewsRepository() }

    /** Fetches the newest news of the countries (from the server with forceRefresh). */
    suspend fun fetchNews(countries: List<String?>, language: String, count: Int = 30, forceRefresh: Boolean = false): List<News>? =
        repository.getNewsFromCountries(countries.filterNotNull(), language, count, forceRefresh)?.also { news ->
            if (news.isNotEmpty()) saveCountries(savedCountries() + countries.filterNotNull())
        }

    /**
     * A page of the newest stored news of the country whose media has all the [priority] flags,
     * without the stories already taken off the banner.
     */
    suspend fun loadNews(country: String?, priority: Int, page: Int = 0): List<News>? =
        repository.getNewsByPage(country.orEmpty(), PAGE_SIZE, page * PAGE_SIZE, priority)?.filterNot { it.newsId.toString() in clearedIds() }

    /** The next page of that news. */
    suspend fun loadMoreNews(country: String?, priority: Int): List<News> = loadNews(country, priority, 1).orEmpty()

    /** The countries whose news has been fetched. */
    fun loadBannerNews(): List<String> = savedCountries().toList()

    /** Takes the story off the banners. */
    fun clearNews(newsId: String) {
        MMKV.defaultMMKV().putString(KEY_CLEARED, (clearedIds() + newsId).joinToString(","))
    }

    private fun clearedIds(): Set<String> =
        MMKV.defaultMMKV().getString(KEY_CLEARED, "").orEmpty().split(',').filter { it.isNotEmpty() }.toSet()

    private fun savedCountries(): Set<String> =
        MMKV.defaultMMKV().getString(KEY_COUNTRIES, "").orEmpty().split(',').filter { it.isNotEmpty() }.toSet()

    private fun saveCountries(countries: Set<String>) {
        MMKV.defaultMMKV().putString(KEY_COUNTRIES, countries.joinToString(","))
    }

    private companion object {
        const val PAGE_SIZE = 10
        const val KEY_CLEARED = "pref_banner_news_cleared"
        const val KEY_COUNTRIES = "pref_banner_news_countries"
    }
}
