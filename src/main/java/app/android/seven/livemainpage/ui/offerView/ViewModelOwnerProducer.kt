/*
 * Casts each object the wrapped producer returns to a ViewModelStoreOwner, throwing
 * ClassCastException when it is not one.
 */
package app.android.seven.livemainpage.ui.offerView

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
