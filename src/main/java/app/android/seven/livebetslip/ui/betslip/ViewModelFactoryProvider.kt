/*
 * Chooses the view model factory: the owner's default factory when it has one, otherwise the
 * fragment's own default factory.
 */
package app.android.seven.livebetslip.ui.betslip

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner resolves it on the first call; later calls reuse that same owner.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                // Owners without a default factory fall back to the fragment, so a factory is
                // always returned.
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
