/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two adapters around the same function instance compare as equal observers.
 */
package app.android.seven.liveBase.utils

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveWorkerObserverAdapter<T>(private val function: (T) -> Unit)
    : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?) =
        (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
