package com.renvelix.weather.ad.list

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.news.repository.NewsRepository
import app.poptype.PopType
import com.google.gson.Gson
import com.renvelix.news.config.InitNewsSDKProvider
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.weather.ui.activity.NotificationDetailActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The pops' landing page: its news list opens with a native ad and shows one after every three stories. */
@RunWith(RobolectricTestRunner::class)
class LandingPageAdsTest {

    @Test
    fun newsListShowsNativeAdsInTheirSlots() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitNewsSDKProvider::class.java)
        runBlocking { NewsRepository().saveNewsToDatabase((1..5).map { story(it) }) }

        val intent = Intent(app, NotificationDetailActivity::class.java)
            .putExtra("pop_type", PopType.NEXT_TEMP_POP.ordinal).putExtra("key_news_country", "ca")
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().visible().get()
        val list = page.findViewById<RecyclerView>(R.id.ry_view)!!
        idle { list.adapter!!.itemCount >= 8 }

        // Header, then the ad slots at 0 and 4 of the news list: ad, 3 stories, ad, 2 stories.
        val rows = (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i)
            idle { list.findViewHolderForAdapterPosition(i) != null }
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            val ad = row.findViewById<ViewGroup>(R.id.adContainer)
            when {
                ad != null -> if (ad.childCount > 0 && row.visibility == View.VISIBLE) "ad" else "empty ad slot"
                else -> row.findViewById<TextView>(R.id.newTitle)?.text?.toString() ?: "header"
            }
        }
        assertEquals(listOf("header", "ad", "Story 1", "Story 2", "Story 3", "ad", "Story 4", "Story 5"), rows)
    }

    private fun idle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun story(i: Int): News = Gson().fromJson(
        """{"id":${100 + i},"title":"Story $i","content_text":"Text","content_images":[],"content_videos":[],"content_voices":[],
        "thumbnails":[],"url":"https://news.example/$i","author":"Desk","published_at":${1700000000 - i},"status":"","tags":[],
        "feed_id":7,"category_id":1,"sort":"c$i","read":0,"followed":0,"recommend":0,"feed":{"id":7,"title":"Daily",
        "icon_url":"","site_url":"","feed_url":"","weights":1,"scenes":3,"category_id":1,"country":["ca"]}}""", News::class.java
    )
}
