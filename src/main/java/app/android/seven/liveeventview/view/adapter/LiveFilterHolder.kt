/*
 * Binds one bet-group filter chip: its label, an optional new tag, its selected state and a click
 * that reports the group id and position.
 */
package app.android.seven.liveeventview.view.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.R
import app.android.seven.bettingbase.databinding.FilterBetItemBinding
import app.android.seven.liveBase.response.BetGroupFilter
import app.android.seven.liveeventview.callback.LiveFilterCallback

class LiveFilterHolder(
    private val binding: FilterBetItemBinding,
    private val filterCallback: LiveFilterCallback
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(filterData: BetGroupFilter) {
        // The reserved ids "-1", "-2" and "-3" take fixed localized labels instead of the group's
        // own name.
        when (filterData.idBetGroup) {
            "-1" -> binding.tvFilterName.text = itemView.context.getString(R.string.bet_builder)
            "-2" -> binding.tvFilterName.text = itemView.context.getString(R.string.n_i_star)
            "-3" -> binding.tvFilterName.text =
                itemView.context.getString(R.string.general_all)
            else -> binding.tvFilterName.text = filterData.betGroupName
        }
        binding.tvNewTag.isVisible = filterData.hasNewTag
        binding.root.isSelected = filterData.isSelected
        binding.root.setOnClickListener {
            // The position is read when the click happens, so it reflects later list changes. It
            // is NO_POSITION (-1) if the row has already been removed.
            filterCallback.onFilterSelected(filterData.idBetGroup, absoluteAdapterPosition)
        }
    }
}
