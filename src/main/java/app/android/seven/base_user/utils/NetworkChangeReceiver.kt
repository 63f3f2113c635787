/*
 * Turns each connectivity broadcast into a Boolean on an RxJava subject.
 */
package app.android.seven.base_user.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import io.reactivex.subjects.PublishSubject

/**
 * Receives connectivity changes while registered and publishes on the shared subject whether a
 * network that reaches the internet is available.
 */
class NetworkChangeReceiver(
    private val context: Context,
    private val netMonitor: PublishSubject<Boolean>
) : BroadcastReceiver() {

    /**
     * The broadcast's own context and intent are not used; the state is read afresh through the
     * constructor's context.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        netMonitor.onNext(isConnected())
    }

    private fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as disconnected.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // The INTERNET capability is the only test made.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
