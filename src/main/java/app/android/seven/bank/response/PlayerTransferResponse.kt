/*
 * Transfer result where transferId is required, while status and description are declared
 * nullable.
 */
package app.android.seven.bank.response

data class PlayerTransferResponse(
    val transferId: String,
    val status: String?,
    val description: String?
)
