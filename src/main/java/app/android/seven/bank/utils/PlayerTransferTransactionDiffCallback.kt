/*
 * Lets DiffUtil compare two transfer lists. Items count as the same entry when their transferId
 * values are equal, and their contents count as unchanged only when the whole objects are equal.
 */
package app.android.seven.bank.utils

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.bank.response.PlayerTransferTransaction

class PlayerTransferTransactionDiffCallback(
    private val oldList: List<PlayerTransferTransaction>,
    private val newList: List<PlayerTransferTransaction>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition].transferId == newList[newItemPosition].transferId

    /**
     * If an entry keeps its transferId but any other field changes, it is reported as changed, so
     * its row is rebound instead of moved.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
}
