/*
 * Adapts the fragment's tournament collapse/expand handler to an (Int, Boolean) callback,
 * forwarding both arguments unchanged.
 */
package app.android.seven.livemainpage.ui.offerView

private class TournamentCollapseExpandAction(
    private val fragment: LiveOfferFragment,
) : Function2<Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean) = fragment.onTournamentCollapseExpandClicked(p1, p2)
}
