package com.renvelix.news

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import app.news.repository.NewsRepository
import app.notification2.PopPrefs
import app.prefs.WeatherPrefs
import app.zenronia.PushNewsPopCondition
import com.google.gson.Gson
import com.renvelix.messaging.module.ui.blockmessage.BlockMessageNotificationActivityTest.assertShown
import com.renvelix.messaging.module.ui.blockmessage.BlockMessageNotificationActivityTest.render
import com.renvelix.news.client.ui.activity.NewsDetailActivity
import com.renvelix.news.client.work.NewsWorker
import com.renvelix.news.config.InitNewsSDKProvider
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.weather.db.location.LocationBean
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import push.notification.PushNewsNotification
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/** The news push: the news worker picks a stored story and posts it as a notification. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsPushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val timeZone = TimeZone.getDefault()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        Robolectric.setupContentProvider(InitNewsSDKProvider::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        WeatherPrefs.locationJson = Gson().toJson(LocationBean("weather_current_location_id", country = "US"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(timeZone)
        server.shutdown()
    }

    @Test
    fun pushHourPostsStoredStory() {
        // Push news goes out at 10 o'clock: move the clock's zone so that it is 10 now.
        val hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (10 - hour >= 0) "+" else "-") + Math.abs(10 - hour)))
        server.enqueue(MockResponse().setResponseCode(404))
        runBlocking { NewsRepository().saveNewsToDatabase(listOf(story())) }

        TestListenableWorkerBuilder<NewsWorker>(app).setInputData(workDataOf("work_type" to 1)).build().doWork()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        repeat(300) {
            if (shadowOf(manager).allNotifications.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
        }

        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("news_push", notification.channelId)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NewsDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("Storm warning for the coast", opened.getParcelableExtra<News>("news_data")!!.title)
        assertTrue(PopPrefs.pushNewsPopTime > 0)
        // Collapsed/heads-up and expanded: the picture and the title side by side or stacked, no refresh once news is in.
        for ((views, name) in listOf(notification.contentView to "news_push_small", notification.bigContentView to "news_push_big")) {
            val shown = render(app, views, name)
            assertShown(shown.findViewById(R.id.iv_news_img), shown.findViewById(R.id.tv_news_text))
            assertEquals("Storm warning for the coast", shown.findViewById<TextView>(R.id.tv_news_text)!!.text.toString())
            assertEquals(View.GONE, shown.findViewById<View>(R.id.iv_refresh)!!.visibility)
        }
        render(app, PushNewsNotification().buildLegacySmallViews(app), "news_push_legacy_small")
    }

    @Test
    fun pushWaitsTwoHoursAfterTheLastOne() {
        val now = System.currentTimeMillis()
        val pop = PushNewsPopCondition()
        PopPrefs.pushNewsPopTime = now - 119 * 60_000L
        assertFalse(pop.isTimeEligible(now, StringBuilder()))
        PopPrefs.pushNewsPopTime = now - 121 * 60_000L
        assertTrue(pop.isTimeEligible(now, StringBuilder()))
    }

    private fun story(): News = Gson().fromJson(
        """{"id":1,"title":"Storm warning for the coast","content_text":"Text","content_images":["${server.url("/none.jpg")}"],
        "content_videos":[],"content_voices":[],"thumbnails":[],"url":"https://news.example/1","author":"Desk",
        "published_at":1700000000,"status":"","tags":[],"feed_id":7,"category_id":1,"sort":"s1","read":0,"followed":0,
        "recommend":0,"feed":{"id":7,"title":"Daily","icon_url":"","site_url":"","feed_url":"","weights":1,"scenes":3,
        "category_id":1,"country":["us"]}}""", News::class.java
    )
}
