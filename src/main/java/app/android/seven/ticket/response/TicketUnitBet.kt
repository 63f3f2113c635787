/*
 * Describes one bet within a ticket unit, bound by Gson to the keys banker, betId and ways.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class TicketUnitBet(
        @SerializedName("banker")
        val banker: Boolean,
        @SerializedName("betId")
        val betId: Long,
        @SerializedName("ways")
        val ways: Boolean
)
