/*
 * Shows a product as a checkable row and reports ticks and unticks by adapter position through
 * addItems and removeItems. Excluded products show their exclusion date, and the row's root view
 * is disabled.
 */
package app.android.seven.usermodule.view.adapter.viewholder

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.R
import app.android.seven.data.entity.BootProductItem
import app.android.seven.usermodule.databinding.ItemRadioBinding

class SelfExclusionViewHolder(
    private val binding: ItemRadioBinding,
    val addItems: (Int) -> Unit,
    val removeItems: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

    init {
        binding.accbItem.setOnCheckedChangeListener(this)
    }

    fun bindSelfExclusion(bootProductItem: BootProductItem) {
        binding.accbItem.text = if (!bootProductItem.excluded) bootProductItem.title else String.format(
            "%s " + itemView.resources.getString(R.string.general_casino_excluded_until),
            bootProductItem.title, bootProductItem.excludedUntil
        )

        // The listener stays attached here, so if this changes the checked state, addItems or
        // removeItems is called during binding.
        binding.accbItem.isChecked = bootProductItem.selected
        binding.root.isEnabled = !bootProductItem.excluded

    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // The position is read when the box toggles, not captured at bind time.
            addItems(absoluteAdapterPosition)
        } else {
            removeItems(absoluteAdapterPosition)
        }
    }
}
