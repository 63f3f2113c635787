/*
 * Holds the balance menu's display state as preformatted strings and flags, with a fixed sample
 * instance.
 */
package app.android.seven.ui.balanceMenu

/**
 * Balances are already formatted text. The defaults give empty strings, balances shown and no
 * retail account.
 */
data class BalanceMenuData(
    val name: String = "",
    val totalBalance: String = "",
    val bonusBalance: String = "",
    val withdrawableBalance: String = "",
    val showBalance: Boolean = true,
    val showBonusBalance: Boolean = true,
    val hasRetailAccount: Boolean = false,
    val retailBalance: String = "",
    val isRetailBalanceRefreshing: Boolean = false,
    var appVersion: String = ""
) {
    companion object {
        /**
         * A sample with an empty bonus balance and no retail account.
         */
        fun getPreviewData() = BalanceMenuData(
            name = "John Doe",
            totalBalance = "1000€",
            bonusBalance = "",
            withdrawableBalance = "1000€",
            showBalance = true,
            showBonusBalance = true,
            hasRetailAccount = false,
            retailBalance = "",
            isRetailBalanceRefreshing = false,
            appVersion = "1.0.0-s-100"
        )
    }
}
