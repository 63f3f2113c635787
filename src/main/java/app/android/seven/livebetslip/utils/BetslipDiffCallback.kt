/*
 * Diffs two snapshots of betslip items for RecyclerView updates. DiffUtil first pairs rows through
 * areItemsTheSame by idMbo, then asks areContentsTheSame for each pair, and calls getChangePayload
 * only for pairs whose contents differ. The payload groups the differing fields into a set of
 * BetslipAdapterDataId keys, so the receiver can refresh only the affected parts of a row. Both
 * lists are read by index throughout, so they must stay unchanged while the diff runs.
 */
package app.android.seven.livebetslip.utils

import androidx.recyclerview.widget.DiffUtil
import app.android.seven.livedata.entity.BetslipItem

class BetslipDiffCallback(
    private val oldList: List<BetslipItem>,
    private val newList: List<BetslipItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * Two rows are the same bet when their idMbo values are equal, whatever else has changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].idMbo == newList[newItemPosition].idMbo
    }

    /**
     * Returns false at the first differing field. Each field compared here is also compared in
     * getChangePayload, so the two methods must be edited together.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        if (oldItem.mboOddValue != newItem.mboOddValue) return false
        if (oldItem.oldOddValue != newItem.oldOddValue) return false
        if (oldItem.ticketType != newItem.ticketType) return false
        if (oldItem.singleStakePerBet != newItem.singleStakePerBet) return false
        if (oldItem.isFix != newItem.isFix) return false
        if (oldItem.hasCustomMatchName != newItem.hasCustomMatchName) return false
        if (oldItem.hasNotifications != newItem.hasNotifications) return false

        if (oldItem.score1 != newItem.score1) return false
        if (oldItem.score2 != newItem.score2) return false
        if (oldItem.resultData != newItem.resultData) return false

        if (oldItem.matchTime != newItem.matchTime) return false
        if (oldItem.server != newItem.server) return false

        // With results on both sides, the latest result's scores must also match
        if (!oldItem.resultData.isNullOrEmpty() && !newItem.resultData.isNullOrEmpty()) {
            // keys.last() takes the last key in the map's iteration order as the latest result.
            val latestOldItemScore = oldItem.resultData?.get(oldItem.resultData?.keys?.last())
            val latestNewItemScore = newItem.resultData?.get(newItem.resultData?.keys?.last())

            if (latestOldItemScore?.score1 != latestNewItemScore?.score1 ||
                latestOldItemScore?.score2 != latestNewItemScore?.score2
            ) return false
        }

        if (oldItem.active != newItem.active) return false
        if (oldItem.bettingStatus != newItem.bettingStatus) return false
        if (oldItem.matchActive != newItem.matchActive) return false
        if (oldItem.mbActive != newItem.mbActive) return false
        if (oldItem.mboActive != newItem.mboActive) return false

        return true
    }

    /**
     * Differences are folded into keys: if the odd and score1 both change, the set is
     * {BET_ODD_CHANGED, STATUS_CHANGED}.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // A set is used, so when several fields map to one key, such as mboOddValue and
        // oldOddValue, that key is added only once.
        val payloads = mutableSetOf<String>()

        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        if (oldItem.mboOddValue != newItem.mboOddValue) {
            payloads.add(BetslipAdapterDataId.BET_ODD_CHANGED)
        }

        if (oldItem.oldOddValue != newItem.oldOddValue) {
            payloads.add(BetslipAdapterDataId.BET_ODD_CHANGED)
        }

        if (oldItem.ticketType != newItem.ticketType) {
            payloads.add(BetslipAdapterDataId.TICKET_TYPE_CHANGED)
        }

        if (oldItem.singleStakePerBet != newItem.singleStakePerBet) {
            payloads.add(BetslipAdapterDataId.SINGLE_STAKE_CHANGED)
        }

        if (oldItem.isFix != newItem.isFix) {
            payloads.add(BetslipAdapterDataId.BET_IS_FIX)
        }

        if (oldItem.hasNotifications != newItem.hasNotifications) {
            payloads.add(BetslipAdapterDataId.NOTIFICATION)
        }

        if (oldItem.hasCustomMatchName != newItem.hasCustomMatchName) {
            payloads.add(BetslipAdapterDataId.CUSTOM_BET_CHANGED)
        }

        // Scores, result data, match time and server all count as a status change.
        if (oldItem.score1 != newItem.score1) {
            payloads.add(BetslipAdapterDataId.STATUS_CHANGED)
        }
        if (oldItem.score2 != newItem.score2) {
            payloads.add(BetslipAdapterDataId.STATUS_CHANGED)
        }
        if (oldItem.resultData != newItem.resultData) {
            payloads.add(BetslipAdapterDataId.STATUS_CHANGED)
        }

        if (oldItem.matchTime != newItem.matchTime) {
            payloads.add(BetslipAdapterDataId.STATUS_CHANGED)
        }
        if (oldItem.server != newItem.server) {
            payloads.add(BetslipAdapterDataId.STATUS_CHANGED)
        }

        if (!oldItem.resultData.isNullOrEmpty() && !newItem.resultData.isNullOrEmpty()) {
            val latestOldItemScore = oldItem.resultData?.get(newItem.resultData?.keys?.last())
            val latestNewItemScore = oldItem.resultData?.get(newItem.resultData?.keys?.last())

            if (latestOldItemScore?.score1 != latestNewItemScore?.score1 ||
                latestOldItemScore?.score2 != latestNewItemScore?.score2
            ) {
                payloads.add(BetslipAdapterDataId.STATUS_CHANGED)
            }
        }

        // A change in any of the five activity and betting-status flags counts as a lock change.
        if (oldItem.active != newItem.active) {
            payloads.add(BetslipAdapterDataId.BET_LOCKED)
        }
        if (oldItem.bettingStatus != newItem.bettingStatus) {
            payloads.add(BetslipAdapterDataId.BET_LOCKED)
        }
        if (oldItem.matchActive != newItem.matchActive) {
            payloads.add(BetslipAdapterDataId.BET_LOCKED)
        }
        if (oldItem.mbActive != newItem.mbActive) {
            payloads.add(BetslipAdapterDataId.BET_LOCKED)
        }
        if (oldItem.mboActive != newItem.mboActive) {
            payloads.add(BetslipAdapterDataId.BET_LOCKED)
        }

        // When no difference is found the pair gets no payload, and DiffUtil then dispatches a
        // plain change without one.
        return if (payloads.isEmpty()) {
            null
        } else {
            payloads
        }
    }
}
