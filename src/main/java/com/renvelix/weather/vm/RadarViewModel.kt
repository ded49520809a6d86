/*
 * Exposes a mutable LiveData holding a LocationBean, with a LocationRepository kept privately
 * alongside it.
 */
package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.repository.LocationRepository

class RadarViewModel(private val repository: LocationRepository) : BaseViewModel() {
    val location = MutableLiveData<LocationBean>()
}
