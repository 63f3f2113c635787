package app.android.seven.base.util.search

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.databinding.ItemCheckboxBinding

/**
 * Each view holder shows a single item of the list as a checkbox.
 */
class SearchDialogViewHolder(private val binding: ItemCheckboxBinding)
    : RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be set before bind(), because bind() copies it into the checkbox.
     */
    var setSelected: Boolean = false

    fun bind(item: String, listener: SearchSelectionCallback?) {
        binding.checkbox.text = item
        binding.checkbox.isChecked = setSelected
        // The listener is replaced on each bind, so a recycled holder reports only its current
        // item.
        binding.root.setOnClickListener {
            listener?.oSearchItemClick(item)
        }
    }
}
