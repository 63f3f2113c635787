/*
 * Wraps a deposit voucher code in a single-field data class.
 */
package app.android.seven.bank.response

data class DepositAVoucherResponse(
    val voucherCode: String
)
