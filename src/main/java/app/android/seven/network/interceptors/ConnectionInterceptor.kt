/*
 * Stops a request before it is sent whenever NetworkMonitor reports no connection and throws
 * NoNetworkException to the caller instead.
 */
package app.android.seven.network.interceptors

import app.android.seven.base.util.exeptions.NoNetworkException
import app.android.seven.network.monitor.NetworkMonitor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
Interceptor to check the network connectivity.
 */
class ConnectionInterceptor @Inject constructor(
    private val networkMonitor: NetworkMonitor,
) :
    Interceptor {

    @Throws(NoNetworkException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Connectivity is checked once per request, at the moment intercept runs.
        return when {
            networkMonitor.isConnected() ->
                chain.proceed(request)
            else ->
                throw NoNetworkException()
        }
    }
}
