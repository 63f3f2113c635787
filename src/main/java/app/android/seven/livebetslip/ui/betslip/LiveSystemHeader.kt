/*
 * Header row that toggles the list of system combinations. bind shows the arrow and label for the
 * current expanded state, and a tap asks SystemCallback for the opposite state. The row never
 * changes its own views; they change only when bind or setHeaderText runs again.
 */
package app.android.seven.livebetslip.ui.betslip

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.R
import app.android.seven.bettingbase.databinding.SystemHeaderItemBinding
import app.android.seven.livebetslip.callback.SystemCallback
import app.android.seven.livedata.entity.SystemHeader

class LiveSystemHeader(private val binding : SystemHeaderItemBinding,
                       private val systemCallback: SystemCallback
): RecyclerView.ViewHolder(binding.root) {
    fun bind(sHeaderData: SystemHeader) {
        setHeaderText(sHeaderData.isExpanded)
        binding.root.setOnClickListener {
            // sHeaderData is captured at bind time, so repeated taps before a rebind all send the
            // same value.
            systemCallback.systemHeaderClickListener(!sHeaderData.isExpanded)
        }
    }

    fun setHeaderText(isExpanded: Boolean) {
        if (isExpanded) {
            binding.arrowImg.setImageResource(R.drawable.collapse)
            binding.tvCombinationText.text = binding.root.resources.getString(R.string.ticket_hide_combinations)
        } else {
            binding.arrowImg.setImageResource(R.drawable.expand)
            binding.tvCombinationText.text = binding.root.resources.getString(R.string.ticket_show_combinations)
        }
    }
}
