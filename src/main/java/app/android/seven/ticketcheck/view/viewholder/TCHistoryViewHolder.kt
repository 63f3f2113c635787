/*
 * Binds one ticket-check history entry into a list row. It shows the product title and builds a
 * stake label that may add either the payout or the maximum win. Tapping anywhere on the row sends
 * the ticket id to the check callback.
 */
package app.android.seven.ticketcheck.view.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.android.seven.base.R
import app.android.seven.base.util.search.roundTo2DecimalPlaces
import app.android.seven.data.entity.TCHistoryItem
import app.android.seven.ticketcheck.callback.TicketCheckCallback
import app.android.seven.ticketcheck.databinding.ItemTcHistoryBinding

class TCHistoryViewHolder(
    private val binding: ItemTcHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ticket: TCHistoryItem, checkCallback: TicketCheckCallback) {
        with(binding) {
            tvTCHistoryProductName.text = ticket.productTitle
            // The stake part is always present. Its amount is rounded to two decimals.
            val stakeMaxWinLabel = StringBuilder()
            stakeMaxWinLabel.append(
                root.resources.getString(R.string.general_stake)
            ).append(": ").append(ticket.stake.roundTo2DecimalPlaces())
            // A second segment is added only when payout or max win is positive. For example,
            // payout null and maxWin 120 adds the max-win label with 120 rounded, while both at
            // 0.0 leaves only the stake.
            if ((ticket.payout != null && ticket.payout!! > 0.0) || (ticket.maxWin != null && ticket.maxWin!! > 0.0)) {
                stakeMaxWinLabel.append("  |  ").append(
                    if (ticket.payout != null && ticket.payout != 0.0) {
                        root.resources.getString(R.string.general_payout)
                    } else {
                        root.resources.getString(R.string.general_max_win)
                    }
                ).append(": ")
                    .append(if (ticket.payout != null && ticket.payout != 0.0) ticket.payout?.roundTo2DecimalPlaces() else ticket.maxWin?.roundTo2DecimalPlaces())
            }
            tvTCStakeMaxWinLabel.text = stakeMaxWinLabel.toString()
            // The ticket id is passed as the code to check.
            root.setOnClickListener { checkCallback.checkCode(code = ticket.id) }
        }
    }
}
