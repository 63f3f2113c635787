/*
 * Gson request body carrying one UUID, serialized under the key requestUuid.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class TicketRequest (
    @SerializedName("requestUuid")
    val requestUuid:String
)
