/*
 * Enables swipe only for holders that are OfferMatchItem, passing their isFavorite flag to the
 * base controller first so its swipe state matches that row.
 */
package app.android.seven.livemainpage.ui.offerView

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.liveBase.response.OfferMatchItem
import app.android.seven.livemainpage.utils.SwipeController

class FavoriteSwipeController(
    swipeWidth: Float,
    context: Context?,
    actions: OfferSwipeActions
) : SwipeController(swipeWidth, context!!, actions) {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Any other holder gets 0 movement flags and cannot be swiped.
        when (viewHolder) {
            is OfferMatchItem -> setIsFavorite(viewHolder.isFavorite)
            else -> return 0
        }
        return super.getMovementFlags(recyclerView, viewHolder)
    }
}
