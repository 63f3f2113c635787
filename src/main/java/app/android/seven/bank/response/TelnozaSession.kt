/*
 * Session reply with a response code and message; sessionToken is declared nullable.
 */
package app.android.seven.bank.response

data class TelnozaSession(
    val responseCode: String,
    val responseMessage: String,
    val sessionToken: String?
)
