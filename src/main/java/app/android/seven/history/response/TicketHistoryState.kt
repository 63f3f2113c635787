package app.android.seven.history.response

import java.time.LocalDate

/**
 * Represents the state of the ticket history screen.
 *
 * This class holds information related to filter options, date ranges, and other details
 * necessary for displaying and managing the ticket history.
 *
 * @property filterSportName The name of the sport used as a filter.
 * @property dateFilterInfo Information about the date filter being applied.
 * @property hasCashOutOption Flag indicating whether the cash-out option is available.
 * @property openTicketGame The game associated with the currently opened ticket.
 * @property successMessage Success message to be displayed.
 * @property errorMessage Error message to be displayed.
 * @property errorMessageWithRetry Error message indicating a retry is possible.
 * @property cahOutListInitialLoad Flag indicating if the cash-out list is being loaded for the first time.
 * @property dateFrom The start date of the filter range.
 * @property dateTo The end date of the filter range.
 */
data class TicketHistoryState(
    val filterSportName: String = "",
    val dateFilterInfo: String = "",
    val hasCashOutOption: Boolean = false,
    val openTicketGame: TicketGameContent = TicketGameContent.None,
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val errorMessageWithRetry: String? = null,
    val cahOutListInitialLoad: Boolean = false,
    val dateFrom: LocalDate = LocalDate.now(),
    val dateTo: LocalDate = LocalDate.now(),
) {
    /**
     * Fixed sample values for previews; the other fields keep their defaults, such as no open
     * ticket game and no messages.
     */
    companion object {
        /**
         * A new instance is built on each access, so dateFrom and dateTo take the current day at
         * that moment.
         */
        val previewData: TicketHistoryState
            get() = TicketHistoryState("Sportsbook SM", "9 Nov", true)
    }
}
