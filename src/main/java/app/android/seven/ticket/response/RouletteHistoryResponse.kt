/*
 * Gson target wrapping the ticket list from the JSON key tickets.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class RouletteHistoryResponse(
    @SerializedName("tickets")
    val tickets: List<RouletteTicket>
)
