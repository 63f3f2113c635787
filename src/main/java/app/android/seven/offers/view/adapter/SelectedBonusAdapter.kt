/*
 * Shows SelectedBonus rows in a RecyclerView. ListAdapter diffs each submitted list against the
 * previous one, so callers pass new lists rather than editing one in place. Every holder shares
 * the one onPressFunction.
 */
package app.android.seven.offers.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.android.seven.offers.databinding.ItemSelectedBonusBinding
import app.android.seven.offers.response.SelectedBonus
import app.android.seven.offers.view.adapter.viewholder.SelectedBonusViewHolder

/**
 * The player's selected bonuses; onPressFunction gets the player bonus uuid and the goal key of the
 * pressed row.
 */
class SelectedBonusAdapter(private val onPressFunction: (String, String) -> Unit) :
    ListAdapter<SelectedBonus, SelectedBonusViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedBonusViewHolder {
        val binding =
            ItemSelectedBonusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each view holder gets the adapter's callback at creation, so binding later only swaps
        // the data shown.
        return SelectedBonusViewHolder(binding, onPressFunction)
    }

    override fun onBindViewHolder(holder: SelectedBonusViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectedBonus>() {
            // playerBonusUuid decides row identity, so a bonus whose other fields change is
            // updated in place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: SelectedBonus, newItem: SelectedBonus): Boolean =
                oldItem.playerBonusUuid == newItem.playerBonusUuid

            // Rows are compared with equals on SelectedBonus; rows that match are left untouched
            // and not rebound.
            override fun areContentsTheSame(oldItem: SelectedBonus, newItem: SelectedBonus): Boolean =
                oldItem == newItem
        }
    }
}
