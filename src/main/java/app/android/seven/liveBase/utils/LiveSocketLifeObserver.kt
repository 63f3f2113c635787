/*
 * Forwards a lifecycle owner's start and stop events to a socket listener and logs each
 * transition.
 */
package app.android.seven.liveBase.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import timber.log.Timber

class LiveSocketLifeObserver(private val actionListener: LiveSocketLifecycleListener) :
    LifecycleObserver {

    /**
     * Fires on every ON_START, so onStartSocket is called again after each stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        Timber.i("START IT")
        actionListener.onStartSocket()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        Timber.i("STOP IT")
        actionListener.onStopSocket()
    }
}
