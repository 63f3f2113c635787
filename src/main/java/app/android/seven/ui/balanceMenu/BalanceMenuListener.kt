/*
 * Callback through which the balance menu reports which BalanceMenuAction was clicked.
 */
package app.android.seven.ui.balanceMenu

interface BalanceMenuListener {
    fun onActionClicked(action: BalanceMenuAction)
}
