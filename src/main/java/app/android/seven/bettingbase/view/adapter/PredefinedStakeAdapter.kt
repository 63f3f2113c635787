/*
 * Shows predefined stake amounts as buttons and passes the tapped amount to the callback given to
 * the adapter. On every bind it measures the button width of each stake in the list. When the
 * buttons plus their spacing fit within screenWidth, each item is widened so the free space is
 * shared equally. Otherwise the items wrap their content.
 */
package app.android.seven.bettingbase.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.ListAdapter

import app.android.seven.base.util.formatItToWholeNumberIfPossible
import app.android.seven.bettingbase.R
import app.android.seven.bettingbase.databinding.PredefinedStakeItemHolderBinding
import app.android.seven.bettingbase.utils.PredefinedDiffCallback

class PredefinedStakeAdapter(
    private val predefinedStakeCallback: (Double) -> Unit,
    private val screenWidth: Int
) :
    ListAdapter<Double, PredefinedStakeItemHolder>(PredefinedDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredefinedStakeItemHolder {
        val binding = PredefinedStakeItemHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PredefinedStakeItemHolder(binding, predefinedStakeCallback)
    }

    override fun onBindViewHolder(holder: PredefinedStakeItemHolder, position: Int) {
        // Must run before holder.bind, because measuring overwrites the button text with each
        // stake in the list.
        distributeAnyBlankSpaceAcrossItems(holder, position)

        val stake = getItem(position)
        holder.bind(stake)

    }

    private fun distributeAnyBlankSpaceAcrossItems(
        holder: PredefinedStakeItemHolder,
        position: Int,
    ) {
        val item = getItem(position)
        val totalItems = itemCount
        // This is 10 dp per gap, with one more gap than there are items; at density 2 with 3 items
        // it is 10*2*4 = 80 px, and spacingWidth is then 70.
        val inputStakeWidth = holder.itemView.context.dpToPx() * 2 * (totalItems + 1)
        val spacingWidth = inputStakeWidth - holder.itemView.context.dpToPx()

        // Sum of the measured widths of all stake items
        val predefinedStakeWidth = currentList.sumOf { getItemWidth(it, holder.itemView) }

        if (predefinedStakeWidth + spacingWidth < screenWidth) {
            // Integer division shares the leftover space; for example screenWidth 1080, stakes 600
            // and spacing 70 give (1080-600-70)/3 = 136 px added to the item's own width.
            val extraWidth = (screenWidth - predefinedStakeWidth - spacingWidth) / totalItems
            holder.itemView.layoutParams.width = getItemWidth(item, holder.itemView) + extraWidth
        } else {
            holder.itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Sets the stake text on this holder's own button and measures unconstrained, since a 0 spec
     * is UNSPECIFIED, so the result is the width the text needs.
     */
    private fun getItemWidth(stakeValue: Double, itemView: View): Int {
        itemView.findViewById<Button>(R.id.predefinedStake).text =
            stakeValue.formatItToWholeNumberIfPossible()
        itemView.measure(0, 0)
        return itemView.measuredWidth
    }

    /**
     * Returns 5 dp as pixels, truncated to Int; density 2.75 gives 13.
     */
    private fun Context.dpToPx(): Int {
        val density = this.resources.displayMetrics.density
        return (5 * density).toInt()
    }

}
