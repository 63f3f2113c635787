/*
 * Lists pending withdrawals and shows a loading state on rows whose cancel request is still
 * running. New data is applied with DiffUtil, so only changed rows update. showCancelLoading and
 * hideCancelLoading add or remove a transaction ID in a set, and each bind checks that set. The
 * provider name and callback are passed to every holder when it binds.
 */
package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemDepozitronPendingWithdrawalBinding
import app.android.seven.bank.response.DepozitronTransactionItem
import app.android.seven.bank.utils.DepozitronDiffCallback
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.bank.view.viewholder.DepozitronPendingWithdrawalViewHolder

class DepozitronPendingWithdrawalsAdapter(
    private val callback: PendingWithdrawalCallback
) : RecyclerView.Adapter<DepozitronPendingWithdrawalViewHolder>() {

    private val items = mutableListOf<DepozitronTransactionItem>()
    private val cancelingItems = mutableSetOf<String>() // Transaction IDs that are currently being canceled

    /**
     * setProviderName does not notify the adapter, so rows already shown keep the old name until
     * they are bound again.
     */
    private var providerName: String = "depozitron"

    fun setProviderName(name: String) {
        providerName = name
    }

    fun updateListData(newItems: List<DepozitronTransactionItem>) {
        // The diff has to be computed before items is cleared, because the callback compares
        // against the old contents.
        val diffResult = DiffUtil.calculateDiff(
            DepozitronDiffCallback(items, newItems)
        )
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    fun showCancelLoading(transactionId: String) {
        // The ID is stored even when no row matches it, so the loading state appears if that
        // transaction arrives in a later update.
        cancelingItems.add(transactionId)
        val index = items.indexOfFirst { it.transactionId == transactionId }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    fun hideCancelLoading(transactionId: String) {
        // Only that one ID is removed, and a matching row, if one exists, is redrawn without the
        // loading state.
        cancelingItems.remove(transactionId)
        val index = items.indexOfFirst { it.transactionId == transactionId }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepozitronPendingWithdrawalViewHolder {
        val binding = ItemDepozitronPendingWithdrawalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DepozitronPendingWithdrawalViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DepozitronPendingWithdrawalViewHolder, position: Int) {
        val item = items[position]
        // The canceling flag is worked out again on every bind, so recycled holders never keep
        // another row's loading state.
        val isCanceling = cancelingItems.contains(item.transactionId)
        holder.bind(item, isCanceling, providerName, callback)
    }

    override fun getItemCount(): Int = items.size
}
