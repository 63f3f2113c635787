/*
 * Lists Transaction records in a RecyclerView. Each row inflates an ItemBonusTransactionBinding,
 * and TransactionViewHolder.bind fills it from the record at that position.
 */
package app.android.seven.offers.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.offers.databinding.ItemBonusTransactionBinding
import app.android.seven.offers.response.Transaction
import app.android.seven.offers.view.adapter.viewholder.TransactionViewHolder

/**
 * getItemCount reads the passed ArrayList live. If its owner changes that list, the owner must
 * call a notify method on this adapter before the view reflects it.
 */
class TransactionAdapter(private val transactionList: ArrayList<Transaction>) :
    RecyclerView.Adapter<TransactionViewHolder>() {
    override fun getItemCount(): Int = transactionList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding =
            ItemBonusTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TransactionViewHolder(binding)
    }

    /**
     * The position indexes transactionList directly, so the list must not shrink without a notify
     * call first.
     */
    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(transactionList[position])
    }
}
