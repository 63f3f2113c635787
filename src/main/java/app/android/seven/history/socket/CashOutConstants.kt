/*
 * Names the socket event strings that CashOutSocket listens for and emits, plus the
 * cashout-disallowed codes it checks on each calculation.
 */
package app.android.seven.history.socket

object CashOutConstants {

    /** Emitters
     * */
    const val CASHOUT_CALCULATION = "cashoutCalculation"
    const val AUTO_CASHOUT_START = "autoCashoutStart"
    const val AUTO_CASHOUT_RESULT = "autoCashoutResult"
    const val CONTROL = "control"
    const val ERROR = "error"



    /**
     * Subscription
     * */
    const val SUBSCRIBE_ALL_TICKETS = "subscribeAllTickets"
    const val SUBSCRIBE_TICKETS = "subscribeTickets"
    const val UNSUBSCRIBE_TICKETS = "unsubscribeTickets"

    /**
     * Error Code or cashoutDisallowedCode
     * */
    const val TICKET_NOT_OPEN = "ticket_not_open"
    const val TICKET_STATUS_NOT_ALLOWED = "ticket_status_not_allowed"



    /**
     * If a calculation's code is in this list, CashOutSocket unsubscribes the ticket, drops it
     * from its queue and publishes a list refresh.
     */
    val DISALLOWED_CODE_LIST = listOf(TICKET_NOT_OPEN, TICKET_STATUS_NOT_ALLOWED)

}
