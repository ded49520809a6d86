package home

import com.blankj.utilcode.util.NetworkUtils

/** What the weather home screen passes on to its weather page. */
interface WeatherCallback {
    fun onNetworkChanged(networkType: NetworkUtils.NetworkType)

    fun updateLocationState()

    fun refresh()
}
