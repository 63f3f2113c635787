/*
 * Binds one generic pending withdrawal to a row showing its plugin title, request time and amount.
 * Cancel-button and row taps go to the shared callback, keyed by the item's plugin id.
 */
package app.android.seven.bank.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.databinding.ItemPendingWithdrawalBinding
import app.android.seven.bank.response.WithdrawalData
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.base.util.formatDateAndTimeFromTo
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import java.util.Locale

class PendingWithdrawalsViewHolder(private val binding: ItemPendingWithdrawalBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WithdrawalData, listener: PendingWithdrawalCallback) {
        with(binding) {
            tvPendingWithdrawalType.text = item.pluginTitle
            // Fractional seconds are cut off before parsing so the text matches the yyyy-MM-dd
            // HH:mm:ss pattern; the output puts the time on one line and the date on the next.
            tvPendingWithdrawalTime.text = item.requestedAt.date
                .substringBefore(".")
                .formatDateAndTimeFromTo(
                    fromFormat = "yyyy-MM-dd HH:mm:ss",
                    toFormat = "HH:mm:ss'\n'dd MMM yyyy"
                )
            tvPendingWithdrawalAmount.text =
                String.format(
                    Locale.getDefault(),
                    "%s %s",
                    item.amount.numberFormatterDecimalCommaSeparator(),
                    item.currency
                )
            btnCancelPendingWithdrawal.setOnClickListener {
                listener.onWithdrawalCancelClick(
                    pluginId = item.pluginId,
                    referenceId = item.id
                )
            }
            // A row tap opens the withdrawal by plugin id only; the cancel button has its own
            // listener, which also passes the item id.
            itemView.setOnClickListener {
                listener.onPendingWithdrawalClick(item.pluginId)
            }
        }
    }
}
