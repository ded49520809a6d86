/*
 * Resolves the current location through the repository on the IO dispatcher, stores it when one is
 * found, and publishes the resulting pair through locationResult.
 */
package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.repository.LocationRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RequestLocationViewModel(val localRepository: LocationRepository) : BaseViewModel() {
    /**
     * The pair is posted exactly as the repository returns it; the failure path posts 255 paired
     * with null.
     */
    val locationResult: MutableLiveData<Pair<Int, LocationBean?>> = MutableLiveData()

    fun getCurrentLocation() {
        val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
            throwable.printStackTrace()
            // postValue is used because the handler may run off the main thread.
            locationResult.postValue(Pair(255, null))
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val location = localRepository.getCurrentLocation()
            // Only a non-null location is stored, but the pair is posted either way.
            location.second?.run { localRepository.insertLocation(this) }
            locationResult.postValue(location)
        }
    }
}
