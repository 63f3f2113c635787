/*
 * Shows uploaded bank documents in a RecyclerView. Each holder gets the removal callback, which
 * takes a String and an Int from the holder.
 */
package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemBankDocumentBinding
import app.android.seven.bank.mapper.BankDocumentItem
import app.android.seven.bank.view.viewholder.BankDocumentViewHolder

class BankDocumentAdapter(
    private var documentList: List<BankDocumentItem>,
    private val documentRemovalClickListener: (String, Int) -> Unit
): RecyclerView.Adapter<BankDocumentViewHolder>() {

    override fun getItemCount() :Int = documentList.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankDocumentViewHolder {
        val binding = ItemBankDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankDocumentViewHolder(binding, documentRemovalClickListener)
    }

    override fun onBindViewHolder(holder: BankDocumentViewHolder, position: Int) {
        holder.bind(documentList[position])
    }

    /**
     * This swaps in the new list and redraws all rows with notifyDataSetChanged. No diff is
     * computed, so existing rows are not matched to new ones.
     */
    fun uploadData(newList: List<BankDocumentItem>) {
        documentList = newList
        this.notifyDataSetChanged()
    }
}
