/*
 * String tags for socket connection states and ticket events, such as connecting, subscribing,
 * reconnecting, lost internet and ticket status or errors. The SOCKET_SUBSCRIBED tag holds the
 * text "SUBSCRIBED", not its constant name.
 */
package app.android.seven.base.util

object SocketNotifierData {
    const val CONNECT = "CONNECT"
    const val SOCKET_SUBSCRIBED = "SUBSCRIBED"
    const val NOTIFY_ALL = "NOTIFY_ALL"
    const val SOCKET_RECONNECTED = "SOCKET_RECONNECTED"
    const val RECONNECT_FAILED = "RECONNECT_FAILED"
    const val NO_INTERNET = "NO_INTERNET"
    const val TICKET_SEND_BODY = "TICKET_SEND_BODY"
    const val TICKET_UPDATE_STATUS = "TICKET_UPDATE_STATUS"
    const val TICKET_UPDATE_STATUS_L2 = "TICKET_UPDATE_STATUS_L2"
    const val RESEND_TICKET = "RESEND_TICKET"
    const val TICKET_ERROR = "TICKET_ERROR"
    const val VERIFICATION_ERROR = "VERIFICATION_ERROR"
}
