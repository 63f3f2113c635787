/*
 * Describes one balance-menu row: its title, its icon string, its target Destination and an
 * optional description. The companion supplies a fixed sample list for previews.
 */
package app.android.seven.data.entity

import app.android.seven.base.data.Destination

data class BalanceMenuNavigationItem(
    val title: String,
    val icon: String,
    val destination: Destination,
    val description: String = ""
) {
    companion object {
        /**
         * The getter builds a new list on every access. Every destination is Destination.None, and
         * only the first item sets a description; the others keep the empty default.
         */
        val previewData: List<BalanceMenuNavigationItem>
            get() = listOf(
                BalanceMenuNavigationItem(
                    title = "Profile",
                    icon = "\uE673",
                    destination = Destination.None,
                    description = "John Doe"
                ),
                BalanceMenuNavigationItem(
                    title = "Transactions",
                    icon = "\uE713",
                    destination = Destination.None
                ),
                BalanceMenuNavigationItem(
                    title = "Deposit",
                    icon = "\uE711",
                    destination = Destination.None
                ),
                BalanceMenuNavigationItem(
                    title = "Withdraw",
                    icon = "\uE715",
                    destination = Destination.None
                ),
                BalanceMenuNavigationItem(
                    title = "Log Out",
                    icon = "\uE69C",
                    destination = Destination.None
                )
            )
    }
}
