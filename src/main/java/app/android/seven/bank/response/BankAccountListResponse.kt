/*
 * Wraps a list of bank accounts under a single data field.
 */
package app.android.seven.bank.response

data class BankAccountListResponse(
        val data: List<BankAccountItem>
)
