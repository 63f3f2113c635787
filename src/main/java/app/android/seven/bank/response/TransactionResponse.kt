/*
 * Wraps the transaction list, held as PayspotTransaction entries under one data property.
 */
package app.android.seven.bank.response

data class TransactionResponse(
    val data:List<PayspotTransaction>
)
