/*
 * Shows bank accounts in a RecyclerView, with one row per item from the current list. Each row
 * holder gets the same click callback, which receives the row's BankAccountItem.
 */
package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemBankAccountBinding
import app.android.seven.bank.response.BankAccountItem
import app.android.seven.bank.view.viewholder.BankAccountViewHolder

class BankAccountsAdapter(
    private var bAccountList: List<BankAccountItem>,
    private val bankClickListener: (BankAccountItem) -> Unit
): RecyclerView.Adapter<BankAccountViewHolder>() {

    override fun getItemCount() :Int = bAccountList.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
        val binding = ItemBankAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankAccountViewHolder(binding, bankClickListener)
    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        holder.bind(bAccountList[position])
    }

    /**
     * This replaces the list reference and redraws every row. No diff is computed, so there are no
     * per-item animations.
     */
    fun updateData(newList: List<BankAccountItem>) {
        bAccountList = newList
        this.notifyDataSetChanged()
    }
}
