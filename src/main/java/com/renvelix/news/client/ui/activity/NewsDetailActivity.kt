/*
 * Shows one news item passed in by intent, with a list of recommended news below it that loads
 * more pages on pull-to-refresh, and may show an interstitial ad when the user leaves. onCreate
 * first reads the intent into the view model and then wires views, observers and the first data
 * request, so the view model's currentNews and country are the state every other method reads.
 * Each emission of recommendNewsLiveData ends the refresh indicator and hands the list to the
 * adapter. Tapping a recommended item closes this screen and opens a new one for that item with
 * the same country. On back, native ads are released and, if allowed, the interstitial decides
 * when the screen finishes.
 */
package com.renvelix.news.client.ui.activity

import app.news.list.NewsListAdapter
import analytics.logEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingActivity
import app.ui.base.getStringExtraOrDefault
import browser.WebLauncher
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.ad.InterstitialAdCacheManager
import com.renvelix.weather.databinding.ActivityNewsDetailCustomBinding
import insets.applyEdgeToEdge
import news.item.NewsListItem
import listener.NewsItemClickListener
import news.util.NewsLogger
import app.news.NewsDetailViewModel

class NewsDetailActivity : BaseBindingActivity<ActivityNewsDetailCustomBinding>(), View.OnClickListener {
    val viewModel by viewModels<NewsDetailViewModel>()

    /**
     * Nullable because it is built in setUpViews. The back handler and the observer reach it
     * through safe calls.
     */
    var nativeAdAdapter: NewsListAdapter? = null

    /**
     * Views and the adapter are set up first, then the list is observed, and only then does
     * reloadCurrentNews ask the view model for data.
     */
    fun setUp() {
        setUpViews()
        observeData()

        reloadCurrentNews()
    }

    fun setUpViews() {
        binding.back.setOnClickListener(this)
        binding.browser.setOnClickListener(this)
        nativeAdAdapter =
            NewsListAdapter(lifecycle, viewModel.country, object : NewsItemClickListener {
                override fun onItemClick(dataModel: NewsListItem, position: Int) {
                    if (dataModel is NewsListItem.NewsItem) {
                        "newspage_rec_click".logEvent()
                        // This goes through the overridden finish, so there is no close animation.
                        // this@NewsDetailActivity is needed because plain this would be the
                        // listener object.
                        finish()
                        start(this@NewsDetailActivity, dataModel.news, viewModel.country)
                    }
                }
            })
        binding.newsList.layoutManager = LinearLayoutManager(this)
        binding.newsList.adapter = nativeAdAdapter

        // Adds an 8dp gap under each visible item, and none under items that are GONE.
        binding.newsList.addItemDecoration(NewsDetailItemDecoration())
        // Pulling the list asks for the next page of recommendations. The indicator is stopped in
        // observeData when the list arrives.
        binding.refreshLayout.setOnRefreshListener {
            NewsLogger.logDebug("", "news -> loadMore")
            loadMore()
        }
    }

    /**
     * Every close path runs through here, including the ad callbacks and recommendation taps, so
     * all of them close without a transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * When the interstitial is enabled, super is not called and the screen stays open until the ad
     * listener calls finish.
     */
    override fun onBackPressed() {
        "newspage_show_back".logEvent()
        nativeAdAdapter?.releaseNativeAds()
        if (InterstitialAdCacheManager.enableShowInterstitialAd())
            showInterstitialAd()
        else
            super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                // The toolbar back button takes the same path as system back, so it gets the same
                // event logging and ad handling.
                onBackPressed()
            }
            R.id.browser -> {
                // Does nothing when there is no current news.
                viewModel.currentNews?.let {
                    WebLauncher.openUrl(this, it.linkUrl)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdge(this, true)
        readIntentData()
        setUp()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener set in showInterstitialAd, because that listener's callbacks call
        // finish on this activity.
        InterstitialAdCacheManager.removeInterstitialAdCacheListener()
    }

    override fun onResume() {
        super.onResume()
        "newspage_show".logEvent()
    }

    fun readIntentData() {
        // Any exception thrown while reading extras is swallowed, and onCreate goes on to setUp
        // with whatever values were assigned before it.
        try {
            viewModel.currentNews = intent.getParcelableExtra("news_data")
            // Keeps the view model's existing country when the extra is absent.
            viewModel.country = intent.getStringExtra("country_data") ?: viewModel.country
            if (viewModel.currentNews == null) {
                // finish does not stop onCreate, so setUp still runs, but reloadCurrentNews skips
                // the request because currentNews is null.
                finish()
            } else {
                viewModel.saveReadNews()
                // Loads the interstitial ahead of time so it can be ready by the time the user
                // presses back.
                InterstitialAdCacheManager.loadInterstitialAd(this)
            }
            // The caller can choose the event name through the "click_event" extra.
            intent.getStringExtraOrDefault("click_event", "").logEvent()
        } catch (e: Exception) {
        }
    }

    fun reloadCurrentNews() {
        viewModel.currentNews?.let {
            viewModel.initNewsPageData(it)
            NewsLogger.logError("", "news -> error url = ${it.getCoverUrl()}")
        }
    }

    fun showInterstitialAd() {
        // The listener must be set before showInterstitialAd so it catches the callbacks that
        // call. A failed load or a displayed ad finishes the screen, while onAdLoaded and
        // onAdClosed do nothing.
        InterstitialAdCacheManager.setInterstitialAdCacheListener(object : InterstitialAdCacheManager.InterstitialAdCacheListener {
            override fun onAdLoaded() {}

            override fun onAdLoadFailed() {
                finish()
            }

            override fun onAdDisplayed() {
                finish()
            }

            override fun onAdClosed() {
            }
        })
        InterstitialAdCacheManager.showInterstitialAd(this, AdsManager.NEWS_DETAIL_I_ID.adsPlacement)
    }

    fun loadMore() {
        viewModel.getRecommendNewsByPage()
    }

    fun observeData() {
        viewModel.recommendNewsLiveData.observe(this) {
            NewsLogger.logDebug("", "news -> observeParagraphData() ${it?.size}")
            // The indicator is ended on every emission, whether it came from the first load or
            // from a pull.
            binding.refreshLayout.finishRefresh(0)
            nativeAdAdapter?.submitList(it)
        }
    }

    /**
     * The extra keys here must match the ones readIntentData reads. NewsWebDetailActivity also
     * reads "news_data".
     */
    companion object Launcher {
        fun start(activity: Activity, news: News, country: String) {
            activity.startActivity(Intent(activity, NewsDetailActivity::class.java).apply {
                putExtra("news_data", news)
                putExtra("country_data", country)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
    }
}
