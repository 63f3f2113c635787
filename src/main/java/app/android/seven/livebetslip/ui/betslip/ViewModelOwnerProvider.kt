/*
 * Casts each producer result to a view model store owner, throwing ClassCastException for any
 * other type.
 */
package app.android.seven.livebetslip.ui.betslip

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
