/*
 * Holds one transaction row, with every field, the amount included, kept as a string.
 */
package app.android.seven.bank.mapper

data class TransactionAdapterItem (
        val referenceId: String,
        val dateTime: String,
        val type: String,
        val event: String,
        val amount: String)
