/*
 * Gson-mapped outcome of a market, where each property reads the JSON key of the same name.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class MarketOutcome(
    @SerializedName("betslipName")
    val betslipName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("shortcut")
    val shortcut: String
)
