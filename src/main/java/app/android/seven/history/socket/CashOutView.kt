/*
 * The contract CashOutSocket fulfils: open or reuse the cash-out socket, subscribe to tickets, and
 * close the connection.
 */
package app.android.seven.history.socket

interface CashOutView {
    fun connectToSocket(token: String, socketBaseUrl: String, params: String)
    fun subscribeMTSTickets(ticketList: List<String>)
    fun subscribeSMTickets()
    fun connectSocketIfNotConnected(token: String?, socketBaseUrl: String, params: String)
    fun killSocketConnection()
}
