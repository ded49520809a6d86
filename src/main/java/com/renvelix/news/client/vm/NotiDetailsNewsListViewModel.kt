package com.renvelix.news.client.vm

import androidx.lifecycle.MutableLiveData
import app.news.repository.NewsRepository
import app.ui.base.BaseViewModel
import news.item.NewsListItem.NewsItem

class NotiDetailsNewsListViewModel : BaseViewModel() {
    val newsViewModel = NewsRepository()
    /**
     * Starts empty: observers get nothing until a list is posted.
     */
    val newsList = MutableLiveData<List<NewsItem>>()
}
