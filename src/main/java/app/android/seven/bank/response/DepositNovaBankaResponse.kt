/*
 * Every field is nullable, so callers must null-check each value before use.
 */
package app.android.seven.bank.response

data class DepositNovaBankaResponse(
    val id: String?,
    val url: String?,
    val title: String?,
    val code: Int?,
    val message: String?,
    val errors: Map<String, String>?
)
