/*
 * Reports whether the device's active network advertises internet capability. The check runs fresh
 * on every call, with nothing cached.
 */
package app.android.seven.network.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Asks the system at each call whether the active network can reach the internet.
 */
class LiveNetworkMonitor @Inject constructor(
    @ApplicationContext private val context: Context
) : NetworkMonitor {

    override fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, for example in airplane mode, the answer is false.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that a
        // request will succeed; a captive portal network can still report true.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
