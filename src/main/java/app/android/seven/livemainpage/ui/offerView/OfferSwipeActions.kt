/*
 * Handles the swipe controller's left-button click by marking the given match id as a favorite
 * through the fragment's viewModel.
 */
package app.android.seven.livemainpage.ui.offerView

import app.android.seven.livemainpage.utils.SwipeControllerActions

class OfferSwipeActions(private val fragment: LiveOfferFragment) : SwipeControllerActions() {

    override fun onLeftClicked(matchId: Int) {
        fragment.viewModel.setMatchAsFavorite(matchId)
    }
}
