/*
 * String keys that BetslipDiffCallback collects into a change payload, each naming one kind of
 * difference between an old and a new betslip item.
 */
package app.android.seven.livebetslip.utils

object BetslipAdapterDataId {
    const val CUSTOM_BET_CHANGED = "custom_bet_changed"
    const val STATUS_CHANGED = "status_changed"
    const val NOTIFICATION = "notification"
    const val BET_LOCKED = "bet_locked"
    const val BET_IS_FIX = "bet_is_fix"
    const val SINGLE_STAKE_CHANGED = "single_stake_changed"
    const val TICKET_TYPE_CHANGED = "ticket_type_changed"
    const val BET_ODD_CHANGED = "bet_odd_changed"
}
