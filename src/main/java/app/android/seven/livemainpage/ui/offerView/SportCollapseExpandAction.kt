/*
 * Adapts the fragment's sport collapse/expand handler to an (Int, Boolean) callback, forwarding
 * both arguments.
 */
package app.android.seven.livemainpage.ui.offerView

private class SportCollapseExpandAction(
    private val fragment: LiveOfferFragment,
) : Function2<Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean) = fragment.onSportCollapseExpandClicked(p1, p2)
}
