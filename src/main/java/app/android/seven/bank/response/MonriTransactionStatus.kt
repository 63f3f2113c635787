/*
 * Wraps a single transaction status string, which may not be null.
 */
package app.android.seven.bank.response

data class MonriTransactionStatus(
        val transactionStatus: String
)
