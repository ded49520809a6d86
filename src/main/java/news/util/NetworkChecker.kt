package news.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Utility object to check the device's network connectivity status.
 *
 * This object provides a method to verify if the device currently has internet access
 * using the system's connectivity manager.
 */
object NetworkChecker {

    /**
     * Checks whether the device currently has an active internet connection.
     *
     * This uses [ConnectivityManager] and [NetworkCapabilities] to verify if the active
     * network has the capability [NetworkCapabilities.NET_CAPABILITY_INTERNET].
     *
     * @param context The context used to access system services.
     * @return `true` if the device is connected to the internet, otherwise `false`.
     */
    fun hasInternet(
        context: Context
    ): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork needs API 23 and the network-state permission; no active network means
        // false.
        val network = connectivityManager.activeNetwork ?: return false
        // Capabilities can be null if the network dropped after the previous call.
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false

        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that
        // access was validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
