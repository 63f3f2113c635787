package app.android.seven.liveeventview.viewModel

import app.android.seven.livedata.entity.LiveFavoriteBetItem

/**
 * One-shot action that persists `(add | delete)` of a [LiveFavoriteBetItem] at [idBet].
 * Used by [LiveEventViewModel.setBetAsFavorite].
 */
private class SetBetAsFavoriteAction(
    private val fav: Boolean,
    private val viewModel: LiveEventViewModel,
    private val idBet: String
) {

    suspend fun run() {
        if (fav) {
            // Only the id is set, so add and delete both match on `idBet`.
            viewModel.liveDataBase.liveFavoriteBetDao()
                .addFavoriteBet(LiveFavoriteBetItem(idBet = idBet))
        } else {
            viewModel.liveDataBase.liveFavoriteBetDao()
                .deleteFavoriteBet(LiveFavoriteBetItem(idBet = idBet))
        }
    }
}
