/*
 * Adapts the fragment's onMatchClicked handler to a one-Int-argument callback.
 */
package app.android.seven.livemainpage.ui.offerView

private class MatchClickAction(
    private val fragment: LiveOfferFragment,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) = fragment.onMatchClicked(p1)
}
