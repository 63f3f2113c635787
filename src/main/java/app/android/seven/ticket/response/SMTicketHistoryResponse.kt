/*
 * Gson model pairing the JSON "data" ticket list with its meta block.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class SMTicketHistoryResponse (
    @field: SerializedName("data")
    val tickets: List<SMTicket>,
    val meta: MetaInfo
)
