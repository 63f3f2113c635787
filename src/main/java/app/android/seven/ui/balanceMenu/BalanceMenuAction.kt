/*
 * Lists the two actions the balance menu can request.
 */
package app.android.seven.ui.balanceMenu

enum class BalanceMenuAction {
    ACTION_TOGGLE_BALANCE_VISIBILITY,
    ACTION_REFRESH_RETAIL_BALANCE
}
