/*
 * Holds a balance with an optional bonus and turns them into currency strings for display. Every
 * formatted total goes through getTotalAmount, which adds the bonus only when it is active and
 * lists the current game among its products.
 */
package app.android.seven.base.response

import app.android.seven.base.util.toCurrencyStringDecimalCommaSeparator

/********************** USED FOR BALANCE TEXT PRESENTATION ************************/
data class BalanceData(
    val currency: String,
    val balance: Double,
    val bonus: Bonus?
) {

    fun getFormattedTotalAmount(currentGame: String = ""): String =
        getTotalAmount(currentGame).toCurrencyStringDecimalCommaSeparator(currency)


    fun getFormattedBonusAmount(): String =
        (bonus?.balance ?: 0.0).toCurrencyStringDecimalCommaSeparator(currency)

    fun getFormattedWithdrawableAmount(): String =
        (balance.toCurrencyStringDecimalCommaSeparator(currency))

    /**
     * Example: balance 10.0 with an active 5.0 bonus for products [slots] gives 15.0 for
     * currentGame slots, but 10.0 for the default empty game.
     */
    fun getTotalAmount(currentGame: String = ""): Double =
        if (bonus != null && bonus.active && bonus.products.contains(currentGame)) {
            (balance + bonus.balance)
        } else balance

    fun getFormattedAmount(currentGame: String = ""): String {

        // An active bonus only picks the total path; if the game is not in its products, the
        // string still shows the balance alone.
        return if (bonus != null && bonus.active)
            getFormattedTotalAmount(currentGame)
        else
            getFormattedWithdrawableAmount()
    }
}
