/*
 * Binds one prepared transaction item to a row of type, date, amount and event text, and reports a
 * row tap to the callback by the item's reference id.
 */
package app.android.seven.bank.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemTransactionBinding
import app.android.seven.bank.mapper.TransactionAdapterItem
import app.android.seven.bank.view.callback.TransactionsCallback
import app.android.seven.base.R

class TransactionViewHolder(private val binding: ItemTransactionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TransactionAdapterItem, listener: TransactionsCallback) {
        with(binding) {
            tvTransactionItemType.text = item.type
            tvTransactionItemDate.text = item.dateTime
            // The amount is prefixed with the localized amount label and a colon, giving text of
            // the form label: value.
            tvTransactionItemAmount.text = "${root.context.getString(R.string.general_amount)}: ${item.amount}"
            tvTransactionItemEvent.text = item.event

            itemView.setOnClickListener {
                listener.onTransactionItemClick(item.referenceId)
            }
        }
    }
}
