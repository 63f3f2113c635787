/*
 * Forwards the start and stop of a lifecycle owner it observes to a BalanceSocketListener, logging
 * each transition.
 */
package app.android.seven.base_user.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber

class BalanceSocketLifeCycleObserver(private val listener: BalanceSocketListener): LifecycleObserver {

    /**
     * Called once the owner reaches ON_START, after the observer is added.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        Timber.i("BalanceSocket Lifecycle Start")
        listener.onStartBalanceSocket()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        Timber.i("BalanceSocket Lifecycle Stop")
        listener.onStopBalanceSocket()
    }
}
