/*
 * Shows pending withdrawals with full refreshes only. A whole list can be replaced, or a single
 * row removed by its id. Every bind passes the shared callback to the holder.
 */
package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bank.databinding.ItemPendingWithdrawalBinding
import app.android.seven.bank.response.WithdrawalData
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.bank.view.viewholder.PendingWithdrawalsViewHolder

class PendingWithdrawalsAdapter(private val listener: PendingWithdrawalCallback) :
    RecyclerView.Adapter<PendingWithdrawalsViewHolder>() {

    /**
     * The list is owned here and changed only through updateListData and deleteItemWithId.
     */
    private val items = mutableListOf<WithdrawalData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PendingWithdrawalsViewHolder {
        return PendingWithdrawalsViewHolder(
            ItemPendingWithdrawalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: PendingWithdrawalsViewHolder,
        position: Int
    ) = holder.bind(items[position], listener)

    fun updateListData(withdrawals: List<WithdrawalData>) {
        // Incoming data fully replaces the old rows; nothing is merged.
        if (items.isNotEmpty()) {
            items.clear()
        }

        items.addAll(withdrawals)
        notifyDataSetChanged()
    }

    fun deleteItemWithId(id: String) {
        // Only the first row with a matching id is removed. When no row matches, the list is
        // unchanged, but the full refresh below still runs.
        items.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { index -> items.removeAt(index) }
        notifyDataSetChanged()
    }
}
