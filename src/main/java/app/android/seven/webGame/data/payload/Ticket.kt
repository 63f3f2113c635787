/*
 * Describes a ticket by product, pay-in amount, optional raw data and identifier.
 */
package app.android.seven.webGame.data.payload

data class Ticket(
    val product: String,
    val rawData: RawData?,
    val payin: Double,
    val ticketId: String?
)
