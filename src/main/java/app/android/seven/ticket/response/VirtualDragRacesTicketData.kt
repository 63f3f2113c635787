/*
 * Gson target for one page of tickets, read from the data key, plus its pagination.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class VirtualDragRacesTicketData(
    @SerializedName("data") val tickets: List<VirtualDragRacesTicket>,
    val pagination: VirtualDragRacesPagination
)
