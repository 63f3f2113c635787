/*
 * Forwards a list of BetsItem and a string unchanged to the fragment's onSportBetClicked handler.
 */
package app.android.seven.livemainpage.ui.offerView

import app.android.seven.livedata.entity.BetsItem

private class SportBetAction(
    private val fragment: LiveOfferFragment,
) : Function2<List<BetsItem>, String, Unit> {
    override fun invoke(p1: List<BetsItem>, p2: String) = fragment.onSportBetClicked(p1, p2)
}
