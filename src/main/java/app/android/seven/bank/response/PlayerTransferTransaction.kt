/*
 * One transfer entry whose status is declared non-null; the other three fields are nullable.
 */
package app.android.seven.bank.response

data class PlayerTransferTransaction (
    val transferId: String?,
    val amount: Double?,
    val currency: String?,
    val status: String
)
