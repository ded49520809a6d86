/*
 * Tracks screen and unlock state in companion flags that other code reads through isScreenOn and
 * isUserPresent. The screen broadcasts arrive once registerScreenActions has registered this
 * receiver. On unlock it logs an event and queues notification work, plus a news job chained to
 * alert and second news work. The refresh action replaces the resident news cached as JSON in
 * MMKV, trying the current location's country first and then every stored country.
 */
package com.renvelix.weather.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.Data
import androidx.work.WorkManager
import com.google.gson.Gson
import com.renvelix.news.model.News
import com.renvelix.weather.repository.LocationRepository
import com.renvelix.weather.service.work.WorkScheduler
import com.tencent.mmkv.MMKV
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.analytics.EventTracker
import app.core2.AppHelper
import app.core2.CalendarUtils
import app.config.AppDebug
import app.zenronia.PopTimerConfig
import app.prefs.WeatherPrefs
import app.news.repository.NewsRepository

class ScreenReceiver : Hilt_ScreenReceiver() {

    companion object {
        /**
         * Both start true, so before any broadcast arrives the screen reads as on and the user as
         * present.
         */
        private var isScreenOn = true
        private var userPresent = true

        fun isUserPresent(): Boolean {
            return userPresent
        }

        fun isScreenOn(): Boolean = isScreenOn

        // Set once the screen actions have been registered
        private var blockedAvailable = false

        /**
         * This action is not in the filter built by registerScreenActions, yet onReceive handles
         * it alongside the screen actions.
         */
        val REFRESH_NEWS_ACTION = "com.renvelix.weather.ACTION_REFRESH_NEWS"
    }

    /**
     * Coroutines launched here run on the main dispatcher and belong to this receiver instance.
     */
    private val scope = MainScope()

    @Inject
    lateinit var locationRepository: LocationRepository

    /**
     * The companion flag is shared by all instances, so only the first successful registration
     * happens. If registration throws, the flag stays false and a later call tries again.
     */
    fun registerScreenActions(context: Context) {
        try {
            if (!blockedAvailable) {
                val filter = IntentFilter()
                filter.addAction(Intent.ACTION_SCREEN_ON)
                filter.addAction(Intent.ACTION_SCREEN_OFF)
                filter.addAction(Intent.ACTION_USER_PRESENT)
                context.registerReceiver(this, IntentFilter(filter))
                blockedAvailable = true
            }
        } catch (e: Exception) {
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // This must run first so the Hilt base class injects locationRepository before the refresh
        // branch uses it.
        super.onReceive(context, intent)

        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> {
                isScreenOn = true

                if (WeatherPrefs.isRefreshDue(CalendarUtils.getTimeMillis())) {
                    scope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                    }) {
                    }
                }
            }

            Intent.ACTION_USER_PRESENT -> {
                userPresent = true
                EventTracker.logEvent("unlock_screen")

                AppDebug.checkKey(CalendarUtils.getTimeMillis(), "pref_last_screen_on_time")
                context?.let {
                    // Notification work is delayed by weatherPopTime seconds converted to
                    // milliseconds, so 30 becomes 30000. Its input carries is_screen_on set to
                    // true.
                    WorkScheduler.enqueueNotiTrigger(
                        WorkManager.getInstance(it),
                        WorkScheduler.buildNotificationRequest(
                            PopTimerConfig.weatherPopTime * 1000L,
                            Data.Builder().putBoolean("is_screen_on", true).build()
                        ).build()
                    )
                }
                context?.let {
                    // News work of type 0 starts without delay. Only after it succeeds do the
                    // alert work and the type 1 news work, delayed by newsPopTime seconds, both
                    // start.
                    WorkManager.getInstance(it)
                        .beginWith(
                            WorkScheduler.buildNewsRequest(
                                0, Data.Builder().putInt("work_type", 0).build()
                            ).build()
                        )
                        .then(
                            listOf(
                                WorkScheduler.buildAlertRequest(3000, Data.Builder().build()).build(),
                                WorkScheduler.buildNewsRequest(
                                    PopTimerConfig.newsPopTime * 1000L,
                                    Data.Builder().putInt("work_type", 1).build()
                                ).build()
                            )
                        )
                        .enqueue()
                }
            }

            Intent.ACTION_SCREEN_OFF -> {
                // Screen off clears both flags, while screen on restores only isScreenOn. User
                // presence returns only with an unlock.
                userPresent = false
                isScreenOn = false
            }

            REFRESH_NEWS_ACTION -> {
                EventTracker.logEvent("news_notibar_refresh")

                updateResidentNotification(context)
            }
        }
    }

    internal fun updateResidentNotification(context: Context?) {
        val countryRepository = NewsRepository()
        scope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
        }) {
            // Only the feedId of the cached news is kept. It becomes 1 when nothing is stored,
            // since Gson returns null for a null string, or when feedId is null.
            val saveNews = MMKV.defaultMMKV().getString("pref_notification_resident_news", null).let {
                Gson().fromJson(it, News::class.java)
            }.let {
                it?.feedId ?: 1
            }

            // The cache is cleared before fetching, so it stays empty if no news comes back.
            MMKV.defaultMMKV().removeValueForKey("pref_notification_resident_news")

            // An unknown location or a missing country becomes an empty string.
            val country = locationRepository.getLocationById("weather_current_location_id")?.country ?: ""
            val refreshedNews = AppHelper.fetchNews(country, countryRepository, saveNews, 2)
            if (!refreshedNews.isNullOrEmpty()) {
                MMKV.defaultMMKV().putString("pref_notification_resident_news", Gson().toJson(refreshedNews[0]))
            } else {
                // Fall back to the news of all stored countries
                if (context == null) {
                    // Without a context the fallback is skipped and the cache stays cleared.
                    return@launch
                }
                locationRepository.getDistinctCountries().let { countries ->
                    countryRepository.getNewsFromCountries(countries, "", 100, forceRefresh = true).let { news ->
                        saveResidentNewsFor(context, news)
                    }
                }
            }
        }
    }

    /**
     * Only the first item is stored. A null or empty list leaves the cache untouched, and context
     * is not read.
     */
    private fun saveResidentNewsFor(context: Context, newResidentNews: List<News>?) {
        if (!newResidentNews.isNullOrEmpty()) {
            MMKV.defaultMMKV().putString("pref_notification_resident_news", Gson().toJson(newResidentNews[0]))
        }
    }
}
