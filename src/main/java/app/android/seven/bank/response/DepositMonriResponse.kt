/*
 * Groups five deposit fields, all nullable, including a list of pan tokens.
 */
package app.android.seven.bank.response

data class DepositMonriResponse(
    val digest: String?,
    val authenticityKey: String?,
    val orderNumber: String?,
    val panTokens: List<String>?,
    val title: String?
)
