/*
 * Compares two lists of system rows, each holding a header, an item or neither, so that DiffUtil
 * can compute RecyclerView updates. The identity, content and payload checks all read the same
 * header and item from each position. The payload tells the bound view which flags changed.
 */
package app.android.seven.livebetslip.utils

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.livedata.entity.SystemAdapterData

class LiveSystemDiffCallback(
    private val oldList: List<SystemAdapterData>,
    private val newList: List<SystemAdapterData>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * A header matches only another header with the same isExpanded, an item matches another item
     * with the same n, and a row with neither always matches.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldHeader = oldList[oldItemPosition].systemHeader
        val newHeader = newList[newItemPosition].systemHeader
        val oldItem = oldList[oldItemPosition].systemItem
        val newItem = newList[newItemPosition].systemItem

        return when {
            oldHeader != null -> newHeader != null && oldHeader.isExpanded == newHeader.isExpanded
            oldItem != null -> newItem != null && oldItem.n == newItem.n
            else -> true
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldHeader = oldList[oldItemPosition].systemHeader
        val newHeader = newList[newItemPosition].systemHeader
        val oldItem = oldList[oldItemPosition].systemItem
        val newItem = newList[newItemPosition].systemItem

        // Safe calls treat null as equal to null, so two header rows without items compare as
        // equal on every item field.
        if (oldHeader?.isExpanded != newHeader?.isExpanded) return false

        return oldItem?.comboNum == newItem?.comboNum && oldItem?.isSelected == newItem?.isSelected &&
                oldItem?.fixCount == newItem?.fixCount && oldItem?.n == newItem?.n && oldItem?.showIt == newItem?.showIt
    }

    /**
     * Returns a set of LiveSystemPayload values, or null when no tracked flag changed, which makes
     * DiffUtil fall back to a full rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val payloadList = mutableSetOf<LiveSystemPayload>()
        val oldHeader = oldList[oldItemPosition].systemHeader
        val newHeader = newList[newItemPosition].systemHeader
        val oldItem = oldList[oldItemPosition].systemItem
        val newItem = newList[newItemPosition].systemItem

        if (oldHeader?.isExpanded != newHeader?.isExpanded){
            payloadList.add(LiveSystemPayload.HEADER_EXPANDED)
        }

        if (oldItem?.isSelected != newItem?.isSelected){
            payloadList.add(LiveSystemPayload.SYSTEM_SELECTED)
        }

        return if (payloadList.isEmpty()) null else payloadList
    }
}
