/*
 * A WorkManager job that picks its task from an integer in the input data: types 0 and 1 read
 * stored news for a resident notification or a pop-up, type 2 refreshes news from the network, and
 * type 3 deletes old data. Each task launches an IO coroutine on one shared MainScope. Results
 * come back on the main thread to handleNewsResult, which may launch one more network refresh when
 * nothing was found. On a background thread, doWork then waits for every child of that scope,
 * including these follow-up refreshes, before it cancels the scope and reports success.
 */
package com.renvelix.news.client.work

import android.content.Context
import android.os.Looper
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.renvelix.news.model.News
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.receiver.ScreenReceiver
import com.renvelix.weather.repository.LocationRepository
import com.tencent.mmkv.MMKV
import app.core2.AppHelper
import app.core2.CalendarUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.config.AppDebug
import event.ResidentNewsChanged
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bus.MessageDispatcher
import app.notification2.PopManager
import app.notification2.PopPrefs
import app.prefs.WeatherPrefs
import app.news.repository.NewsRepository

@HiltWorker
class NewsWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    companion object {
        /**
         * Input key for the task type; when it is missing, doWork treats the run as NOT_IMG_TYPE.
         */
        const val KEY_WORK_TYPE = "work_type"
        const val NOT_IMG_TYPE = 0
        const val NOT_NEW_TYPE = 1
    }

    /**
     * Created here rather than injected, and used by every refresh and cleanup coroutine.
     */
    val newsRepository = NewsRepository()

    /**
     * Read only when refreshData runs with localOnly false.
     */
    @Inject
    lateinit var locationRepository: LocationRepository

    /**
     * Shared by all launched work so that awaitLaunchedWork can find it through its Job's
     * children; doWork or onStopped cancels it.
     */
    private val scope = MainScope()

    override fun doWork(): Result {
        val workType = inputData.getInt(KEY_WORK_TYPE, NOT_IMG_TYPE)

        when (workType) {
            NOT_IMG_TYPE -> {
                refreshData(localOnly = true, notifyType = 2) { newsList ->
                    handleNewsResult(workType, newsList)
                }
            }
            NOT_NEW_TYPE -> {
                val hour = CalendarUtils.getHourOfDay()
                //只有特定时间进行通知
                if (hour == 8 || hour == 10 || hour == 18) {
                    // Also skip the run if the last news pop was under an hour ago (3,600,000 ms):
                    // a pop at 8:05 blocks a run at 8:50.
                    if ((CalendarUtils.getNowMillis() - PopPrefs.pushNewsPopTime) > 60 * 60 * 1000L) {
                        refreshData(localOnly = true, notifyType = 1) { newsList ->
                            handleNewsResult(workType, newsList)
                        }
                    }
                }
            }

            // Network refresh up to feed id 1000 with an empty callback; it still advances
            // recommendNewsLastFeed.
            2 -> {
                refreshData(maxFeedId = 1000) {

                }
            }
            3 -> {
                AppDebug.checkKey(System.currentTimeMillis(), "news_clean_task")
                cleanInvalidData()
            }
        }
        // WorkManager calls doWork off the main thread, so it waits there for the launched work
        // and then ends the scope. The results are handed on on the main thread, which therefore
        // must not wait for them.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            awaitLaunchedWork()
            scope.cancel()
        }
        return Result.success()
    }

    private fun refreshData(
        maxFeedId: Int = 0,
        localOnly: Boolean = false,
        notifyType: Int = 0,
        onResult: (List<News>?) -> Unit
    ) {
        // The handler swallows failures, so onResult is never called for a run that throws.
        scope.launch(Dispatchers.IO + RefreshExceptionHandler()) {
            if (!localOnly) {
                // Network path: fetch for every distinct saved country, then read back through
                // fetchNews below.
                val newsCountry = locationRepository.getDistinctCountries()
                newsRepository.getNewsFromCountries(
                    newsCountry,
                    "",
                    maxFeedId,
                    true
                )
            }
            // The stored marker goes to fetchNews, and the first returned item's feedId replaces
            // it.
            val lastFeedId = PopPrefs.recommendNewsLastFeed
            val localCountryCode = "us"
            val newsList =
                AppHelper.instance.fetchNews(
                    localCountryCode,
                    newsRepository,
                    lastFeedId,
                    notifyType
                )
            val news = newsList?.getOrNull(0)
            if (news != null) {
                PopPrefs.recommendNewsLastFeed = news.feedId
            }
            withContext(Dispatchers.Main) {
                onResult(newsList)
            }
        }
    }

    /**
     * isNeedRefresh marks a result from the follow-up refresh, so an empty list then goes to
     * handleNoNews; each empty result allows at most one extra network fetch.
     */
    private fun handleNewsResult(type: Int, newsList: List<News>?, isNeedRefresh: Boolean = false) {
        val firstNews = newsList?.getOrNull(0)
        when (type) {
            NOT_IMG_TYPE -> {
                if (firstNews != null) {
                    // Saves the first item as JSON under the resident-news key and posts
                    // ResidentNewsChanged.
                    val firstNewsJson = Gson().toJson(firstNews)
                    MMKV.defaultMMKV()
                        .putString("pref_notification_resident_news", firstNewsJson)
                    MessageDispatcher.getInstance().post(ResidentNewsChanged())
                } else {
                    // No local news and notifications are on: do one network refresh capped at
                    // feed id 200, then handle it again.
                    if (AppHelper.instance.isNotificationsEnabled() && !isNeedRefresh) {
                        refreshData(maxFeedId = 200, notifyType = 2) {
                            handleNewsResult(type, it, true)
                        }
                    } else {
                        handleNoNews(type)
                    }
                }
            }

            NOT_NEW_TYPE -> {
                if (firstNews != null) {
                    logNotificationTrigger(firstNews)
                } else {
                    if (AppHelper.instance.isNotificationsEnabled() && !isNeedRefresh) {
                        refreshData(maxFeedId = 200, notifyType = type) {
                            handleNewsResult(type, it, true)
                        }
                    } else {
                        handleNoNews(type)
                    }
                }
            }
        }
    }

    private fun awaitLaunchedWork() {
        // If the scope has no Job, there is nothing to wait for.
        val job = scope.coroutineContext[Job] ?: return
        runBlocking {
            // Children launched during a join, such as follow-up refreshes, are picked up on the
            // next pass; the loop ends only when a snapshot is empty.
            while (true) {
                val running = job.children.toList()
                if (running.isEmpty()) break
                running.forEach { it.join() }
            }
        }
    }

    private fun handleNoNews(type: Int) {
        //todo 需要加保护，不能无限往上拉 需要记录，不能超过总数
    }

    private fun cleanInvalidData() {

        scope.launch(Dispatchers.IO + CleanExceptionHandler()) {

            // Cutoff in seconds, seven days back: 604,800,000 ms are subtracted before dividing by
            // 1000.
            val timestampInSeconds = (System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000L) / 1000
            newsRepository.cleanInvalidData(timestampInSeconds)

        }
    }
    // 记录通知或弹窗触发
    fun logNotificationTrigger(news: News) {
        // No pop is attempted while the screen is off.
        if(!ScreenReceiver.isScreenOn()) {
            return
        }
        val extrasMap = mutableMapOf<String, Any?>()
        extrasMap["key_local_news"] = news

        // 记录国家
        val wallpaper = Gson().fromJson(WeatherPrefs.instance.locationJson, LocationBean::class.java)
        extrasMap["key_push_news_country"] = wallpaper?.country

        val logInfo = StringBuilder()
        // logInfo gathers PopManager's trace, which is then passed to AppDebug under
        // tag_noti_trigger.
        PopManager.tryPop(appContext, extrasMap as Map<String, Any>, logInfo)
        AppDebug.checkFileOperation("tag_noti_trigger", "${logInfo}\n")
    }
    /**
     * Stops all launched coroutines when WorkManager stops this job.
     */
    override fun onStopped() {
        scope.cancel() // 清理协程
    }
}
