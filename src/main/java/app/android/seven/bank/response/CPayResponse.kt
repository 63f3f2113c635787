/*
 * Holds a payment call's transaction id, status and description, all nullable.
 */
package app.android.seven.bank.response

data class CPayResponse(

    val transactionId: String?,
    val status: String?,
    val description: String?
)
