/*
 * Holds display-ready fields for one ticket history row. rawDateTime is kept apart from the
 * formatted dateAndTime so that HistoryItemData can parse a date from it.
 */
package app.android.seven.history.response

import app.android.seven.base.response.TicketStatusIcon

data class HistoryTicketItemData(
    val statusValue: String,
    val rawDateTime: String,
    val dateAndTime: String,
    val stakeValue: String,
    val maxWinValue: String?,
    val status: TicketStatusIcon = TicketStatusIcon.DEFAULT,

    val id: String,
    val productName: String,
    val ticketType: String? = "",
    val ticketHash : String? = null,
    val cashbackValue: String? = null
) {
    companion object {
        /**
         * Builds a fixed sample ticket. The fields it leaves out keep their defaults: status is
         * DEFAULT and ticketHash is null, so TicketItem uses "123" as its id.
         */
        fun getPreviewData(): HistoryTicketItemData {
            return HistoryTicketItemData(
                statusValue = "open",
                rawDateTime = "",
                dateAndTime = "19.10.22. 10:45:55",
                stakeValue = "88.88",
                maxWinValue = "888,888.88",

                id = "123",
                productName = "LiveBetting",
                ticketType = "Combo"
            )
        }
    }
}
