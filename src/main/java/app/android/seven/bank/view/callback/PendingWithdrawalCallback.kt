/*
 * Lets the pending withdrawals list report cancel requests and row taps to its host.
 */
package app.android.seven.bank.view.callback

/**
 * Taps on a pending withdrawal row: its cancel button, or the row itself.
 */
interface PendingWithdrawalCallback {
    fun onWithdrawalCancelClick(pluginId: String, referenceId: String)
    fun onPendingWithdrawalClick(providerName: String)
}
