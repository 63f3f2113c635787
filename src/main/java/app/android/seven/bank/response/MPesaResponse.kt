/*
 * Carries a transaction id, status and description, any of which may be null.
 */
package app.android.seven.bank.response

data class MPesaResponse(
    val transactionId: String?,
    val status: String?,
    val description: String?
)
