/*
 * Shows betslip bets in a RecyclerView, one row per BetslipItem, and hands each holder the
 * BetslipCallback for row events. Callers pass a new list plus a DiffUtil result through
 * updateData. Dispatched changes then either rebind a row fully or, when they carry payload keys,
 * refresh only the matching parts of the row. Row ids come from each item's randomId.
 */
package app.android.seven.livebetslip.ui.betslip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.livebetslip.callback.BetslipCallback
import app.android.seven.livebetslip.databinding.LiveBetslipBetItemBinding
import app.android.seven.livedata.entity.BetslipItem

class LiveBetslipAdapter(
    private var betslipData: List<BetslipItem>,
    private val betslipCallback: BetslipCallback,
    private var isBetCheckboxEnabled: Boolean,
) :
    RecyclerView.Adapter<LiveBetslipItemHolder>() {

    /**
     * Returns null for an out-of-range position, so the bind methods skip that position instead of
     * throwing.
     */
    private fun getItem(position: Int) = betslipData.getOrNull(position)

    override fun getItemCount() = betslipData.size

    override fun getItemId(position: Int): Long {
        // A missing item gets the fixed id -12.
        return getItem(position)?.randomId ?: -12L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveBetslipItemHolder {
        val binding =
            LiveBetslipBetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The checkbox flag is read only when a holder is created, so later changes reach only
        // holders created afterwards.
        return LiveBetslipItemHolder(binding, betslipCallback, isBetCheckboxEnabled)
    }

    override fun onBindViewHolder(holder: LiveBetslipItemHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: LiveBetslipItemHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            // An empty payload list means a full change; the base class then calls the
            // two-argument onBindViewHolder.
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Every payload is read, and each must be a set of change keys; unknown keys are
        // ignored.
        val data = payloads.flatMap { it as Set<String> }.toSet()
        val item = getItem(position) ?: return
        data.forEach {
            when (it) {
                "single_stake_changed" -> {
                    holder.setNewSingleStake(item.singleStakePerBet)
                }

                "custom_bet_changed" -> {
                    holder.setMatchName(item)
                }

                "bet_odd_changed" -> {
                    holder.setOddValue(
                        item.mboOddValue, item.oldOddValue, item.isCustomBet
                    )
                }

                "status_changed" -> {
                    holder.setMatchStatus(
                        item.matchTime, item.score1, item.score2, item.resultData, item.server
                    )
                }

                "notification" -> {
                    holder.setNotification(item.hasNotifications)
                }

                "ticket_type_changed" -> {
                    holder.setItemType(item.ticketType)
                }

                "bet_locked" -> {
                    // The bet counts as available only when all five flags are true; any false
                    // flag shows it as locked.
                    val isBetAvailable =
                        item.active && item.bettingStatus && item.matchActive && item.mbActive && item.mboActive
                    holder.setBetAvailable(isBetAvailable)
                }

                "bet_is_fix" -> {
                    holder.setBetFix(item.isFix)
                }
            }
        }
    }

    fun setBetslipCheckboxVisibility(shouldShow: Boolean) {
        // Notifies nothing itself; existing rows keep the value they were created with.
        this.isBetCheckboxEnabled = shouldShow
    }

    fun updateData(adapterData: List<BetslipItem>, diff: DiffUtil.DiffResult?) {
        // The list must be replaced before dispatching, because the dispatched notifications bind
        // rows from betslipData; a null diff swaps the data without notifying.
        this.betslipData = adapterData
        diff?.dispatchUpdatesTo(this)
    }
}
