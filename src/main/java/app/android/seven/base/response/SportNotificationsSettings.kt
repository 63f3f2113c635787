/*
 * Holds ticket-resolution settings plus per-match notifications, which Gson reads from the JSON
 * field "activeNotifications".
 */
package app.android.seven.base.response

import com.google.gson.annotations.SerializedName

data class SportNotificationsSettings(
        val ticketResolveNotifications: TicketResolveNotifications,
        @SerializedName("activeNotifications")
        val matchNotifications: List<MatchNotifications>
)
