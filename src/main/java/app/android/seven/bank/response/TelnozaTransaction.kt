/*
 * Transaction reply carrying a required redirectUri and a nullable responseCode.
 */
package app.android.seven.bank.response

data class TelnozaTransaction(
    val redirectUri: String,
    val responseCode: String?
)
