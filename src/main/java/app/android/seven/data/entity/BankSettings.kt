/*
 * Holds deposit and withdrawal limits; by default, id 1, zero limits and no transfer amount.
 */
package app.android.seven.data.entity

data class BankSettings(
    val id: Int = 1, val depositLimit: Int = 0,
    val withdrawalLimit: Int = 0,
    val playerTransferDefaultWithdrawalAmount: Double? = null,
)
