/*
 * Builds the item list for a news detail screen and publishes it through recommendNewsLiveData.
 * initNewsPageData posts the whole first list on its own IO scope: the article's paragraph items,
 * then a recommendation header, then recommended news with ad slots. getRecommendNewsByPage adds
 * later pages to the end of whatever list is shown. Both paths raise loadedCount, which is the
 * offset for the next page request, so paging after the first load continues past the news already
 * received.
 */
package app.news

import app.analytics.EventTracker
import app.ui.base.BaseViewModel
import app.context.AppContext
import app.news.repository.NewsDetailRepository
import app.news.repository.NewsRepository
import app.ui.base.isNotEmptyCollection
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvelix.news.model.News
import com.renvelix.weather.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import news.item.ContentItem

class NewsDetailViewModel : BaseViewModel() {

    companion object {
        /**
         * Any failure inside initNewsPageData's coroutine posts an empty list, so the screen loses
         * the paragraph items as well as the recommendations.
         */
        class NewsDetailExceptionHandler(private val viewModel: NewsDetailViewModel) :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, throwable: Throwable) {
                viewModel.recommendNewsLiveData.postValue(arrayListOf())
            }
        }
    }

    /**
     * Total count of recommended news received so far, used as the offset for the next page
     * request.
     */
    private var loadedCount: Int = 0
    /**
     * Held across the whole page fetch so two overlapping calls cannot read the same offset.
     */
    private val pageMutex = Mutex()

    var currentNews: News? = null
    private val newsStore = NewsDetailRepository()
    private val newsRepository = NewsRepository()
    val recommendNewsLiveData = MutableLiveData<List<ContentItem>>()
    private var displayedItems: List<ContentItem> = emptyList()
    var country: String = ""

    fun initNewsPageData(
        news: News,
        country: String = this.country,
        pageSize: Int = 30,
        count: Int = 0
    ) {
        // This coroutine runs on IO, so results are published with postValue rather than by
        // setting value.
        val scope = CoroutineScope(Dispatchers.IO + NewsDetailExceptionHandler(this))
        scope.launch {
            displayedItems = newsStore.analyzeParagraphs(news)

            // A null response counts as empty, and only a non-null response raises loadedCount by
            // its size.
            val recommendNews = newsRepository.getRecommendNewsPage(country, pageSize, count, 8)?.apply {
                addLoadedCount(this.size)
            } ?: emptyList()
            val recommendItems = insertPlaceholders(recommendNews)

            val headerList = buildRecommendHeader(recommendNews)
            if (recommendNews.isNotEmptyCollection()) {
                EventTracker.logEvent("new_rec_show")
            }

            // The header list is empty when there is no recommended news, so the paragraphs are
            // then directly followed by nothing.
            val allItems = displayedItems + headerList + recommendItems
            recommendNewsLiveData.postValue(allItems)
        }
    }

    fun saveReadNews() {
        currentNews?.let {
            viewModelScope.launch(Dispatchers.IO) {
                newsRepository.markNewsAsRead(it.sort)
            }
        }
    }

    private fun toNewsItems(news: List<News>): List<ContentItem.NewsModel> {
        // Counting here moves the offset for the next getRecommendNewsByPage call past these news
        // items.
        addLoadedCount(news.size)
        // Positions continue after the list already posted; with 40 shown and 3 new, they get 40,
        // 41 and 42. Each entry uses its own index, so equal news entries get distinct
        // positions.
        val lastIndex = recommendNewsLiveData.value?.size ?: 0
        val data = arrayListOf<ContentItem.NewsModel>()

        news.forEachIndexed { index, item ->
            data.add(ContentItem.NewsModel(item, index + lastIndex))
        }

        return data
    }

    // An ad slot precedes every third news item among the first seven
    private fun insertPlaceholders(news: List<News>): List<ContentItem> {
        val recommendItems = arrayListOf<ContentItem>()

        if (news.isNotEmpty()) {
            news.forEachIndexed { index, newsItem ->
                var currentIndex = recommendItems.size

                // With 8 news items, ads go before indices 0, 3 and 6, giving 11 items; the news
                // at indices 0, 3 and 6 get positions 1, 5 and 9.
                if (index % 3 == 0 && index <= 6) {
                recommendItems.add(ContentItem.AdItemModel(""))
                ++currentIndex
                }
                // The position is this item's index within recommendItems, not counting the
                // paragraph items placed in front of it.
                recommendItems.add(ContentItem.NewsModel(newsItem, currentIndex))
            }
        }
        return recommendItems
    }


    private fun buildRecommendHeader(recommendNews: List<News>?): List<ContentItem> {
        val headerList = arrayListOf<ContentItem>()
        if (recommendNews != null && recommendNews.isNotEmpty()) {
            val header = AppContext.context.getString(R.string.news_detail_function_recommend)
            headerList.add(ContentItem.FunctionModel(header))
        }
        return headerList
    }

    fun getRecommendNewsByPage(country: String = this.country, page: Int = 30) {
        viewModelScope.launch {
            // The offset is read inside the lock, after any earlier page has already added its
            // count.
            pageMutex.withLock {
            val offset = loadedCount
            val list = withContext(Dispatchers.IO) {
                newsRepository.getRecommendNewsPage(country, page, offset, 8)
            }
            val newItems = toNewsItems(list ?: emptyList())
            // viewModelScope runs on the main thread, so value is read and set directly; pages
            // added here get no ad slots.
            val all: List<ContentItem> = (recommendNewsLiveData.value ?: emptyList()) + newItems
            recommendNewsLiveData.value = all
            }
        }
    }

    fun addLoadedCount(count: Int) {
        loadedCount += count
    }
}
