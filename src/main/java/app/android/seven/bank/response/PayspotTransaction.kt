package app.android.seven.bank.response

/**
 * One Payspot withdrawal of the player. retailLocation arrives as a location id and is swapped for
 * the location name before display; tan is the withdrawal code shown once the withdrawal is
 * approved.
 */
data class PayspotTransaction(
    val transactionId: String?,
    val status: String,
    val amount: String?,
    val currency: String?,
    val tan: String?,
    val retailLocation: String?,
    val dateOfApproval: String?,
    val dateOfExpiration: String?
)
