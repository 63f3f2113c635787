/*
 * Callbacks that the balance socket service invokes for messages, connection changes, unsubscribe
 * events, reconnect failure and forced password resets.
 */
package app.android.seven.base_user.eventservices

interface BalanceEventListener {
    fun onNewMessage(vararg args: Any?)
    fun onConnect(vararg args: Any?)
    fun onDisconnect(vararg args: Any?)
    fun onUnusbscribeEvent()
    fun onReconnectFailed(failed: Boolean)
    fun onForcePasswordMessage()
}
