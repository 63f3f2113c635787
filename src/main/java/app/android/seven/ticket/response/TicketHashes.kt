/*
 * Gson-mapped pair of a hash string and its type.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class TicketHashes(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("type")
    val type: String
)
