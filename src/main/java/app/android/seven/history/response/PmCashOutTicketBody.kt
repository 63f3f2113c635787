package app.android.seven.history.response

import app.android.seven.base.response.LiveMetadata

/**
 * Body of a pre-match (SM) ticket cash-out request: who asks, from which product and device, and
 * which ticket is cashed out for which amount. The metadata's requestUuid also goes in the query.
 */
data class PmCashOutTicketBody(
    val metadata: LiveMetadata,
    val ticket: Ticket
) {
    /**
     * The accept flags tell the server whether a changed cash-out amount may still be paid.
     */
    data class Ticket(
        val ticketHash: String,
        val cashoutAmount: String,
        val acceptAnyAmountChange: Boolean,
        val acceptHigherAmountChange: Boolean
    )
}
