package com.renvelix.news

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.notification2.NewsIntents
import com.google.gson.Gson
import com.renvelix.news.client.ui.activity.NewsDetailActivity
import com.renvelix.news.config.InitNewsSDKProvider
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.testing.Screenshots
import android.content.Intent
import android.view.View
import com.renvelix.news.client.ui.activity.TestNewsActivity
import java.time.Duration

/** The article reader, opened as a news push opens it: the story shows with its title and text; its browser button; the debug news screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsDetailTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openReader(): NewsDetailActivity {
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitNewsSDKProvider::class.java)
        val news = Gson().fromJson(
            """{"id":3,"title":"Harbour reopens","content_text":"Boats are back in the harbour.","content_images":[],
            "content_videos":[],"content_voices":[],"thumbnails":[],"url":"https://news.example/3","author":"Desk",
            "published_at":1700000000,"status":"","tags":[],"feed_id":7,"category_id":1,"sort":"s3","read":0,"followed":0,
            "recommend":0,"feed":{"id":7,"title":"Daily","icon_url":"","site_url":"","feed_url":"","weights":1,"scenes":3,
            "category_id":1,"country":["us"]}}""", News::class.java
        )
        return Robolectric.buildActivity(
            NewsDetailActivity::class.java,
            NewsIntents.buildDetailIntent(app, Bundle().apply { putParcelable("news_data", news) }, "news_noti_click", "", "us")
        ).setup().get()
    }

    @Test
    fun storyShowsTitleAndText() {
        val activity = openReader()
        val list = activity.findViewById<RecyclerView>(R.id.news_list)!!
        repeat(200) {
            if (list.childCount == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
        }

        val first = list.getChildAt(0)
        assertEquals("Harbour reopens", first.findViewById<TextView>(R.id.news_title)!!.text.toString())
        assertEquals("Boats are back in the harbour.", first.findViewById<TextView>(R.id.news_content)!!.text.toString())
        Screenshots.save(activity, "news_reader")
        val words = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Open in browser", View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(words.single().isShown)
    }

    @Test
    fun browserButtonOpensTheStoryInTheBrowser() {
        val activity = openReader()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.browser)!!.performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://news.example/3", opened.dataString)
    }

    @Test
    fun debugNewsScreenStartsFromItsIntent() {
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitNewsSDKProvider::class.java)
        val intent = Intent(app, TestNewsActivity::class.java)
        assertEquals(1, app.packageManager.queryIntentActivities(intent, 0).size)

        val activity = Robolectric.buildActivity(TestNewsActivity::class.java, intent).setup().get()
        val count = activity.findViewById<TextView>(R.id.tv_news_count)!!
        repeat(100) { if (count.text.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(count.text.matches(Regex("News count = \\d+")))
        Screenshots.save(activity, "debug_news")
    }
}
