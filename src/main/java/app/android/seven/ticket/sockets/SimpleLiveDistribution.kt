/*
 * Declares how a live-results connection is opened, checked and closed, and how its match
 * subscriptions are managed.
 */
package app.android.seven.ticket.sockets

interface SimpleLiveDistribution {
    fun connect(liveCVP: String)
    fun connectSocketIfNotConnected()
    fun isSocketConnected(): Boolean
    fun killSocketConnection()
    fun subscribeThisMatch(matchList: List<Int>)
    fun resetMatchSubscription()
}
