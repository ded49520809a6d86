/*
 * Keeps a LiveData of string-tagged locations and a separate mutable list of the same pair type,
 * next to a test location repository and a user repository.
 */
package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.repository.TestLocationRepository
import com.renvelix.weather.repository.UserRepository

class TestViewModel(
    val locationRepository: TestLocationRepository,
    val userRepository: UserRepository
) : BaseViewModel() {
    val locationLiveData = MutableLiveData<List<Pair<String, LocationBean>>>()
    /**
     * This plain list is not observable, so its changes reach observers only when locationLiveData
     * is set.
     */
    val locations = mutableListOf<Pair<String, LocationBean>>()
}
