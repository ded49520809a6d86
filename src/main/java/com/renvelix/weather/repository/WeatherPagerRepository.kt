/*
 * Builds the weather screen data for one location id, either from stored rows (getWeatherWithDao)
 * or from the weather service (getWeatherWithService). The service path starts the current,
 * hourly, daily, air pollution and pollution forecast fetches in parallel on the IO dispatcher,
 * then reads alerts, writes some results to WeatherPrefs, loads banner news and hands one
 * WeatherResponseBean to the caller. Two volatile flags are shared between the current and hourly
 * fetch helpers and recordLoadingDuration, which logs a timing bucket once both are set. Banner
 * news is cut to at most three items, with items that have a cover URL placed first.
 */
package com.renvelix.weather.repository

import android.content.Context
import com.google.gson.Gson
import com.renvelix.news.model.News
import com.renvelix.weather.ad.NativeAdCacheManager
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.db.weather.DailyWeather
import com.renvelix.weather.db.weather.HourlyWeather
import com.renvelix.weather.model.AirPollutionBean
import com.renvelix.weather.model.WeatherResponseBean
import com.tencent.mmkv.MMKV
import app.prefs.WeatherPrefs
import common.isNotEmpty
import common.isNotEmptyList
import common.sliceSafe
import app.context.AppContext
import me.DebugLog
import me.NativeAdPolicy
import me.ResidentNews
import helpers.TimeUtil
import analytics.Analytics
import location.LocationNames
import sd.WeatherDates
import news.BannerNewsManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Holds no cached weather; each call reads the repositories again, and only the two load flags
 * carry state between calls.
 */
class WeatherPagerRepository(
  val name: String? = "",
  val locationId: String,
  private val weatherRepository: WeatherRepository,
  private val locationRepository: LocationRepository,
  private val newsRepository: BannerNewsManager,
) {
  private val TAG = "WeatherPagerRepository"
  /**
   * Written from async blocks on IO threads and read under the lock in recordLoadingDuration;
   * getWeatherWithService clears both at its start.
   */
  @Volatile
  private var isCurrentWeatherLoaded = false
  @Volatile
  private var isHourlyWeatherLoaded = false

  suspend fun getWeatherWithDao(
    errorHandler: (String) -> Unit = {},
    successHandler: (WeatherResponseBean) -> Unit
  ) {
    // An empty id or the id "def" gets no lookup and reports an empty message.
    if (locationId.isNotEmpty() && locationId != "def") {
      withContext(Dispatchers.IO) {
        val current = weatherRepository.getWeatherByLocationId(locationId)
        val hourlies = weatherRepository.getHourlyWeatherByLocationId(locationId)
        val dailies = weatherRepository.getDailyWeatherByLocationId(locationId)
        val alerts = weatherRepository.getAlert(TimeUtil.currentTime(), locationId)
        val airPollution = weatherRepository.getAirPollutionByLocationId(locationId)
        // Passing false skips the forced news fetch, so only news already held by the news manager
        // is used.
        val bannerNews = getBannerNews(current?.location?.country, false)
        // The handler is called on the IO dispatcher, not on the caller's context.
        successHandler(
          WeatherResponseBean(
            locationId = locationId,
            succeedLocation = null,
            currentWeather = current,
            hourlyWeather = hourlies,
            dailyWeather = dailies,
            alertWeather = alerts,
            airPollution = airPollution,
            newsList = bannerNews
          )
        )
      }
    } else {
      errorHandler("")
    }
  }

  /**
   * Locked so that only the first call finding both flags set logs an event; clearing the flags
   * stops the other async block from logging again. For example, 7200 ms falls in 6000 until 11000
   * and logs the 10s event, and a negative duration falls to the over40s branch.
   */
  @Synchronized
  private fun recordLoadingDuration(startTimeMillis: Long) {
    if (isCurrentWeatherLoaded && isHourlyWeatherLoaded) {
      val duration = System.currentTimeMillis() - startTimeMillis
      when {
        duration in 0L until 6000L -> Analytics.logEvent("loadweather_success_5s")
        duration in 6000L until 11000L -> Analytics.logEvent("loadweather_success_10s")
        duration in 11000L until 21000L -> Analytics.logEvent("loadweather_success_20s")
        duration in 21000L until 41000L -> Analytics.logEvent("loadweather_success_40s")
        else -> Analytics.logEvent("loadweather_success_over40s")
      }
      isCurrentWeatherLoaded = false
      isHourlyWeatherLoaded = false
    }
  }

  suspend fun getWeatherWithService(
    onError: (String) -> Unit = {},
    onSuccess: suspend (WeatherResponseBean) -> Unit
  ) {
    val startMs = System.currentTimeMillis()
    isCurrentWeatherLoaded = false
    isHourlyWeatherLoaded = false
    val localLocation = locationRepository.getLocationById(locationId)
    // A missing location still counts as success, with a bean that holds only the id.
    if (localLocation == null) {
      onSuccess(WeatherResponseBean(locationId = locationId))
      return
    }
    if (LocationNames.isSavable(localLocation)) {
      WeatherPrefs.saveLocationJson(Gson().toJson(localLocation))
    }
    // All five fetches share this handler, so onError can run several times with the same uid.
    val errorHandler = { onError(localLocation.local_location_uid) }

    withContext(Dispatchers.IO) {
      val savedCountry = WeatherPrefs.savedCountry()
      // These run concurrently inside withContext, so withContext returns only after every child
      // finishes, and a child's exception cancels the rest.
      val weatherDeferred = async {
        val w = getCurrentWeatherWithService(localLocation, errorHandler)
        recordLoadingDuration(startMs)
        w
      }
      val hourlyDeferred = async {
        val hw = getHourlyWeatherWithService(localLocation, errorHandler)
        recordLoadingDuration(startMs)
        hw
      }
      val dailyDeferred = async { getDailyWeatherWithService(localLocation, errorHandler) }
      val airPollutionDeferred = async { getAirPollutionWithService(localLocation, errorHandler) }
      val pollutionForecastDeferred = async { getAirPollutionForecastWithService(localLocation, errorHandler) }

      val weather = weatherDeferred.await()
      val hourlyWeathers = hourlyDeferred.await()
      val dailyWeathers = dailyDeferred.await()
      val airPollution = airPollutionDeferred.await()

      weather?.current_time?.toLong()
      val alert = weatherRepository.getAlert(
        TimeUtil.currentTime(),
        locationId
      )

      // Stores each daily entry whose normalized day key equals the current weather's day key; if
      // several match, each is written in turn.
      if (dailyWeathers.isNotEmpty() && weather != null) {
        dailyWeathers.forEach { daily ->
          if (LocationNames.normalize(WeatherDates.dayKey(daily)) == LocationNames.normalize(WeatherDates.currentDayKey(weather)) &&
            LocationNames.isSavable(localLocation)
          ) {
            WeatherPrefs.saveDailyJson(Gson().toJson(daily))
          }
        }
      }

      if (LocationNames.isSavable(localLocation) && isNotEmptyList(hourlyWeathers)) {
        WeatherPrefs.saveHourlyJson(Gson().toJson(hourlyWeathers))
      }
      DebugLog.log("$locationId const time: ${System.currentTimeMillis() - startMs}")
      // Only the location with uid weather_current_location_id is reported as succeedLocation and
      // can trigger the resident news refresh below.
      val updatedLocation = if (localLocation.local_location_uid == "weather_current_location_id") localLocation else null
      // True forces a news fetch for the weather's country before the banner list is built.
      val bannerNews = getBannerNews(weather?.location?.country, true)
      val countriesWithNews = newsRepository.loadBannerNews()
      // The queue size is set only for ad countries; otherwise it is left as it is.
      if (NativeAdPolicy.isAdCountry(weather?.location?.country)) {
        NativeAdCacheManager.setQueueSize(3)
      }
      // Compared as sets, so a change in order alone does not rewrite the saved countries.
      if (NativeAdPolicy.savedCountries() != countriesWithNews.toSet()) {
        NativeAdPolicy.saveCountries(countriesWithNews.toSet())
      }
      // Refresh the resident news notification when the current location's country changed.
      if (updatedLocation != null && LocationNames.isSavable(updatedLocation)) {
        // savedCountry was read before the fetches started, so this compares against the country
        // saved before this load, ignoring case.
        if (!savedCountry.equals(updatedLocation.country, ignoreCase = true)) {
          updateResidentNotification(AppContext.context, updatedLocation.country)
        }
      }
      // Air pollution is unwrapped from the fetched bean, and a null bean gives null.
      onSuccess(
        WeatherResponseBean(
          locationId = locationId,
          succeedLocation = updatedLocation,
          currentWeather = weather,
          hourlyWeather = hourlyWeathers,
          dailyWeather = dailyWeathers,
          alertWeather = alert,
          airPollution = airPollution?.airPollution,
          newsList = bannerNews
        )
      )
    }
  }

  /**
   * Takes up to count items that have a cover URL and then fills any shortfall with items that
   * have none. With count 3, two covered items and four uncovered, the result is the two covered
   * items plus the first uncovered one.
   */
  private fun List<News>.parseBannerNewsList(count: Int) =
    filter { it.getCoverUrl().isNotEmpty() }.sliceSafe(0, count).let { result ->
      if (result.size < count) {
        result + filter { it.getCoverUrl().isNullOrEmpty() }.sliceSafe(0, count - result.size)
      } else {
        result
      }
    }

  suspend fun getBannerNews(country: String?, isTimed: Boolean): List<News> {
    // Returns an empty list when common isNotEmpty rejects the country, before any news is
    // fetched.
    if (!country.isNotEmpty()) return emptyList()
    if (isTimed) {
      newsRepository.fetchNews(listOf(country), "", forceRefresh = true)
    }
    // Keeps items whose priority has the 16 bit set, since infix and binds tighter than ==. For
    // example, 24 and 16 is 16, so the item is kept, while 8 and 16 is 0, so it is dropped.
    val list = newsRepository.loadNews(country, 16).orEmpty().filter {
      it.newsMedia.priority and 16 == 16
    }.parseBannerNewsList(3)
    // Any shortfall is filled from loadMoreNews without the priority filter. For example, one item
    // here asks for two more.
    return if (list.size >= 3) {
      list
    } else {
      list + newsRepository.loadMoreNews(country, 16).parseBannerNewsList(3 - list.size)
    }
  }

  internal suspend fun getCurrentWeatherWithService(
    localLocation: LocationBean,
    errorHandler: () -> Unit = {}
  ): CurrentWeather? {
    Analytics.logEvent("fragment_call_getCurrentWeather_I")
    // The flag is set even when the service returns null.
    return weatherRepository.getCurrentWeatherWithService(localLocation, errorHandler).also {
      isCurrentWeatherLoaded = true
    }
  }

  internal suspend fun getHourlyWeatherWithService(
    localLocation: LocationBean,
    errorHandler: () -> Unit = {}
  ): List<HourlyWeather> {
    Analytics.logEvent("fragment_call_getHourly24Weather_I")
    // also runs before the safe call, so the flag is set on a null result too. The list is then
    // cut to its first 24 entries, and null becomes empty.
    return weatherRepository.getHourlyWeatherWithService(localLocation, errorHandler).also {
      isHourlyWeatherLoaded = true
    }?.sliceSafe(0, 24)?.toMutableList() ?: emptyList()
  }

  internal suspend fun getDailyWeatherWithService(
    localLocation: LocationBean,
    errorHandler: () -> Unit = {}
  ): List<DailyWeather> {
    Analytics.logEvent("fragment_call_getDaily16Weather_I")
    // Uses the response's weathers list, and a null response or list becomes empty.
    return weatherRepository.getDailyWeatherWithService(localLocation, errorHandler)?.weathers.orEmpty()
  }

  internal suspend fun getAirPollutionWithService(
    localLocation: LocationBean,
    errorHandler: () -> Unit = {}
  ): AirPollutionBean? {
    return weatherRepository.getAirPollutionWithService(localLocation, errorHandler)
  }

  internal suspend fun getAirPollutionForecastWithService(
    localLocation: LocationBean,
    errorHandler: () -> Unit = {}
  ): List<AirPollutionBean> {
    return weatherRepository.getAirPollutionForecastWithService(localLocation, errorHandler)
  }

  private suspend fun updateResidentNotification(context: Context?, country: String?) {
    // The empty handler catches nothing inside withContext, so failures reach the caller; a
    // stored item that does not parse is read as none.
    withContext(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
      val residentNewsJson = MMKV.defaultMMKV().getString("pref_notification_resident_news", null)
      val resident = runCatching { Gson().fromJson(residentNewsJson, News::class.java) }.getOrNull()
      val residentCount = 1
      // The stored item is removed first, so when neither branch below runs, none remains.
      MMKV.defaultMMKV().removeValueForKey("pref_notification_resident_news")
      val newsContent = ResidentNews.loadNews(country.orEmpty(), newsRepository, residentCount, 2)
      if (!newsContent.isNullOrEmpty()) {
        // Only the first loaded item is stored.
        MMKV.defaultMMKV().putString("pref_notification_resident_news", Gson().toJson(newsContent[0]))
      } else if (context != null) {
        // Falls back to a forced fetch of up to 100 items for every distinct saved country. With
        // no items, Gson writes the text null, which reads back as no item.
        val items = newsRepository.fetchNews(locationRepository.getDistinctCountries(), "", count = 100, forceRefresh = true)
        MMKV.defaultMMKV().putString("pref_notification_resident_news", Gson().toJson(items?.getOrNull(0)))
      }
    }
  }

}
