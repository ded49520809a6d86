/*
 * Keeps one pager item per location in pagerBeans, with a WeatherPagerRepository at the same index
 * in pagerRepositories, and publishes that same list instance through pagerLiveData. setPagerList
 * must run first: it rebuilds both lists and then fills items from the database. Network refreshes
 * wait for a valid token, mark the item with loadState 1 while requesting and 2 once done or
 * failed. Item changes run on Main coroutines that find the item by uid, replace it with a copy
 * and post the list again. Location and weather progress is recorded as LoadStep entries on one
 * shared tracker.
 */
package com.renvelix.weather.vm

import analytics.Analytics
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.model.WeatherPagerBean
import com.renvelix.weather.model.WeatherPagerBean.Companion.isLoading
import com.renvelix.weather.model.WeatherResponseBean
import com.renvelix.weather.repository.LocationRepository
import com.renvelix.weather.repository.WeatherPagerRepository
import com.renvelix.weather.repository.WeatherRepository
import app.ui.base.BaseViewModel
import common.isValidToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.LocationNames
import logging.DebugTrace.Companion.debugTag
import news.BannerNewsManager
import tracker.LoadStep
import tracker.LoadStepTracker
import home.WeatherFragment
import common.NetworkStatus
import helpers.TimeUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class WeatherPageViewModel(
        private val locationRepository: LocationRepository,
        private val weatherRepository: WeatherRepository
) : BaseViewModel() {

    /**
     * Log tag, also read by UpdateWeatherErrorHandler through its model reference.
     */
    private val tag = "WeatherPageViewModel"
    /**
     * A single news manager, shared by every WeatherPagerRepository built in setPagerList.
     */
    private val newsRepository = BannerNewsManager()

    /**
     * Set by loadCurrentLocation, and set to null by CurrentLocationErrorHandler when that lookup
     * throws.
     */
    val currentLocation = MutableLiveData<LocationBean?>()
    val locationList = MutableLiveData<List<LocationBean>>()

    /**
     * Gets the result of a fresh location lookup only, including null when the lookup finds
     * nothing.
     */
    val initialLocation = MutableLiveData<LocationBean>()

    /**
     * postValue is asynchronous, so value can still be null just after a tracker is created;
     * createdTracker keeps that tracker so a second call in between reuses it.
     */
    private val loadTracker = MutableLiveData<LoadStepTracker>()
    private var createdTracker: LoadStepTracker? = null

    val pagerLiveData = MutableLiveData<MutableList<WeatherPagerBean>>()
    /**
     * Kept parallel to pagerBeans and matched to items by locationId == uid.
     */
    private val pagerRepositories = mutableListOf<WeatherPagerRepository>()
    private val pagerBeans = mutableListOf<WeatherPagerBean>()
    /**
     * The index is looked up and written in list; every caller passes pagerBeans.
     */
    private fun postWeatherResponse(
            list: MutableList<WeatherPagerBean>,
            response: WeatherResponseBean,
            succeed: Boolean,
            priority: Int? = null
    ) {
        // This runs on Main, like the other callers that touch pagerBeans; the same list instance
        // is posted every time.
        viewModelScope.launch(Dispatchers.Main) {

            // Returns -1 when setPagerList has replaced the items since the update was queued, so
            // stale responses are dropped.
            val position = list.indexOfFirst { it.uid == response.locationId }

            if(position == -1) return@launch

            val item = list[position]

            // The failure branch needs both a false succeed and a missing part. updateWeather
            // passes its highPriority flag as succeed, so a low-priority response with no hourly
            // data only sets loadState to 2, while a complete one is stored like a success.
            if(!succeed && (response.currentWeather == null
                            || response.hourlyWeather.isNullOrEmpty()
                            || response.dailyWeather.isNullOrEmpty()
                            || response.airPollution == null)) {

                // Without a priority, an incomplete failed response changes nothing and posts
                // nothing.
                priority?.let {
                    list[position] = item.copy(
                            loadState = it
                    )

                    "localtest, ViewModel , not succeed, update state :${response.locationId} " +
                            "priority = $priority".debugTag(tag)

                    pagerLiveData.postValue(list)
                }
            }else {
                // The display name comes from the location in the current weather; when that is
                // absent the item keeps its existing name.
                val currentLocationBean = response.currentWeather?.location
                val locationName = currentLocationBean?.let {
                    LocationNames.getDisplayName(it)
                } ?: list[position].name

                // Callers without a priority (database, news, alert) leave loadState as it was.
                priority?.let {
                    list[position] = item.copy(
                            weatherResponse = response,
                            loadState = it,
                            name = locationName
                    )

                } ?: run {
                    list[position] = item.copy(
                            weatherResponse = response,
                            name = locationName
                    )
                }

                "localtest, ViewModel post Succeed update: ${response.locationId}".debugTag(tag)
                pagerLiveData.postValue(list)
            }
        }
    }

    private fun postWeatherState(list: MutableList<WeatherPagerBean>, locationId: String, highPriority: Boolean, priority: Int) {
        // High-priority requests never touch loadState here, neither the 1 before the request nor
        // the 2 on failure.
        if(highPriority) return

        viewModelScope.launch(Dispatchers.Main) {
            val position = list.indexOfFirst { it.uid == locationId }

            if(position == -1) return@launch

            // Callers use 1 for a request in flight and 2 for a failed one.
            list[position] = list[position].copy(
                    loadState = priority
            )

            "localtest, post State: $locationId state= $priority".debugTag(tag)

            pagerLiveData.postValue(list)
        }
    }

    private fun reportWeatherLoaded(location: LocationBean?) {
        // This event is logged for every response; the rest, including the WEATHER_SUCCEED step
        // that finishes the tracker, only when a location succeeded.
        Analytics.logEvent("loadweather_succ")
        location ?: return
        recordLoadStep(LoadStep.WEATHER_SUCCEED)
        Analytics.logEventSuccess("loadweather_success")
        Analytics.logEvent("loadweather_succ_local")
        Analytics.logEventEveryTime("loadweather_succ_local_evytime")
    }

    private suspend fun findTarget(locationId: String): WeatherPagerBean? {
        return withContext(Dispatchers.IO) {
            // Returns the first item with this uid, or null when there is none.
            pagerBeans.firstOrNull { it.uid == locationId }
        }
    }

    /**
     * locationId: for target item replace.
     * highPriority: requests even while the target item is loading.
     * tokenLivedata: observed until it holds a valid token when the check fails.
     * */
    fun updateWeatherWhenTokenReady(context: Context, locationId: String, tokenLivedata: MutableLiveData<String>, highPriority: Boolean) {
        "localtest,ViewModel, Update, id:$locationId".debugTag(tag)

        // A null or invalid token defers the update. The observer starts one update on the first
        // valid value and then removes itself.
        if(tokenLivedata.value?.isValidToken() != true) {
            tokenLivedata.observeForever(object : Observer<String> {
                override fun onChanged(value: String) {

                    if(value.isValidToken()) {
                        "localtest,ViewModel, It's time to ask".debugTag(tag)
                        updateWeather(context, locationId, highPriority)
                        tokenLivedata.removeObserver(this)
                    }
                }
            })
        }else {
            // With a valid token already present, the update starts at once.
            updateWeather(context, locationId, highPriority)
        }
    }

    fun updateNewsStateAndRefresh(locationId: String, currentNid: String?, newNid: String?) {
        // NewsStateErrorHandler discards any exception, so a failed clear or refresh leaves the
        // page as it is.
        viewModelScope.launch(Dispatchers.Main + NewsStateErrorHandler()) {
            "localtest, UpdateNewsState to:$newNid".debugTag(tag)
            // The news for newNid is cleared before the banner for currentNid is fetched again.
            newNid?.let { newsRepository.clearNews(it) }
            refreshBannerNews(locationId, currentNid)
        }
    }

    fun refreshBannerNews(locationId: String, currentNid: String?) {
        viewModelScope.launch(Dispatchers.Main + BannerNewsErrorHandler()) {

            val repository = pagerRepositories.find {
                it.locationId == locationId
            } ?: return@launch

            // Without a current news id nothing is fetched.
            val nid = currentNid ?: return@launch

            val news = repository.getBannerNews(nid, false)

            val pagerItem = findTarget(locationId) ?: return@launch

            // The news is merged into the stored response, or wrapped in a new response that holds
            // only the id and the news. Posting with succeed true and no priority keeps loadState
            // unchanged.
            val curResponse = pagerItem.weatherResponse?.copy(newsList = news)
                    ?: WeatherResponseBean(locationId, newsList = news)

            "localtest, ViewModel , News update in Page".debugTag(tag)

            postWeatherResponse(pagerBeans, curResponse, true)
        }
    }

    fun loadAlertList() {
        viewModelScope.launch(Dispatchers.Main + AlertErrorHandler()) {

            // Alerts are loaded for one location per call: the first repository that still has a
            // matching item.
            val pager = pagerRepositories.find { repository ->
                pagerBeans.any { it.uid == repository.locationId }
            } ?: return@launch

            // Milliseconds to whole seconds, e.g. 1_700_000_123_456 becomes 1_700_000_123.
            val timeInSeconds = TimeUtil.getTimeMillis() / 1000

            val alert = weatherRepository.getAlert(timeInSeconds, pager.locationId)

            val pagerItem = findTarget(pager.locationId) ?: return@launch

            "localtest, get alert".debugTag(tag)

            val curResponse = pagerItem.weatherResponse?.copy(alertWeather = alert)
                    ?: WeatherResponseBean(pager.locationId, alertWeather = alert)

            postWeatherResponse(pagerBeans, curResponse, true)
        }
    }

    fun loadAllWeatherFromDb(context: Context?) {
        // With a known id, only that item's response is marked failed. An empty or unknown id, as
        // sent by LocationErrorHandler, marks every item's response with "-1". The list is posted
        // either way.
        val assignFailed: (String) -> Unit = { locationId ->
            viewModelScope.launch(Dispatchers.Main) {
                findTarget(locationId)?.also {
                    it.weatherResponse?.failed = locationId
                } ?: run {
                    pagerBeans.forEach {
                        it.weatherResponse?.failed = "-1"
                    }
                }

                pagerLiveData.postValue(pagerBeans)
            }
        }

        // Each repository gets its own child coroutine, so the database reads run side by side. An
        // exception in one child cancels its siblings and reaches LocationErrorHandler.
        viewModelScope.launch(Dispatchers.Main + LocationErrorHandler(assignFailed)) {

            pagerRepositories.forEach { repository ->
                launch {
                    repository.getWeatherWithDao(assignFailed) { response ->
                        "localtest, ViewModel , Update from db: ${response.locationId}".debugTag(tag)
                        postWeatherResponse(pagerBeans, response, true)
                    }
                }
            }
        }
    }

    fun loadLocationList() {
        viewModelScope.launch(Dispatchers.Main) {
            val list = locationRepository.getLocationWithDao()
            "localtest, load locationList".debugTag(tag)
            // A copy of the loaded list is posted, so later changes to the repository result do
            // not reach observers.
            locationList.postValue(list.toMutableList())
        }
    }

    fun setPagerList(context: Context, list: List<WeatherPagerBean>) {
        // Both lists are cleared and refilled in the same order, which keeps repository and item
        // indices aligned. The cleared list is the instance pagerLiveData already holds.
        pagerRepositories.clear()
        pagerBeans.clear()

        list.forEach {
            pagerRepositories.add(WeatherPagerRepository(
                    it.name,
                    it.uid,
                    weatherRepository,
                    locationRepository,
                    newsRepository
            ))
            pagerBeans.add(it)
        }

        pagerLiveData.postValue(pagerBeans)

        "localtest, ViewModel , location list update, update all".debugTag(tag)

        // Items start with cached weather right after the new list is posted.
        loadAllWeatherFromDb(context)
    }

    fun loadCurrentLocation(fragment: WeatherFragment) {
        recordLoadStep(LoadStep.START)
        viewModelScope.launch(Dispatchers.Main + CurrentLocationErrorHandler(this@WeatherPageViewModel)) {

            // The cached entry is read before any fresh fix is tried, and is used only when that
            // fix gives null.
            val cacheLocation = locationRepository.getLocationById("weather_current_location_id")

            // Fallback order is fresh fix, then cache (CACHE_LOCATION), then null (DEF_LOCATION).
            val currentLocation = initCurrentLocation(fragment) ?: cacheLocation?.also {
                recordLoadStep(LoadStep.CACHE_LOCATION)
            } ?: run {
                recordLoadStep(LoadStep.DEF_LOCATION)
                null
            }

            this@WeatherPageViewModel.currentLocation.postValue(currentLocation)
        }
    }

    fun updateWeather(context: Context, locationId: String, highPriority: Boolean) {
        // An id with no repository from setPagerList is ignored.
        val pagerRepository = pagerRepositories.find { it.locationId == locationId }
                ?: return

        // Marks the item's response failed and, for low-priority requests only, sets loadState to
        // 2.
        val assignFailed: (String) -> Unit = { id ->
            Analytics.logEventEveryTime("loading_weather_fail")
            "localtest, ViewModel , Update Failed".debugTag(tag)
            viewModelScope.launch(Dispatchers.Main) {
                findTarget(id)?.let {
                    it.weatherResponse?.failed = id
                    postWeatherState(pagerBeans, id, highPriority, 2)
                }
            }
        }

        // An exception from the request goes to UpdateWeatherErrorHandler, which runs assignFailed
        // for this id.
        viewModelScope.launch(Dispatchers.Main + UpdateWeatherErrorHandler(this@WeatherPageViewModel, assignFailed, locationId)) {

            findTarget(locationId)?.let {
                val isLoading = it.isLoading()

                // A low-priority request is dropped while the item is already loading; a
                // high-priority one goes ahead. Missing items pass this check.
                if(!highPriority && isLoading) {
                    "localtest,ViewModel isLoading $locationId, priority = ${it.loadState}".debugTag(tag)
                    return@launch
                }
            }

            "without high priority $locationId, $highPriority".debugTag(tag)

            postWeatherState(pagerBeans, locationId, highPriority, 1)

            Analytics.logEvent("request_wth")

            recordLoadStep(LoadStep.REQUEST_WEATHER)

            pagerRepository.getWeatherWithService(assignFailed) {
                "localtest,ViewModel Update weather from service ok= ${it.locationId}".debugTag(tag)
                reportWeatherLoaded(it.succeedLocation)
                // highPriority is passed as succeed, with priority 2 to mark the request as
                // finished.
                postWeatherResponse(pagerBeans, it, highPriority, 2)
            }
        }
    }

    private suspend fun initCurrentLocation(fragment: WeatherFragment): LocationBean? {
        // Permission, location service and availability must all hold; otherwise
        // loadCurrentLocation falls back to the cache.
        if (!fragment.isGranted() || !fragment.isLocationServiceOn() || !fragment.isAvailable())
            return null

        recordLoadStep(LoadStep.MEET_ALL_CONDITION)
        // Only the second element of the returned pair is used as the location.
        return locationRepository.getCurrentLocation().second.apply {
            initialLocation.postValue(this)
            if(this == null) recordLoadStep(LoadStep.LOCATION_FAILED)
            else recordLoadStep(LoadStep.LOCATION_SUCCEED)
        }
    }

    fun recordLoadStep(step: LoadStep) {
        // The lock makes concurrent first calls share one tracker; recordStep itself runs outside
        // the lock.
        val tracker = synchronized(loadTracker) {
            loadTracker.value ?: createdTracker ?: LoadStepTracker().also {
                createdTracker = it
                loadTracker.postValue(it)
            }
        }
        tracker.recordStep(step)
        // WEATHER_SUCCEED is the final step; it closes the tracker.
        if (step == LoadStep.WEATHER_SUCCEED) {
            tracker.finish()
        }
    }

    class CurrentLocationErrorHandler(
            private val model: WeatherPageViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        /**
         * Posts null so currentLocation observers are still told the lookup ended.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()

            model.currentLocation.postValue(null)
        }
    }

    class LocationErrorHandler(
            private val onError: (String) -> Unit
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The empty id makes loadAllWeatherFromDb mark every item failed, since no single
            // location can be named.
            onError.invoke("")
        }
    }

    /**
     * Exceptions are dropped without logging or any state change; the two handlers below do the
     * same.
     */
    class BannerNewsErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    class NewsStateErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    class AlertErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    class UpdateWeatherErrorHandler(
            private val model: WeatherPageViewModel,
            private val onFailed: (String) -> Unit,
            private val locationId: String
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        /**
         * Logs the exception and marks the location that was being requested as failed.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            "localtest, UpdateWeatherErrorHandler onException: $exception".debugTag(model.tag)
            onFailed.invoke(locationId)
        }
    }
}
