/*
 * Compares two snapshots of Depozitron transaction items for DiffUtil. DiffUtil reads both sizes,
 * pairs rows by identity, then checks their contents to work out the adapter updates.
 */
package app.android.seven.bank.utils

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.bank.response.DepozitronTransactionItem

/**
 * Items are matched by transactionId and then compared with equals, so a status or code change
 * rebinds the row.
 */
class DepozitronDiffCallback(
    private val oldList: List<DepozitronTransactionItem>,
    private val newList: List<DepozitronTransactionItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * A row whose transactionId appears in both lists counts as the same item, even if its
     * position moved.
     */
    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition].transactionId == newList[newItemPosition].transactionId

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
}
