/*
 * Lets DiffUtil compute list updates for the bet group filter row. Filters match by id and are
 * redrawn only when their selection, new tag or name changed.
 */
package app.android.seven.liveeventview.utils

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.liveBase.response.BetGroupFilter

class BetGroupFilterDiffCallback(
    private val oldList: List<BetGroupFilter>,
    private val newList: List<BetGroupFilter>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity rests on the group id alone, so a renamed group becomes an in-place change, not a
     * removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].idBetGroup == newList[newItemPosition].idBetGroup
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.isSelected == newItem.isSelected &&
                oldItem.hasNewTag == newItem.hasNewTag &&
                oldItem.betGroupName == newItem.betGroupName
    }
}
