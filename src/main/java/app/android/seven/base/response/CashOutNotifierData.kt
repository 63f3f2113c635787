/*
 * Groups string constants that label kinds of cash-out notification, each equal to its own name:
 * manual and automatic cash-out results, auto cash-out request changes, reconnect outcomes, list
 * refresh and cash-out requests.
 */
package app.android.seven.base.response

object CashOutNotifierData{
    const val TICKET_CASH_OUT_ERROR = "TICKET_CASH_OUT_ERROR"
    const val TICKET_CASH_OUT_SUCCESS = "TICKET_CASH_OUT_SUCCESS"
    const val NEW_AUTO_CASH_OUT_REQUEST = "NEW_AUTO_CASH_OUT_REQUEST"
    const val REMOVE_AUTO_CASH_OUT_REQUEST = "REMOVE_AUTO_CASH_OUT_REQUEST"
    const val RECONNECT_SUCCESS = "RECONNECT_SUCCESS"
    const val RECONNECT_FAILED = "RECONNECT_FAILED"
    const val AUTO_CASH_OUT_SUCCESS = "AUTO_CASH_OUT_SUCCESS"
    const val AUTO_CASH_OUT_ERROR = "AUTO_CASH_OUT_ERROR"
    const val AUTO_CASH_OUT_UPDATE = "AUTO_CASH_OUT_UPDATE"
    const val REFRESH_MAIN_LIST = "REFRESH_MAIN_LIST"
    const val TICKET_CASH_OUT_REQUEST = "TICKET_CASH_OUT_REQUEST"
}
