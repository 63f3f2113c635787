/*
 * Sealed set of notification tabs, TicketStatus and Events, each carrying its display title.
 */
package app.android.seven.usermodule.response

sealed class SportNotificationsTabType {
    abstract val title: String
    data class TicketStatus(override val title: String) : SportNotificationsTabType()
    data class Events(override val title: String) : SportNotificationsTabType()
}
