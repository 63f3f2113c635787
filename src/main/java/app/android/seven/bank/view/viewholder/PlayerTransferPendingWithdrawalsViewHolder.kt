/*
 * Binds one player-transfer transaction to an expandable row in the same way as the Payspot
 * holder, but its body shows only the amount. Each bind resets the collapsed, idle view state
 * because holders are reused. Only WAITING_APPROVAL transfers show the cancel button. A tap on it
 * swaps the label for a spinner and asks the callback to cancel under the player-transfer plugin
 * id.
 */
package app.android.seven.bank.view.viewholder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemPlayerTransferPendingWithdrawalBinding
import app.android.seven.bank.response.PlayerTransferTransaction
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.base.R
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator

class PlayerTransferPendingWithdrawalsViewHolder(private val binding: ItemPlayerTransferPendingWithdrawalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(transactionData: PlayerTransferTransaction, listener: PendingWithdrawalCallback) {
        binding.apply {

            tvTransferId.text = transactionData.transferId
            tvStatus.text = getStatusString(transactionData.status)
            tvAmount.text = formatTransactionAmount(transactionData)
            tvBodyAmount.text = setLabelAndDataText(
                root.context.getString(R.string.general_amount),
                formatTransactionAmount(transactionData)
            )

            //region Status change
            val isPending = transactionData.status == "WAITING_APPROVAL"
            // Unlike the Payspot row, no other views depend on the status; only the cancel button
            // is toggled.
            btnCancelPendingTransfer.isVisible = isPending
            //endregion


            btnCancelPendingTransfer.isEnabled = true
            btnCancelPendingTransfer.text = root.context.getString(R.string.bank_cancel_transfer)
            pbBtnCancelTransfer.isGone = true
            llBodyDataHolder.isGone = true
            tvDropdownArrow.text = root.context.getString(R.string.n_i_arrow_down_a)

            // Body visibility and the arrow glyph are kept in step; the expanded state is not
            // stored anywhere else.
            llHeaderDataHolder.setOnClickListener {
                llBodyDataHolder.run {
                    isVisible = !isVisible
                    if (this.isVisible) {
                        tvDropdownArrow.text = root.context?.getString(R.string.n_i_arrow_up_a)
                    } else {
                        tvDropdownArrow.text = root.context?.getString(R.string.n_i_arrow_down_a)
                    }
                }
            }

            btnCancelPendingTransfer.setOnClickListener {
                // The button stays disabled, with the spinner showing, until the row is bound
                // again.
                it.isEnabled = false
                btnCancelPendingTransfer.text = ""
                pbBtnCancelTransfer.visibility = View.VISIBLE
                listener.onWithdrawalCancelClick(
                    pluginId = "player-transfer",
                    referenceId = transactionData.transferId.toString()
                )
            }
        }
    }

    private fun setLabelAndDataText(label: String, data: String) =
        StringBuilder(label).append("\n").append(data).toString()

    private fun formatTransactionAmount(transactionData: PlayerTransferTransaction) =
        StringBuilder()
            .append(transactionData.amount?.toDouble()?.numberFormatterDecimalCommaSeparator())
            .append(" ")
            .append(transactionData.currency)
            .toString()

    /**
     * Turns an unknown code such as PARTIALLY_DONE into Partially done: lowercase, first letter
     * upper, underscores to spaces.
     */
    private fun formatStatus(status: String) =
        status.lowercase()
            .replaceFirstChar { char -> char.uppercase() }
            .replace("_", " ")

    /**
     * RESERVED, FAILED, CANCELLED and WAITING_APPROVAL use localized strings; any other code falls
     * back to formatStatus.
     */
    private fun getStatusString(status: String) =
        with(binding.root.context) {
            when (status) {
                "RESERVED" -> resources.getString(R.string.reserved)
                "FAILED" -> resources.getString(R.string.failed)
                "CANCELLED" -> resources.getString(R.string.cancelled)
                "WAITING_APPROVAL" -> resources.getString(R.string.waiting_approval)
                else -> formatStatus(status)
            }
        }
}
