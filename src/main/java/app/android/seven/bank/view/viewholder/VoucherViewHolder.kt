/*
 * Renders a voucher's full value and selected flag on the row button and reports row taps to the
 * listener.
 */
package app.android.seven.bank.view.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.bank.databinding.ItemVoucherBinding
import app.android.seven.bank.mapper.MtsVoucherData

class VoucherViewHolder(
    private val binding: ItemVoucherBinding,
    private val selectionListener: (MtsVoucherData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(voucherItem: MtsVoucherData, isSelectionEnabled: Boolean) {
        binding.btnVoucher.text = voucherItem.fullValue
        binding.btnVoucher.isSelected = voucherItem.isSelected
        binding.root.setOnClickListener {
            // The flag is captured at bind time, so changing it takes a rebind; while it is false,
            // taps do nothing.
            if (isSelectionEnabled) {
                selectionListener(voucherItem)
            }
        }
    }
}
