/*
 * Shows one system-bet option row. bind writes the option label and the combination count, sets
 * the checked state from the item, wires the clicks and takes the stake input out of use. Any
 * click reports the option's n, together with the checkbox's current checked state, to
 * SystemCallback. The adapter also calls setSystemAsSelected on its own when only the checked
 * state needs refreshing.
 */
package app.android.seven.livebetslip.ui.betslip

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.base.R
import app.android.seven.base.util.remove
import app.android.seven.bettingbase.databinding.SystemItemBinding
import app.android.seven.livebetslip.callback.SystemCallback
import app.android.seven.livedata.entity.SystemItem

class LiveSystemItem(
    private val binding: SystemItemBinding,
    private val systemCallback: SystemCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        sItem: SystemItem,
    ): View = binding.run {
        // With fixCount 2, n 3 and max 5, the label is "2" plus the fix text, then " + 3/5"; with
        // fixCount 0 it is just "3/5".
        acbSystemOption.text = if (sItem.fixCount > 0) {
            String.format(
                "%s + %s/%s",
                sItem.fixCount.toString() + root.resources.getString(R.string.general_bet_fix),
                sItem.n.toString(),
                sItem.max.toString()
            )
        } else {
            String.format("%s/%s", sItem.n.toString(), sItem.max.toString())
        }
        setSystemAsSelected(sItem.isSelected)
        acbSystemOption.setOnClickListener {
            systemSelected(binding, sItem)
        }

        root.setOnClickListener {
            // The row click flips the checkbox before reporting, so the callback receives the new
            // state rather than the old one.
            acbSystemOption.isChecked = !acbSystemOption.isChecked
            systemSelected(binding, sItem)
        }
        tvNumberOfCombinations.text = String.format(
            root.context.getString(R.string.short_combinations),
            sItem.comboNum
        )
        etSystemStake.isEnabled = false
        etSystemStake.remove()
    }

    fun setSystemAsSelected(isSelected: Boolean) {
        binding.acbSystemOption.isChecked = isSelected
    }

    private fun systemSelected(itemBinding: SystemItemBinding, sItem: SystemItem) {
        systemCallback.systemSelectedListener(
            sItem.n,
            itemBinding.acbSystemOption.isChecked
        )
    }
}
