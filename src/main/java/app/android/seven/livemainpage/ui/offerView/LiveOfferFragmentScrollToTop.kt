/*
 * Scrolls only when the view lifecycle is at least STARTED, but always clears the viewModel's
 * pending scroll-to-top flag.
 */
package app.android.seven.livemainpage.ui.offerView

import androidx.lifecycle.Lifecycle

internal fun LiveOfferFragment.scrollToTopIfStarted() {
    if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        scrollToTop()
    }
    viewModel.shouldScrollOfferListToTop.value = false
}
