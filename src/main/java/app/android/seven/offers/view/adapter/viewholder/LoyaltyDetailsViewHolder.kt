/*
 * Fills one loyalty-details row from a Competition. The round display id and the points are shown
 * as text, and both ends of the period are formatted by the Competition's own getDate.
 */
package app.android.seven.offers.view.adapter.viewholder

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.offers.databinding.ItemLoyaltyDetailsBinding
import app.android.seven.offers.response.Competition

class LoyaltyDetailsViewHolder(private val binding: ItemLoyaltyDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(competition: Competition) {
        binding.apply {
            tvRound.text = competition.roundDisplayId.toString()
            tvPoints.text = competition.points.toString()
            // dateTimeFrom and dateTimeUntil go through the same getDate, so both ends of the
            // period share one format.
            tvPeriodFrom.text = competition.getDate(competition.dateTimeFrom)
            tvPeriodTo.text = competition.getDate(competition.dateTimeUntil)
        }
    }
}
