/*
 * Groups a transaction id, session token and nonce as three plain strings.
 */
package app.android.seven.bank.response

data class TelnozaCseSessionData(
    val transactionId: String,
    val sessionToken: String,
    val nonce: String
)
