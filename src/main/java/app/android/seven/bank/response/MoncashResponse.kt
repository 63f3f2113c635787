/*
 * Carries an order id, status and url, any of which may be null.
 */
package app.android.seven.bank.response

data class MoncashResponse(
    val orderId: String?,

    val status: String?,

    val url: String?
)
