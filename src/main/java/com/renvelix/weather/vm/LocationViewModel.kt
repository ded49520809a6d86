/*
 * Exposes saved locations, the current location and search results to the UI as LiveData, filling
 * each from LocationRepository on Dispatchers.IO and publishing with postValue. Adding a searched
 * location either reuses a stored match or renumbers the whole list, stores it, and then registers
 * it as a notice location through UserRepository. Each change to notice locations first sets the
 * MMKV flag pref_need_sync_notice_location. Failed or skipped additions and deletions fall back to
 * syncNoticeLocation, which sends the full saved list except the current location. Coroutine
 * failures go to small CoroutineExceptionHandler classes instead of crashing.
 */
package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import bus.MessageDispatcher
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.model.LocationAndWeatherBean
import com.renvelix.weather.repository.LocationRepository
import com.renvelix.weather.repository.UserRepository
import com.tencent.mmkv.MMKV
import event.LocationSortEvent
import java.util.UUID
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationViewModel(
    private val repository: LocationRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val locationList: MutableLiveData<List<LocationAndWeatherBean>> = MutableLiveData()
    /**
     * The first element echoes the query so observers can match results to the text that produced
     * them. The whole value becomes null when the search fails.
     */
    val searchResults: MutableLiveData<Pair<String, List<LocationBean>>> = MutableLiveData()
    val currentLocation: MutableLiveData<LocationBean> = MutableLiveData()

    fun getCurrLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            currentLocation.postValue(repository.getCurrentLocationWithDao())
        }
    }

    fun getLocationAndWeather() {
        viewModelScope.launch(Dispatchers.IO) {
            locationList.postValue(repository.getLocationsAndWeather())
        }
    }

    fun getSearchLocationList(searchText: String) {
        // The handler is attached under CoroutineExceptionHandler.Key, so an uncaught error from
        // the request reaches SearchExceptionHandler rather than crashing the app.
        viewModelScope.launch(Dispatchers.IO + SearchExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            searchResults.postValue(
                Pair(searchText, repository.requestSearchLocation(searchText))
            )
        }
    }

    class SearchExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val viewModel: LocationViewModel
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.searchResults.postValue(null)
        }
    }

    fun updateSortByLocationId(locationBean: List<Pair<String, Int>>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateSortByLocationId(locationBean)
        }
    }

    fun insertSearchLocation(searchLocations: LocationBean, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null and empty address parts are both passed as "". This matches how stored rows are
            // normalised below, so a location saved earlier is found again.
            repository.getLocationByAddressName(
                searchLocations.country.takeUnless { it.isNullOrEmpty() } ?: "",
                searchLocations.province.takeUnless { it.isNullOrEmpty() } ?: "",
                searchLocations.city.takeUnless { it.isNullOrEmpty() } ?: "",
                searchLocations.district.takeUnless { it.isNullOrEmpty() } ?: "",
                searchLocations.street.takeUnless { it.isNullOrEmpty() } ?: "",
                searchLocations.name.takeUnless { it.isNullOrEmpty() } ?: ""
            )?.let {
                // A match means the location is already saved. Nothing is inserted, and only its
                // existing sort is announced before the callback.
                MessageDispatcher.getDefault().post(LocationSortEvent(it.sort, 1))
                callback()
            } ?: run {
                // local_location_uid must be set before storing, because addUserNoticeLocation
                // finds the saved row by this value.
                if (searchLocations.location_uid.isEmpty()) {
                    searchLocations.local_location_uid = UUID.randomUUID().toString()
                } else {
                    searchLocations.local_location_uid = searchLocations.location_uid
                }
                var currLocation = repository.getCurrentLocationWithDao()
                var datas = repository.getLocationWithDao() as ArrayList<LocationBean>
                // Every stored row is renumbered, with the new location appended last. With a
                // current location, two saved rows plus the new one get sorts -1, 1, 2. Without
                // one, three rows get 1, 2, 3.
                if (datas.size > 0) {
                    datas.add(searchLocations)
                    datas.let {
                        it.forEachIndexed {index, it ->
                            // With a current location the first entry gets sort -1
                            if (currLocation != null) {
                                it.sort = if (index == 0) -1 else index
                            } else {
                                it.sort = index + 1
                            }

                            it.country =
                                if (it.country.isNullOrEmpty()) "" else it.country;
                            it.province =
                                if (it.province.isNullOrEmpty()) "" else it.province;
                            it.city = if (it.city.isNullOrEmpty()) "" else it.city;
                            it.district =
                                if (it.district.isNullOrEmpty()) "" else it.district;
                            it.street = if (it.street.isNullOrEmpty()) "" else it.street;
                            it.name = if (it.name.isNullOrEmpty()) "" else it.name;
                        }

                    }
                } else {
                    // An empty table makes the new location the only row, with sort 1.
                    searchLocations.sort = 1
                    datas.add(searchLocations)
                }
                //本地数据库存储
                repository.insertSearchLocation(datas)
                // This runs after the insert so the lookup in addUserNoticeLocation can see the
                // new row.
                addUserNoticeLocation(searchLocations)
                MessageDispatcher.getDefault().post(LocationSortEvent(searchLocations.sort, 1))
                callback()
            }
        }
    }

    fun addUserNoticeLocation(location: LocationBean) {
        // The flag is set before any network work, so a pending sync is recorded even if the
        // coroutine below fails. Nothing in this class sets it back to false.
        MMKV.defaultMMKV().encode("pref_need_sync_notice_location", true)
        val syncCallback = {
            syncNoticeLocation()
        }
        viewModelScope.launch(Dispatchers.IO + NoticeExceptionHandler(CoroutineExceptionHandler.Key, syncCallback)) {
            // The same syncCallback is handed to UserRepository and also used as the fallback. A
            // full sync runs instead of the single add when the stored row is not found or the add
            // throws.
            repository.getLocationsAndWeather().find { it.local_location_uid == location.local_location_uid }
                ?.let {
                    userRepository.addUserNoticeLocation(
                        it, syncCallback
                    )
                } ?: syncCallback()
        }
    }

    class NoticeExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val callback: () -> Unit
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            callback()
        }
    }

    fun deleteCityByLocationId(locationId: String, callback: ((Boolean) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback gets true when at least one row was deleted. It runs on the IO thread,
            // so callers must switch threads before touching views.
            val deleteCount = repository.deleteCityByLocationId(locationId)
            callback?.invoke(deleteCount != 0)
        }
    }

    fun deleteUserNoticeLocation(location: LocationAndWeatherBean?) {
        // A null location returns before the sync flag is set, so no sync is recorded.
        if (location == null) return
        MMKV.defaultMMKV().encode("pref_need_sync_notice_location", true)
        val syncCallback = {
            syncNoticeLocation()
        }
        viewModelScope.launch(Dispatchers.IO + DeleteNoticeExceptionHandler(CoroutineExceptionHandler.Key, syncCallback)) {
            // Any uncaught exception from the delete triggers a full sync through
            // DeleteNoticeExceptionHandler.
            userRepository.deleteUserNoticeLocation(location, syncCallback)
        }
    }

    class DeleteNoticeExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val callback: () -> Unit
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            callback()
        }
    }

    fun syncNoticeLocation() {
        MMKV.defaultMMKV().encode("pref_need_sync_notice_location", true)
        viewModelScope.launch(Dispatchers.IO + SyncNoticeExceptionHandler(CoroutineExceptionHandler.Key)) {
            // The current location is left out of the synced notice locations
            userRepository.syncNoticeLocation(repository.getLocationsAndWeather().filter {
                it.local_location_uid != "weather_current_location_id"
            })
        }
    }

    class SyncNoticeExceptionHandler(
        key: CoroutineExceptionHandler.Key
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Every uncaught exception from the sync coroutine is swallowed here, with nothing logged
         * or posted. The MMKV flag set in syncNoticeLocation is the only trace left of a sync that
         * did not finish.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
