/*
 * Adapts a plain Kotlin function into a LiveData observer, passing each changed value straight to
 * that function.
 */
package app.android.seven.livemainpage.ui.offerView

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class OfferObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Equality and hashing both rest on the wrapped function, so two adapters around the same
        // lambda are equal; any other kind of object compares unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
