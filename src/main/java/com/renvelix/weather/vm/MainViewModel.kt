package com.renvelix.weather.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The state the weather home and the news screens share: whether notifications are allowed.
 */
class MainViewModel : ViewModel() {
    val notificationEnabled = MutableLiveData<Boolean>()

    /** Fires when the notification permission is granted, so the resident-news card goes away. */
    val removeResidentNewsLiveData = MutableLiveData<Unit>()

    fun setNotificationEnabled(enabled: Boolean) {
        notificationEnabled.value = enabled
    }

    fun updateNotificationPermission(granted: Boolean) {
        setNotificationEnabled(granted)
        if (granted) {
            removeResidentNewsLiveData.value = Unit
        }
    }
}
