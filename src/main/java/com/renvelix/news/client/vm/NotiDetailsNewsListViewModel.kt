package com.renvelix.news.client.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.news.repository.NewsRepository
import app.ui.base.BaseViewModel
import com.renvelix.news.model.News
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import news.item.NewsListItem.NewsItem

class NotiDetailsNewsListViewModel : BaseViewModel() {
    val newsRepository = NewsRepository()
    /**
     * Starts empty: observers get nothing until a list is posted.
     */
    val newsList = MutableLiveData<List<NewsItem>>()

    /** Posts the next [pageSize] stored stories of the country after the first [offset]; an empty list when there are none. */
    fun fetchNews(country: String?, pageSize: Int, offset: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val page = newsRepository.getLocalNewsPage(country, offset, pageSize).orEmpty()
            newsList.postValue(page.mapIndexed { index, news -> NewsItem(news, offset + index) })
        }
    }

    /** Marks the stories shown so far as seen, each once: [seenIds] keeps the ids already marked. */
    fun markSeen(shown: Set<News>, seenIds: MutableSet<String>) {
        val fresh = shown.filter { seenIds.add(it.newsId.toString()) }
        if (fresh.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) { newsRepository.markNewsListAsRead(fresh) }
    }
}
