/*
 * Shows marketing slot items in a RecyclerView, giving every inflated HeaderSlotItem the same
 * click callback and binding it to the item at its position; HeaderSlotDiffCallback diffs list
 * updates.
 */
package app.android.seven.casinointegration.ui.game

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.android.seven.casinointegration.databinding.HeaderSlotItemBinding
import app.android.seven.casinointegration.util.HeaderSlotDiffCallback
import app.android.seven.data.entity.MarketingSlotItem

class HeaderSlotAdapter(private val onSlotClickListener: ((clickPath: String) -> Unit)): ListAdapter<MarketingSlotItem, HeaderSlotItem>(HeaderSlotDiffCallback()) {
    /**
     * Inflated with attachToParent false because RecyclerView attaches row views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderSlotItem =
        HeaderSlotItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { HeaderSlotItem(it, onSlotClickListener) }

    override fun onBindViewHolder(holder: HeaderSlotItem, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Ids come from the item's own id, and RecyclerView uses them only when stable ids are
     * enabled.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()
}
