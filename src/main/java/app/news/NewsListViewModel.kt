/*
 * Loads news pages from a NewsRepository and publishes each kind of request on its own LiveData.
 * Each load method starts a coroutine and asks the repository for a page. It turns a null result
 * into an empty list, runs the news through toNewsItems to add ad slots, and posts the finished
 * list. The two remote loads run on Dispatchers.IO and post an empty list if they throw; the local
 * load runs in viewModelScope.
 */
package app.news

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.AndroidViewModel
import app.news.repository.NewsRepository
import com.renvelix.news.model.News
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import news.item.NewsListItem

class NewsListViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = NewsRepository()
    
    val refreshedNews = MutableLiveData<List<NewsListItem>>()
    
    val localNews = MutableLiveData<List<NewsListItem>>()
    
    val moreNews = MutableLiveData<List<NewsListItem>>()

    /**
     * Runs in a new scope rather than viewModelScope. postValue is needed because the list is set
     * from an IO thread.
     */
    fun loadMoreNewsData(jsonStringList: List<String>?, sort: String, limit: Int) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            // Post an empty list on error
            moreNews.postValue(emptyList())
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val fetched = repository.fetchNewsList(
                jsonStringList = jsonStringList,
                sortLang = sort,
                limit = limit
            )
            val mapped = fetched?.let { toNewsItems(it) } ?: emptyList()
            moreNews.postValue(mapped)
        }
    }

    fun refreshNewsData(jsonStringList: List<String>?, sort: String, limit: Int) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            refreshedNews.postValue(emptyList())
        }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val fetched = repository.fetchRefreshedNews(
                jsonStringList = jsonStringList,
                sortLang = sort,
                limit = limit
            )
            val mapped = fetched?.let { toNewsItems(it) } ?: emptyList()
            refreshedNews.postValue(mapped)
        }
    }

    /**
     * Builds a new list in which each item's position equals its index in the result, because size
     * is read before every add. With four news items: idx 0 gives news at 0, idx 1 gives an ad at
     * 1 and news at 2, idx 2 gives news at 3, and idx 3 gives news at 4. An empty input returns an
     * empty list.
     */
    private fun toNewsItems(list: List<News>): List<NewsListItem> {
        val result = ArrayList<NewsListItem>()
        if (list.isNotEmpty()) {
            // Insert a blank ad item before the news items at indices 1, 4 and 7
            list.forEachIndexed { idx, news ->
                val size = result.size
                // For idx 0, Kotlin's (0-1)%3 is -1, so the first news item never gets an ad. The
                // idx <= 7 bound caps the ads at three.
                if ((idx - 1) % 3 == 0 && idx <= 7) {
                    result.add(NewsListItem.AdItem(adId = "", position = size))
                    result.add(NewsListItem.NewsItem(news = news, position = size + 1))
                } else {
                    result.add(NewsListItem.NewsItem(news = news, position = size))
                }
            }
        }
        return result
    }

    fun getLocalNewsData(ids: String?, limitFrom: Int, limitCount: Int) {
        // This load is cancelled when the ViewModel is cleared, and unlike the other two it sets
        // no exception handler.
        viewModelScope.launch {
            val data = repository.getLocalNewsPage(
                ids = ids,
                fromCount = limitFrom,
                pageSize = limitCount
            )
            val mapped = data?.let { toNewsItems(it) } ?: emptyList()
            localNews.postValue(mapped)
        }
    }
}
