/*
 * Shows vouchers and reports the chosen one through selectionListener. The current
 * selectionEnabled flag is passed into every bind, so toggling it redraws all rows.
 */
package app.android.seven.bank.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bank.databinding.ItemVoucherBinding
import app.android.seven.bank.mapper.MtsVoucherData
import app.android.seven.bank.view.viewholder.VoucherViewHolder

/**
 * The listener goes to each view holder at creation, while the selection flag is read at bind time
 * and so can change later.
 */
class VoucherAdapter(
    private var data: List<MtsVoucherData>,
    private var selectionEnabled: Boolean = true,
    private val selectionListener: (MtsVoucherData) -> Unit
) : RecyclerView.Adapter<VoucherViewHolder>() {

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        return VoucherViewHolder(
            ItemVoucherBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), selectionListener
        )
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) =
        holder.bind(data[position], selectionEnabled)

    /**
     * The list reference is swapped and all rows redraw. There is no diffing and no appending.
     */
    fun addNewData(newData: List<MtsVoucherData>) {
        data = newData
        notifyDataSetChanged()
    }

    /**
     * All rows rebind so each holder picks up the new selection state.
     */
    fun updateSelectionStatus(isEnabled: Boolean) {
        selectionEnabled = isEnabled
        notifyDataSetChanged()
    }
}
