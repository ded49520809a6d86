package com.renvelix.news.client.ui.activity

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.news.web.NewsWebView
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web reader of a news item: it loads the item's link and hides its bar once the page is ready. */
@RunWith(RobolectricTestRunner::class)
class NewsWebDetailActivityTest {

    @Test
    fun loadsTheLinkAndHidesTheBarWhenReady() {
        val news = Gson().fromJson(
            """{"id":5,"title":"Bridge opens","content_text":"","content_images":[],"content_videos":[],
            "content_voices":[],"thumbnails":[],"url":"https://news.example/5","author":"Desk","published_at":1700000000,
            "status":"","tags":[],"feed_id":7,"category_id":1,"sort":"s5","read":0,"followed":0,"recommend":0,
            "feed":{"id":7,"title":"Daily","icon_url":"","site_url":"","feed_url":"","weights":1,"scenes":3,
            "category_id":1,"country":["us"]}}""", News::class.java
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), NewsWebDetailActivity::class.java)
            .putExtra("news_data", news)

        val activity = Robolectric.buildActivity(NewsWebDetailActivity::class.java, intent).setup().get()

        val web = activity.findViewById<NewsWebView>(R.id.web_view)!!
        assertEquals("https://news.example/5", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, "Bridge opens")
        assertEquals(View.GONE, activity.findViewById<ProgressBar>(R.id.progressbar)!!.visibility)
    }
}
