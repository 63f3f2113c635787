/*
 * One payment provider, named and titled, with its Deposit and Withdrawal data.
 */
package app.android.seven.data.entity

data class PaymentProvidersItem(
    val name: String,
    val title: String,
    val deposit: Deposit,
    val withdrawal: Withdrawal
)
