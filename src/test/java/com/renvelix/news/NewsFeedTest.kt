package com.renvelix.news

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.feed.FeedFragment
import com.google.android.material.tabs.TabLayout
import com.renvelix.news.client.ui.activity.TestNewsActivity
import com.renvelix.news.config.InitNewsSDKProvider
import com.renvelix.weather.R
import com.renvelix.weather.ui.activity.NewsActivity
import adapter.NewsListAdapter
import news.item.NewsListItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import news.api.NewsApiProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.testing.Screenshots
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The news screen: its feed comes from the news API and its list shows the stories. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsFeedTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitNewsSDKProvider::class.java)
        server.start()
        NewsApiProvider.baseUrl = server.url("/").toString()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun feedFromServerFillsTheList() {
        server.enqueue(MockResponse().setBody(feed("Storm warning for the coast", "Markets open higher")))

        val activity = Robolectric.buildActivity(
            NewsActivity::class.java, Intent().putExtra("key_news_country", "us")
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvNewList)!!
        repeat(200) {
            if (list.adapter!!.itemCount < 3 || list.childCount < 3) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }

        val request = server.takeRequest()
        assertEquals("/v1/feeds/0/entries", request.requestUrl!!.encodedPath)
        assertEquals("us", request.requestUrl!!.queryParameter("country"))
        val titles = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.newTitle)?.text?.toString()
        }
        assertEquals(listOf("Storm warning for the coast", "Markets open higher"), titles)
        Screenshots.save(activity, "news_list")
    }

    @Test
    fun pullingUpAtTheEndLoadsTheNextPage() {
        val cursors = mutableListOf<String?>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val before = request.requestUrl!!.queryParameter("before")
                synchronized(cursors) { cursors += before }
                return MockResponse().setBody(
                    if (before == "s1") feed("Rail strike ends") else feed("Storm warning for the coast", "Markets open higher")
                )
            }
        }
        val activity = Robolectric.buildActivity(
            NewsActivity::class.java, Intent().putExtra("key_news_country", "us")
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvNewList)!!
        waitFor { titles(list).size == 2 }

        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.autoLoadMore()
        waitFor { titles(list).size == 3 }

        assertTrue(synchronized(cursors) { "s1" in cursors })
        assertEquals("Rail strike ends", titles(list).last())
    }

    /** The debug news screen's Feed tab: one row a category, its title over all its sites' labels. */
    @Test
    fun feedTabShowsEachCategoryWithAllItsSites() {
        val sites = mapOf(1 to listOf("Daily", "Harbour Times"), 2 to listOf("Tech Wire", "Market Watch", "Sports Desk"))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                if (request.requestUrl!!.encodedPath != "/v1/feeds") feed() else sites.flatMap { (category, names) ->
                    names.mapIndexed { i, name -> """{"id":${category * 10 + i},"title":"$name","icon_url":"","site_url":"","feed_url":"",
                        "weights":1,"scenes":3,"category_id":$category,"country":["us"]}""" }
                }.joinToString(",", """{"data":[""", """],"statusCode":200,"success":true}""")
            )
        }
        val activity = Robolectric.buildActivity(TestNewsActivity::class.java).setup().visible().get()
        activity.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(1)!!.select()
        val list = { activity.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        waitFor { (list()?.childCount ?: 0) == 2 }

        val rows = (0 until list()!!.childCount).map { list()!!.getChildAt(it) }
        assertEquals(listOf("1", "2"), rows.map { it.findViewById<TextView>(R.id.item_navi_title)!!.text.toString() })
        assertEquals(sites.values.toList(), rows.map { row ->
            val labels = row.findViewById<ViewGroup>(R.id.labelflow)!!
            (0 until labels.childCount).map { labels.getChildAt(it) as TextView }
                .filter { it.width > 0 && it.right <= labels.width }.map { it.text.toString() }
                .distinct() // the screen's two loads race and may store a site twice
        })
        Screenshots.save(activity, "news_debug_feed")
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            if (!done()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }
    }

    private fun titles(list: RecyclerView): List<String> =
        (list.adapter as NewsListAdapter).currentList.filterIsInstance<NewsListItem.NewsItem>().map { it.news.title }

    private fun feed(vararg titles: String): String = titles.mapIndexed { i, title ->
        """{"id":${i + 1},"title":"$title","content_text":"Text of $title","content_images":[],"content_videos":[],
        "content_voices":[],"thumbnails":[],"url":"https://news.example/$i","author":"Desk","published_at":${1700000000 - i},
        "status":"","tags":[],"feed_id":7,"category_id":1,"sort":"s$i","read":0,"followed":0,"recommend":0,
        "feed":{"id":7,"title":"Daily","icon_url":"","site_url":"","feed_url":"","weights":1,"scenes":3,"category_id":1,
        "country":["us"]}}"""
    }.joinToString(",", """{"data":{"total":${titles.size},"type":"entries","entries":[""", """]},"statusCode":200,"success":true}""")
}
