/*
 * Holds a list of PlayerTransferTransaction entries under the property data.
 */
package app.android.seven.bank.response

data class PlayerTransferTransactionResponse (
    val data: List<PlayerTransferTransaction>
)
