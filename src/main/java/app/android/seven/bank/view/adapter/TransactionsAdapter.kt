/*
 * Shows a paged transaction list. The first page replaces existing rows, and later pages are
 * appended. Each bind passes the shared callback to the holder.
 */
package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bank.databinding.ItemTransactionBinding
import app.android.seven.bank.mapper.TransactionAdapterItem
import app.android.seven.bank.view.callback.TransactionsCallback
import app.android.seven.bank.view.viewholder.TransactionViewHolder

class TransactionsAdapter(private val listener: TransactionsCallback) :
    RecyclerView.Adapter<TransactionViewHolder>() {
    /**
     * Rows build up across pages and are cleared only when a first page arrives.
     */
    private val items = mutableListOf<TransactionAdapterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder(
            ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) =
        holder.bind(items[position], listener)

    fun updateItemsList(newItems: List<TransactionAdapterItem>, firstPage: Boolean) {
        // If 20 rows are shown, a later page of 20 makes 40 rows, while a first page of 20 leaves
        // 20. Duplicates across pages are not filtered.
        if (firstPage && items.isNotEmpty()) {
            items.clear()
        }

        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
