/*
 * Shows a pull-to-refresh news list, filtered by an optional country code read from the fragment
 * arguments. User gestures on the refresh layout call NewsListViewModel with a sort value from the
 * current list and a page size. Three LiveData streams (refreshed, local and more news) feed
 * results back, and every one of them passes through submitNewsList before reaching the adapter.
 * When notification permission is missing, submitNewsList puts a guide card built from stored news
 * at the top. A refresh that returns news also schedules background news work, and an empty
 * refresh on an empty list falls back to locally stored news.
 */
package com.renvelix.news.client.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.renvelix.news.client.ui.activity.NewsDetailActivity
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.databinding.NewsListFregmentBinding
import com.renvelix.weather.service.work.WorkScheduler
import com.renvelix.weather.ui.activity.NewsActivity
import com.renvelix.weather.vm.MainViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.base.BaseBindingFragment
import app.news.NewsListViewModel
import app.core2.AppHelper
import app.permissions.RateLimiter
import app.permissions.hasNotificationPermission
import app.callback2.LoadListener
import listener.NewsItemClickListener
import news.item.NewsListItem
import news.util.NetworkChecker
import adapter.NewsListAdapter
import analytics.logEvent
import launcher.decor.ItemSpacingDecoration

/**
 * Acts as its adapter's click listener and as a LoadListener whose network result triggers a
 * retry.
 */
open class NewsFragment : BaseBindingFragment<NewsListFregmentBinding>(), NewsItemClickListener,
    LoadListener {

    private lateinit var viewModel: NewsListViewModel
    /**
     * Every refresh, load-more and local request uses this page size.
     */
    private val pageSize = 30
    private lateinit var newsAdapter: NewsListAdapter
    /**
     * When null, refresh and load-more send an empty country list, the local request gets null,
     * and the detail screen gets an empty string.
     */
    private var countryCode: String? = null

    /**
     * Shared with the host activity, so another screen can ask this list to drop its guide card.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        const val KEY_NEWS_COUNTRY = "key_news_country"
    }

    override fun onResume() {
        super.onResume()
        logEvent("newslist_show")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment and assigned before the observe calls below, which read it.
        viewModel = ViewModelProvider(this)[NewsListViewModel::class.java]

        countryCode = arguments?.getString(KEY_NEWS_COUNTRY)
        initUI()
        observeNewsList()
        observeNewsData()
        observeLoadMore()

        mainViewModel.removeResidentNewsLiveData.observe(viewLifecycleOwner) {
            removeResidentNewsCard()
        }

        // Runs after the observers are registered, so the first result is not missed.
        refreshOnNetwork()
    }

    private fun refreshOnNetwork() {
        activity?.let {
            if (NetworkChecker.hasInternet(it.application)) {
                // Posted so the refresh runs after layout, and autoRefresh calls onRefreshNews
                // through the refresh listener; offline, cached news is read from offset 0.
                binding.refreshLayout.post {
                    binding.refreshLayout.autoRefresh()
                }
            } else {
                requestInitialNews(pageSize)
            }
        }
    }

    private fun initUI() {
        newsAdapter = NewsListAdapter(this, AdsManager.NEWS_LIST_N_ID.adsPlacement)
        binding.rvNewList.apply {
            layoutManager = object : LinearLayoutManager(this@NewsFragment.context) {
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }
            }
            val spacing = this@NewsFragment.resources.getDimensionPixelSize(R.dimen.item_spacing)
            addItemDecoration(ItemSpacingDecoration(spacing))
            adapter = newsAdapter
        }

        binding.refreshLayout.setOnRefreshListener {
            onRefreshNews()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMoreNews()
        }

        binding.ivToTop.setOnClickListener {
            binding.rvNewList.scrollToPosition(0)
        }

        binding.rvNewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                layoutManager?.let {
                    val firstVisibleItem = it.findFirstVisibleItemPosition()
                    // A last visible position of 0 counts as zero, and so does an empty list (both
                    // positions are -1), so the button is left alone; for first 3 and last 10 the
                    // count is 7 and 3..10 is passed.
                    val visibleItemCount =
                        if (it.findLastVisibleItemPosition() == 0) 0 else it.findLastVisibleItemPosition() - firstVisibleItem
                    if (visibleItemCount != 0) {
                        updateBackToTopVisibility(
                            firstVisibleItem,
                            firstVisibleItem + visibleItemCount
                        )
                    }
                }
            }
        })
        // Keeps at most five recycled views of view type 1 in the pool.
        binding.rvNewList.recycledViewPool.setMaxRecycledViews(1, 5)
        binding.ivToTop.visibility = View.GONE

        binding.tvRetry.setOnClickListener {
            tryRefresh()
        }
    }

    private fun onRefreshNews() {
        // The newest news item's sort value is the refresh cursor; non-news rows such as the guide
        // card are skipped, and with no news items the cursor is empty.
        val sort = newsAdapter.currentList
            .filterIsInstance<NewsListItem.NewsItem>()
            .firstOrNull()
            ?.news?.sort
            .orEmpty()
        requestRefreshNews(sort, pageSize)
    }

    private fun onLoadMoreNews() {
        // Load-more uses the last news item's sort value as its cursor.
        val sort = newsAdapter.currentList
            .filterIsInstance<NewsListItem.NewsItem>()
            .lastOrNull()
            ?.news?.sort
            .orEmpty()
        requestMoreNews(sort, pageSize)
    }

    private fun observeNewsList() {
        viewModel.refreshedNews.observe(viewLifecycleOwner) { list ->
            handleNewsData(list)
        }
    }

    private fun observeNewsData() {
        // Local results always end the refresh spinner and update the empty view; refreshed
        // results do not update the empty view.
        viewModel.localNews.observe(viewLifecycleOwner) { newsData ->
            stopRefreshing()
            submitNewsList(newsData)
            updateEmptyView()
        }
    }

    private fun observeLoadMore() {
        viewModel.moreNews.observe(viewLifecycleOwner) { list ->
            handleLoadMoreResult(list)
        }
    }

    private fun handleNewsData(list: List<NewsListItem>) {
        stopRefreshing()
        if (list.isNotEmpty()) {
            submitNewsList(list)
            enqueueResidentWork(true)
        } else {
            // With nothing shown yet, an empty refresh falls back to local news; otherwise a toast
            // is picked by AppHelper.isNotificationsEnabled().
            if (newsAdapter.currentList.isEmpty()) {
                requestInitialNews(pageSize)
            }else if (AppHelper.isNotificationsEnabled()) {
                ToastUtils.showShort(R.string.refresh_no_news)
            } else {
                ToastUtils.showShort(R.string.no_network_connection)
            }
        }
    }

    private fun handleLoadMoreResult(list: List<NewsListItem>) {
        if (list.isNotEmpty()) {
            enqueueResidentWork(false)
            finishLoadMore()
            // The new page is appended after the current rows, guide card included, and
            // resubmitted, so submitNewsList replaces the card at index 0 instead of adding a
            // second one.
            val newList = newsAdapter.currentList.toMutableList()
            newList.addAll(list)
            submitNewsList(newList)
        } else {
            if (AppHelper.isNotificationsEnabled()) {
                finishLoadMore()
                ToastUtils.showShort(R.string.refresh_no_news)
            } else {
                ToastUtils.showShort(R.string.no_network_connection)
                // Passing false marks this load-more as failed in the refresh layout.
                finishLoadMore(false)
            }
        }
    }

    private fun requestRefreshNews(sort: String, pageSize: Int) {
        // The list holds either no entries or just the country code.
        val countries = mutableListOf<String>().apply {
            countryCode?.let { add(it) }
        }
        viewModel.refreshNewsData(countries, sort, pageSize)
    }

    private fun requestMoreNews(sort: String, pageSize: Int) {
        val countries = mutableListOf<String>().apply {
            countryCode?.let { add(it) }
        }
        viewModel.loadMoreNewsData(countries, sort, pageSize)
    }

    private fun requestInitialNews(pageSize: Int) {
        viewModel.getLocalNewsData(countryCode, 0, pageSize)
    }

    private fun enqueueResidentWork(ignoreFrequency: Boolean) {
        // Only the refresh path passes true; the load-more call returns here and schedules
        // nothing.
        if (!ignoreFrequency) return

        val workManager = WorkManager.getInstance(requireContext())
        // Work type 0 and delay 0L are passed to WorkScheduler as given.
        val inputData = Data.Builder()
            .putInt("work_type", 0)
            .build()

        WorkScheduler.enqueueNews(
            workManager, WorkScheduler.buildNewsRequest(0L, inputData).build()
        )
    }

    private fun finishLoadMore(success: Boolean = true) {
        binding.refreshLayout.finishLoadMore(success)
    }

    private fun stopRefreshing() {
        binding.refreshLayout.finishRefresh()
    }

    private fun submitNewsList(list: List<NewsListItem>) {
        // An empty list is dropped, so the adapter keeps whatever it showed before.
        if (list.isNotEmpty()) {
            val context = requireContext()
            val hasPermission = context.hasNotificationPermission()
            if (hasPermission) {
                // With permission granted, the list is shown unchanged and no guide card is added.
                newsAdapter.submitList(list)
            } else {
                val jsonString = MMKV.defaultMMKV()
                    .getString("pref_notification_resident_news", null)
                // Gson returns null for a null string, so a missing or unparsable preference skips
                // the resident card.
                val findResidentNews = runCatching { Gson().fromJson(jsonString, News::class.java) }.getOrNull()
                if (findResidentNews != null) {
                    val newList = list.toMutableList()
                    // Keeps exactly one guide card at the top, built from the stored news: [Guide,
                    // A, B] becomes [Guide', A, B], and [A, B] becomes [Guide', A, B].
                    if (list.first() is NewsListItem.NotificationGuideItem) {
                        findResidentNews.title
                        newList[0] = NewsListItem.NotificationGuideItem(findResidentNews)
                    } else {
                        newList.add(0, NewsListItem.NotificationGuideItem(findResidentNews))
                    }
                    newsAdapter.submitList(newList)
                } else {
                    newsAdapter.submitList(list)
                }
            }
        }
    }

    open fun removeResidentNewsCard() {
        // 移除旧的驻留卡片
        val residentCard = newsAdapter.currentList.firstOrNull { it is NewsListItem.NotificationGuideItem }
        if (residentCard != null) {
            val newList = newsAdapter.currentList.toMutableList()
            newList.remove(residentCard)
            submitNewsList(newList)
        }
    }

    override fun onItemClick(
        dataModel: NewsListItem,
        position: Int
    ) {
        // 列表拖动时，不执行cell点击
        if (binding.rvNewList.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return
        }
        // Clicks are handled only when RateLimiter reports that the 300 ms interval has passed.
        if (RateLimiter.isIntervalExceeded(System.currentTimeMillis(), 300L)) {
            when (dataModel) {
                is NewsListItem.NewsItem -> {
                    logEvent("news_tab_clicknews")
                    // A null country code is passed as an empty string.
                    NewsDetailActivity.start(requireActivity(), dataModel.news, countryCode.orEmpty())
                }

                is NewsListItem.NotificationGuideItem -> {
                    (requireActivity() as? NewsActivity)?.openNotificationSettings()
                }

                else -> {}
            }
        }
    }

    private fun updateBackToTopVisibility(firstVisibleItem: Int, lastVisibleItem: Int) {
        // Only the last visible position matters: at 5 the button is hidden, at 6 it is shown.
        binding.ivToTop.isVisible = lastVisibleItem >= 6
    }

    private fun updateEmptyView() {
        if (activity == null) return

        // An empty list shows the network error view and disables both manual and automatic
        // load-more; a non-empty list re-enables them.
        if (newsAdapter.currentList.isEmpty()) {
            binding.networkError.visibility = View.VISIBLE
            setLoadingState(false)
        } else {
            binding.networkError.visibility = View.GONE
            setLoadingState(true)
        }
    }

    private fun setLoadingState(isSuccess: Boolean) {
        binding.refreshLayout.setEnableLoadMore(isSuccess)
        binding.refreshLayout.setEnableAutoLoadMore(isSuccess)
    }

    private fun tryRefresh() {
        // Skips the work when the fragment is detached, because the binding is touched below.
        if (!isAdded) return
        lifecycleScope.launch(Dispatchers.Main) {
            setLoadingState(true)
            // Triggers onRefreshNews through the refresh listener, just as a pull does.
            binding.refreshLayout.autoRefresh()
            binding.networkError.visibility = View.GONE
        }
    }

    override fun onDone() {

    }

    override fun onResult(result: NetworkUtils.NetworkType) {
        // Any reported network type starts a retry.
        tryRefresh()
    }
}
