package com.renvelix.weather.ad.list

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.news.repository.NewsRepository
import adapter.NewsListAdapter
import app.poptype.PopType
import com.google.gson.Gson
import com.renvelix.news.config.InitNewsSDKProvider
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.weather.ui.activity.NotificationDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import news.item.NewsListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The pops' landing page: its news list opens with a native ad and shows one after every three stories, and marks the stories shown as seen. */
@RunWith(RobolectricTestRunner::class)
class LandingPageAdsTest {

    @Test
    fun newsListShowsNativeAdsInTheirSlots() {
        val intent = landingPage("ca", (1..5).map { story(it) })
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

    /** Leaving the page marks as seen the stories whose rows were on screen, not the ones at the header's and ads' positions. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun leavingThePageMarksTheStoriesShownAsSeen() {
        // Stories of another country than the other case's, so each page lists its own.
        val intent = landingPage("us", (1..12).map { story(20 + it, "us") })
        val controller = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).create()
        val list = controller.get().findViewById<RecyclerView>(R.id.ry_view)!!
        val shown = mutableSetOf<String>()
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layout = recyclerView.layoutManager as LinearLayoutManager
                for (i in layout.findFirstVisibleItemPosition()..layout.findLastVisibleItemPosition()) {
                    recyclerView.findViewHolderForAdapterPosition(i)?.itemView
                        ?.findViewById<TextView>(R.id.newTitle)?.let { shown.add(it.text.toString()) }
                }
            }
        })
        controller.start().postCreate(null).resume().visible()
        idle { list.adapter!!.itemCount >= 16 && (list.getChildAt(1)?.height ?: 0) > 0 }
        val stories = (((list.adapter as ConcatAdapter).adapters[1] as NativeAdAdapter).originAdapter as NewsListAdapter)
            .currentList.filterIsInstance<NewsListItem.NewsItem>().map { it.news }

        controller.pause()
        idle { stories.filter { it.recommend == 1 }.map { it.title }.toSet() == shown }
        assertTrue(shown.isNotEmpty() && shown.size < stories.size)
        assertEquals(shown, stories.filter { it.recommend == 1 }.map { it.title }.toSet())
    }

    /** Each pull-down lists the page after the stories already listed, so no story is listed twice. */
    @Test
    fun eachPullDownListsTheNextPage() {
        val intent = landingPage("fr", (1..70).map { story(200 + it, "fr") })
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java, intent).setup().visible().get()
        val list = page.findViewById<RecyclerView>(R.id.ry_view)!!
        val stories = { ((list.adapter as ConcatAdapter).adapters[1] as NativeAdAdapter).originAdapter as NewsListAdapter }
        idle { stories().currentList.size == 30 }
        for (listed in listOf(60, 70)) {
            page.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoRefresh()
            idle { stories().currentList.size >= listed }
        }
        assertEquals((201..270).map { "Story $it" },
            stories().currentList.filterIsInstance<NewsListItem.NewsItem>().map { it.news.title })
    }

    /** Saves the stories and returns the pops' landing page for their country. */
    private fun landingPage(country: String, stories: List<News>): Intent {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitNewsSDKProvider::class.java)
        runBlocking { NewsRepository().saveNewsToDatabase(stories) }
        return Intent(app, NotificationDetailActivity::class.java)
            .putExtra("pop_type", PopType.NEXT_TEMP_POP.ordinal).putExtra("key_news_country", country)
    }

    private fun idle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun story(i: Int, country: String = "ca"): News = Gson().fromJson(
        """{"id":${100 + i},"title":"Story $i","content_text":"Text","content_images":[],"content_videos":[],"content_voices":[],
        "thumbnails":[],"url":"https://news.example/$i","author":"Desk","published_at":${1700000000 - i},"status":"","tags":[],
        "feed_id":7,"category_id":1,"sort":"c$i","read":0,"followed":0,"recommend":0,"feed":{"id":7,"title":"Daily",
        "icon_url":"","site_url":"","feed_url":"","weights":1,"scenes":3,"category_id":1,"country":["$country"]}}""", News::class.java
    )
}
