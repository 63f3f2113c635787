/*
 * Holds the cash-out dialog's ticket id, currency, amount and availability.
 */
package app.android.seven.history.response

data class CashOutDialogState(
    val cashOutTicketId: String? = null,
    val currency: String = "",
    var cashOutAmount: String = "",
    var cashOutAvailable: Boolean = true
) {

    companion object {
        /**
         * Builds sample state with fixed values, where cashOutAvailable keeps its default of true.
         */
        fun getPreviewData() = CashOutDialogState(
            cashOutTicketId = null,
            currency = "EUR",
            cashOutAmount = "12.34"
        )
    }
}
