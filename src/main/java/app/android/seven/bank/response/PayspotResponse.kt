package app.android.seven.bank.response

/**
 * Reply of a Payspot withdrawal request or status check; status is one of RESERVED,
 * WAITING_APPROVAL, FAILED or CANCELLED.
 */
data class PayspotResponse(
    val transactionId: String?,
    val status: String?
)
