/*
 * Lets DiffUtil compare two HeaderSlotData values as a list of at most one item: a non-empty
 * slotList counts as one item, an empty one as none.
 */
package app.android.seven.casinointegration.util

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.casinointegration.data.payload.HeaderSlotData

class HeaderSlotHolderDiffCallback(
    private val oldList: HeaderSlotData,
    private val newList: HeaderSlotData
) : DiffUtil.Callback() {

    override fun getOldListSize() = if (oldList.slotList.isNotEmpty()) 1 else 0

    override fun getNewListSize() = if (newList.slotList.isNotEmpty()) 1 else 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The single item counts as the same when both slot lists have equal length, e.g. 3 and 3.
        return oldList.slotList.size == newList.slotList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.slotList.isEmpty() || newList.slotList.isEmpty()
    }
}
