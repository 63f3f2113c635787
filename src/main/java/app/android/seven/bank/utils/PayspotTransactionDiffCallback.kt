/*
 * Compares two snapshots of Payspot transactions for DiffUtil. DiffUtil reads both sizes, pairs
 * rows by identity, then checks their contents to work out the adapter updates.
 */
package app.android.seven.bank.utils

import androidx.recyclerview.widget.DiffUtil

import app.android.seven.bank.response.PayspotTransaction

/**
 * Items are matched by transactionId and then compared with equals, so content changes show only if
 * the equality check covers the displayed fields.
 */
class PayspotTransactionDiffCallback(
    private val oldList: List<PayspotTransaction>,
    private val newList: List<PayspotTransaction>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition].transactionId == newList[newItemPosition].transactionId

    /**
     * Asked only for pairs that areItemsTheSame matched; a false result makes the adapter rebind
     * that row in place.
     */
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
}
