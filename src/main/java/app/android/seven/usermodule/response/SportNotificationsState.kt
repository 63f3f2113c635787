/*
 * Describes the sport notification settings screen state: the ticket-resolve toggle, match
 * notification entries, visible tabs and an optional error message. The companion provides
 * ready-made preview states.
 */
package app.android.seven.usermodule.response

import app.android.seven.base.response.MatchNotifications

/**
 * Every field has a default, so SportNotificationsState() is an empty state with the toggle off,
 * no tabs and no error.
 */
data class SportNotificationsState(
    val ticketResolveNotificationsEnabled: Boolean = false,
    val matchNotificationsDataList: List<MatchNotifications> = emptyList(),
    val notificationsTabItems: List<SportNotificationsTabType> = emptyList(),
    val errorMessage: String? = null
){
        companion object {
            /**
             * Each getter builds a new instance on every read. This one has the toggle on and
             * shows both tabs, TicketStatus before Events.
             */
            val previewData: SportNotificationsState
                get() = SportNotificationsState(
                    ticketResolveNotificationsEnabled = true,
                    matchNotificationsDataList = MatchNotifications.getListPreviewData(),
                    notificationsTabItems = listOf(
                        SportNotificationsTabType.TicketStatus(title = "Ticket Status"),
                        SportNotificationsTabType.Events(title = "Events")
                    ),
                    errorMessage = null
                )

            /**
             * Only the TicketStatus tab with an empty match list, giving a preview without Events
             * content.
             */
            val ticketResolveNotificationsPreviewData: SportNotificationsState
                get() = SportNotificationsState(
                    ticketResolveNotificationsEnabled = true,
                    matchNotificationsDataList = emptyList(),
                    notificationsTabItems = listOf(
                        SportNotificationsTabType.TicketStatus(title = "Ticket Status"),
                    ),
                    errorMessage = null
                )

            /**
             * Reverse of the previous preview: only the Events tab, with the toggle off and the
             * match list filled.
             */
            val matchNotificationsPreviewData: SportNotificationsState
                get() = SportNotificationsState(
                    ticketResolveNotificationsEnabled = false,
                    matchNotificationsDataList = MatchNotifications.getListPreviewData(),
                    notificationsTabItems = listOf(
                        SportNotificationsTabType.Events(title = "Events")
                    ),
                    errorMessage = null
                )
        }

}
