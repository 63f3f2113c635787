/*
 * Describes one pending retail withdrawal: location, amount and currency, reference id, status and
 * validity window.
 */
package app.android.seven.bank.response

data class RetailPendingWithdrawalData(
    val uuid: String,
    val status: String,
    val retailLocationName: String,
    val retailLocationUuid: String,
    val refId: String,
    val amount: Double,
    val currency: String,
    val validFrom: Long,
    val validUntil: Long
)
