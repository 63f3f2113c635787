/*
 * Contract for the balance socket: set a listener, then connect with user, URL and credentials,
 * and later disconnect.
 */
package app.android.seven.base_user.eventservices

import java.net.URISyntaxException

interface BalanceEventService {
    fun setEventListener(eventListener: BalanceEventListener)

    @Throws(URISyntaxException::class)
    fun connect(userUUID: String, url: String, authUsername: String, token: String)

    fun disconnect()
}
