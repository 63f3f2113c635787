/*
 * Shows pending payspot withdrawals. The first load fills the list and redraws everything. Later
 * loads are diffed against the current rows, so only changed rows are animated. The same callback
 * goes to every bind.
 */
package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bank.databinding.ItemPayspotPendingWithdrawalBinding
import app.android.seven.bank.response.PayspotTransaction
import app.android.seven.bank.utils.PayspotTransactionDiffCallback
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.bank.view.viewholder.PayspotPendingWithdrawalsViewHolder

class PayspotPendingWithdrawalsAdapter(private val listener: PendingWithdrawalCallback) :
        RecyclerView.Adapter<PayspotPendingWithdrawalsViewHolder>() {

    /**
     * A mutable list owned by the adapter; only updateListData changes it.
     */
    private val items = mutableListOf<PayspotTransaction>()

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): PayspotPendingWithdrawalsViewHolder {
        return PayspotPendingWithdrawalsViewHolder(
                ItemPayspotPendingWithdrawalBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PayspotPendingWithdrawalsViewHolder, position: Int) =
            holder.bind(items[position], listener)

    fun updateListData(withdrawals: List<PayspotTransaction>) {
        // When nothing is shown yet, there is nothing to diff against, so the new list is added
        // directly with a full refresh.
        if (items.isEmpty()) {
            items.addAll(withdrawals)
            notifyDataSetChanged()
            return
        }
        // The diff is worked out from the current contents before they are replaced.
        val result = DiffUtil.calculateDiff(PayspotTransactionDiffCallback(items, withdrawals))
        items.clear()
        items.addAll(withdrawals)
        // Updates are dispatched only after items holds the new list, so rebinds triggered by the
        // dispatch read the new data.
        result.dispatchUpdatesTo(this)
    }
}
