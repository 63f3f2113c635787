/*
 * Shows pending player-transfer withdrawals in a RecyclerView. It mirrors the payspot adapter. The
 * first load is added with a full refresh, and each later load is diffed against the current rows,
 * so only changes are animated.
 */
package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bank.databinding.ItemPlayerTransferPendingWithdrawalBinding
import app.android.seven.bank.response.PlayerTransferTransaction
import app.android.seven.bank.utils.PlayerTransferTransactionDiffCallback
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.bank.view.viewholder.PlayerTransferPendingWithdrawalsViewHolder

class PlayerTransferPendingWithdrawalsAdapter(private val listener: PendingWithdrawalCallback) :
        RecyclerView.Adapter<PlayerTransferPendingWithdrawalsViewHolder>() {

    /**
     * A mutable list owned by the adapter, replaced in place by updateListData.
     */
    private val items = mutableListOf<PlayerTransferTransaction>()

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): PlayerTransferPendingWithdrawalsViewHolder {
        return PlayerTransferPendingWithdrawalsViewHolder(
                ItemPlayerTransferPendingWithdrawalBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PlayerTransferPendingWithdrawalsViewHolder, position: Int) =
            holder.bind(items[position], listener)

    fun updateListData(withdrawals: List<PlayerTransferTransaction>) {
        // An empty adapter has no old rows to compare, so it skips DiffUtil and redraws
        // everything.
        if (items.isEmpty()) {
            items.addAll(withdrawals)
            notifyDataSetChanged()
            return
        }

        // The diff must be calculated while items still holds the old rows. Clearing first would
        // compare against an empty list.
        val result = DiffUtil.calculateDiff(PlayerTransferTransactionDiffCallback(items, withdrawals))
        items.clear()
        items.addAll(withdrawals)
        // The dispatch comes after the new rows are stored, so any rebind it triggers reads the
        // updated list.
        result.dispatchUpdatesTo(this)
    }
}
