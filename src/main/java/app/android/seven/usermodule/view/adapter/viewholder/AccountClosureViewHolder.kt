/*
 * Shows one closure reason as a checkable row and keeps a StringBuilder, shared with the other
 * rows, in step with what the user ticks. Each toggle edits that builder and passes it to
 * handleStringBuilder.
 */
package app.android.seven.usermodule.view.adapter.viewholder

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.usermodule.databinding.ItemRadioBinding

class AccountClosureViewHolder(
    private val binding: ItemRadioBinding,
    private val accountClosureReasons: StringBuilder,
    val handleStringBuilder: (StringBuilder) -> Unit,

) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

    init {
        binding.accbItem.setOnCheckedChangeListener(this)
    }

    fun bindAccountClosure(name: String) {
        binding.accbItem.text = name
        // The listener is off while the row shows its reason's state, so binding changes no reason.
        binding.accbItem.setOnCheckedChangeListener(null)
        binding.accbItem.isChecked = accountClosureReasons.contains(name)
        binding.accbItem.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            val item = binding.accbItem.text.toString()
            // Each checked reason is appended with a trailing ", ", so ticking A then B gives "A,
            // B, ".
            accountClosureReasons.append(item).append(", ")
        } else {
            val item = binding.accbItem.text.toString()
            val position = accountClosureReasons.indexOf(item)
            val size = position + binding.accbItem.text.length + 1
            accountClosureReasons.delete(position, size)
        }
        // Runs on both ticking and unticking, always with the same shared builder.
        handleStringBuilder(accountClosureReasons)
    }

}
