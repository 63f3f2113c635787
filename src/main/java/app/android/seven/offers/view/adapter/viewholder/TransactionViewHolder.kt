/*
 * Fills one transaction row with the timestamp formatted by the Transaction's getDate. amount and
 * stakeProgres each go through numberFormatter and are placed in a string template before being
 * set as text.
 */
package app.android.seven.offers.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.util.numberFormatter
import app.android.seven.offers.databinding.ItemBonusTransactionBinding
import app.android.seven.offers.response.Transaction

class TransactionViewHolder(private val binding: ItemBonusTransactionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(transaction: Transaction) {
        binding.apply {
            tvDate.text = transaction.getDate(transaction.timestamp)
            tvAmount.text = "${transaction.amount.numberFormatter()}"
            tvStake.text = "${transaction.stakeProgres.numberFormatter()}"
        }
    }
}
