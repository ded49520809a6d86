/*
 * Opens a news item's link in the layout's web view and mirrors the page load in a progress bar.
 * onCreate reads the News from the "news_data" extra and logs its fields, then setUpWebView binds
 * the bar, registers this activity as the web view's progress listener and loads linkUrl. The web
 * view then reports progress through onProgressChanged and calls onReady when it is done, which
 * hides the bar.
 */
package com.renvelix.news.client.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import app.ui.base.BaseBindingActivity
import com.renvelix.news.model.News
import com.renvelix.weather.databinding.ActivityNewsDetailWebBinding
import insets.applyEdgeToEdge
import news.util.NewsLogger
import ox.progress.ProgressListener

class NewsWebDetailActivity : BaseBindingActivity<ActivityNewsDetailWebBinding>(),
    ProgressListener {

    lateinit var mProgressBar: ProgressBar
    /**
     * Set in readNews. Reading it before readNews has run throws
     * UninitializedPropertyAccessException, which is why onCreate calls readNews before
     * setUpWebView.
     */
    lateinit var mNews: News

    fun setUpWebView() {
        // Assigned before the listener is attached, because onReady and onProgressChanged use this
        // lateinit bar.
        mProgressBar = binding.progressbar
        binding.webView.setProgressListener(this)
        binding.webView.loadUrl(mNews.linkUrl)
    }

    /**
     * Writes the id, sort, link, media flags, media list sizes and first media URLs, all at error
     * level.
     */
    fun logNewsDetails(){
        NewsLogger.logError("news detail", "newsId : ${mNews.newsId}  --> sort =  ${mNews.sort}")
        NewsLogger.logError("news detail", "linkUrl : ${mNews.linkUrl}")
        NewsLogger.logError(
            "news detail",
            "isTextNews : ${mNews.isTextOnly}  isVideoNews : ${mNews.hasVideos()}  isAudioNews : ${mNews.hasAudios()}"
        )
        NewsLogger.logError("news detail", "thumbnailUrls : ${mNews.thumbnailUrls.size}")
        NewsLogger.logError("news detail", "contentImages : ${mNews.contentImages.size}")
        NewsLogger.logError("news detail", "contentAudios : ${mNews.contentAudios.size}")
        NewsLogger.logError("news detail", "contentVideos : ${mNews.contentVideos.size}")
        NewsLogger.logError("news detail", "getImgUrl() : ${mNews.getFirstImage()}")
        NewsLogger.logError("news detail", "getAudioUrl() : ${mNews.getFirstAudio()}")
        NewsLogger.logError("news detail", "getVideoUrl() : ${mNews.getFirstVideo()}")
        NewsLogger.logError("news detail", "getThumbnailUrl() : ${mNews.getThumbnail()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyEdgeToEdge(this, true)
        readNews()
        setUpWebView()
    }

    fun readNews() {
        // If the "news_data" extra is missing, !! throws a NullPointerException out of onCreate.
        mNews = intent.getParcelableExtra("news_data")!!
        logNewsDetails()

    }

    override fun onReady() {
        // Hides the bar once loading is done, rather than leaving it at its last progress value.
        mProgressBar.visibility = View.GONE
    }

    override fun onProgressChanged(progress: Int) {
        // The value the web view reports is passed straight to the bar.
        mProgressBar.progress = progress
    }
}
