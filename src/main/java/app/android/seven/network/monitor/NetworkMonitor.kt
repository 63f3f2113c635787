/*
 * Contract for asking whether the device currently has a network connection.
 */
package app.android.seven.network.monitor

interface NetworkMonitor {
    fun isConnected(): Boolean
}
