/*
 * Tells ListAdapter how to match MarketingSlotLive items across list updates. Identity is decided
 * by id, and the five compared fields decide whether a matched slot must be rebound.
 */
package app.android.seven.livemainpage.utils

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.liveBase.response.MarketingSlotLive

class LiveSlotDiffCallback : DiffUtil.ItemCallback<MarketingSlotLive>() {
    override fun areItemsTheSame(
        oldItem: MarketingSlotLive,
        newItem: MarketingSlotLive
    ): Boolean {
        // Two slots with the same id are treated as one item that moved or changed.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: MarketingSlotLive,
        newItem: MarketingSlotLive
    ): Boolean {
        // For example, the same id with a new eventId counts as changed and is rebound. A change
        // in any field not listed here is not.
        return oldItem.active == newItem.active &&
                oldItem.sportId == newItem.sportId &&
                oldItem.categoryId == newItem.categoryId &&
                oldItem.tournamentId == newItem.tournamentId &&
                oldItem.eventId == newItem.eventId

    }

}
