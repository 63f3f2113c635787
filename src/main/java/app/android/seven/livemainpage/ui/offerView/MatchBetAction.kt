/*
 * Lets the fragment's onMatchBetClicked be passed as an (Int, String, String) callback, with the
 * arguments forwarded in order.
 */
package app.android.seven.livemainpage.ui.offerView

private class MatchBetAction(
    private val fragment: LiveOfferFragment,
) : Function3<Int, String, String, Unit> {
    override fun invoke(p1: Int, p2: String, p3: String) =
        fragment.onMatchBetClicked(p1, p2, p3)
}
