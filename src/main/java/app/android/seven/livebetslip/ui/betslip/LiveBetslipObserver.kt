/*
 * Adapts a plain function into a lifecycle observer that hands every changed value straight to
 * that function.
 */
package app.android.seven.livebetslip.ui.betslip

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveBetslipObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are considered equal.
    override fun equals(other: Any?): Boolean {
        // Any observer that also exposes a function delegate is compared by that delegate, so two
        // wrappers around one function match.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes by the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
