/*
 * Exposes the fragment's interactive stream header click handler as a one-argument Boolean
 * callback.
 */
package app.android.seven.livemainpage.ui.offerView

private class InteractiveStreamHeaderAction(
    private val fragment: LiveOfferFragment,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = fragment.onInteractiveStreamHeaderClicked(p1)
}
