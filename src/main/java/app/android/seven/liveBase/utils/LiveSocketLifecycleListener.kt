/*
 * Callbacks that LiveSocketLifeObserver invokes on lifecycle start and stop.
 */
package app.android.seven.liveBase.utils

interface LiveSocketLifecycleListener {
    fun onStartSocket()
    fun onStopSocket()
}
