/*
 * Adapts onMatchBetClicked to an (Int, String, String) callback, passing the three arguments
 * through in order.
 */
package app.android.seven.livemainpage.ui.offerView

private class MatchBetClickAction(
    private val fragment: LiveOfferFragment,
) : Function3<Int, String, String, Unit> {
    override fun invoke(p1: Int, p2: String, p3: String) = fragment.onMatchBetClicked(p1, p2, p3)
}
