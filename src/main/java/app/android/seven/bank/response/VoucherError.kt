/*
 * Pairs a numeric error code with an ErrorDetails object in one model.
 */
package app.android.seven.bank.response

data class VoucherError(
    val code: Int,
    val details: ErrorDetails
)
