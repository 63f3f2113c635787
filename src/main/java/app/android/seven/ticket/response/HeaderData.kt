/*
 * Holds a ticket header's display values, all as strings apart from a status icon, and its
 * companion supplies two sample instances.
 */
package app.android.seven.ticket.response

import app.android.seven.base.response.TicketStatusIcon

/**
 * Only ticketPayoutAmount is a var, so it can be changed after construction, while cashback and
 * the payout default to null.
 */
data class HeaderData(
    val ticketType: String,
    val ticketStatus: String,
    val ticketStatusIcon: TicketStatusIcon,
    val cashback: String? = null,
    var ticketPayoutAmount: String? = null,
    val ticketId: String,
    val ticketDateTime: String,
) {
    companion object {
        /**
         * A getter, so each read builds a new instance with a filled-in sample ticket.
         */
        val previewData: HeaderData
            get() = HeaderData(
                ticketType = "Sport System 2 + 2/3",
                ticketStatus = "Open",
                ticketId = "X8J302P",
                ticketDateTime = "17/05/2023 15:12",
                ticketStatusIcon = TicketStatusIcon.DEFAULT,
            )

        /**
         * Every text field is empty, giving a blank value with the default icon.
         */
        val stateFlowPreviewData: HeaderData
            get() = HeaderData(
                ticketType = "",
                ticketStatus = "",
                ticketId = "",
                ticketDateTime = "",
                ticketStatusIcon = TicketStatusIcon.DEFAULT
            )
    }
}
