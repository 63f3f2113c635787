/*
 * Cash-out result: success flag, nullable error code, pre/post-tax amounts, tax payer.
 */
package app.android.seven.history.response

data class TicketCashOutStatus(
    val successful: Boolean,
    val errorCode: String?,
    val cashoutAmountBeforeTax: Double?,
    val cashoutAmountAfterTax: Double?,
    val taxPayer: String?
)
