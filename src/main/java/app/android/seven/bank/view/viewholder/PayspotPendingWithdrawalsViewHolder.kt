/*
 * Binds one Payspot withdrawal to an expandable row: a header with id, localized status and
 * amount, and a collapsible body with withdrawal code, amount, betshop and validity dates. Each
 * bind first resets the view state, since RecyclerView reuses holders. The WAITING_APPROVAL status
 * decides which controls appear. A cancel tap turns the button into a spinner and passes the
 * request to the callback.
 */
package app.android.seven.bank.view.viewholder

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemPayspotPendingWithdrawalBinding
import app.android.seven.bank.response.PayspotTransaction
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.base.R
import app.android.seven.base.util.formatUTCDateTimeToTicketLocalDate
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator

class PayspotPendingWithdrawalsViewHolder(private val binding: ItemPayspotPendingWithdrawalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(transactionData: PayspotTransaction, listener: PendingWithdrawalCallback) {
        binding.apply {

            tvTransactionId.text = transactionData.transactionId
            tvStatus.text = getStatusString(transactionData.status)
            tvAmount.text = formatTransactionAmount(transactionData)
            tvWithdrawalCode.text = setLabelAndDataText(
                root.context.getString(R.string.pending_withdrawal_code),
                transactionData.tan.toString()
            )
            tvBodyAmount.text = setLabelAndDataText(
                root.context.getString(R.string.general_amount),
                formatTransactionAmount(transactionData)
            )
            tvBetshop.text = setLabelAndDataText(
                root.context.getString(R.string.withdrawal_betshop),
                transactionData.retailLocation.toString()
            )
            // A missing approval or expiration date becomes an empty value line, so the label
            // still shows on its own.
            tvValidFrom.text = setLabelAndDataText(
                root.context.getString(R.string.valid_from),
                transactionData.dateOfApproval?.formatUTCDateTimeToTicketLocalDate().orEmpty()
            )
            tvValidUntil.text = setLabelAndDataText(
                root.context.getString(R.string.valid_until),
                transactionData.dateOfExpiration?.formatUTCDateTimeToTicketLocalDate().orEmpty()
            )

            //region Status change
            val isPending = transactionData.status == "WAITING_APPROVAL"
            // The four views flip together on this one flag: only pending rows offer cancel, and
            // only non-pending rows show the code and validity lines. Setting isGone = isPending
            // on the last line is the same as isVisible = !isPending.
            btnCancelPendingWithdrawal.isVisible = isPending
            tvWithdrawalCode.isVisible = !isPending
            tvValidFrom.isVisible = !isPending
            tvValidUntil.isGone = isPending
            //endregion


            btnCancelPendingWithdrawal.isEnabled = true
            btnCancelPendingWithdrawal.text = root.context.getString(R.string.bank_cancel_withdrawal)
            pbBtnCancelPayspot.isGone = true
            llBodyDataHolder.isGone = true
            tvDropdownArrow.text = root.context.getString(R.string.n_i_arrow_down_a)

            // Toggles the body and keeps the arrow glyph in step with it; the expanded state lives
            // only in the views, so the next bind collapses it again.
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

            btnCancelPendingWithdrawal.setOnClickListener {
                // Disabling and blanking the button blocks repeat taps; nothing here restores it,
                // so it stays this way until the row is bound again.
                it.isEnabled = false
                btnCancelPendingWithdrawal.text = ""
                pbBtnCancelPayspot.visibility = View.VISIBLE
                // The plugin id is the fixed Payspot key, and the transaction id is passed as the
                // reference.
                listener.onWithdrawalCancelClick(
                    pluginId = "payspot",
                    referenceId = transactionData.transactionId.toString()
                )
            }
        }
    }

    private fun setLabelAndDataText(label: String, data: String) =
        StringBuilder(label).append("\n").append(data).toString()

    private fun formatTransactionAmount(transactionData: PayspotTransaction) =
        StringBuilder()
            .append(transactionData.amount?.toDouble()?.numberFormatterDecimalCommaSeparator())
            .append(" ")
            .append(transactionData.currency)
            .toString()

    /**
     * Fallback for unknown statuses: lowercases, capitalises the first letter, then replaces
     * underscores, so IN_PROGRESS becomes In progress.
     */
    private fun formatStatus(status: String) =
        status.lowercase()
            .replaceFirstChar { char -> char.uppercase() }
            .replace("_", " ")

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
