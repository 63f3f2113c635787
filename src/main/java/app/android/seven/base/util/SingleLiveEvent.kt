/*
 * LiveData whose values reach observers at most once, through an atomic pending flag shared by
 * setValue and every wrapped observer.
 */
package app.android.seven.base.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each value once: an observer that subscribes later, or after a
 * configuration change, does not receive the value again.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Cleared by the first delivery after a set, so with several observers only one of them
     * receives each value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
