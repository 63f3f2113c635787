/*
 * Holds one unit of a ticket response as read by Gson, with each property bound to the JSON key in
 * its @SerializedName annotation. Renaming a property keeps the wire format, but changing a key
 * string breaks parsing. A unit nests IndependentBets and a list of TicketUnitBet entries.
 */
package app.android.seven.ticket.response

import app.android.seven.pmsmdata.entity.IndependentBets
import com.google.gson.annotations.SerializedName

/**
 * Only resolutionStatus is nullable, and odds and winning amounts arrive as min/max pairs.
 */
data class TicketUnit(
        @SerializedName("id")
        val id: Int,
        @SerializedName("independentBets")
        val independentBets: IndependentBets,
        @SerializedName("numberOfCombinations")
        val numberOfCombinations: Int,
        @SerializedName("oddMax")
        val oddMax: Double,
        @SerializedName("oddMin")
        val oddMin: Double,
        @SerializedName("selectedSystems")
        val selectedSystems: ArrayList<Int>,
        @SerializedName("stakeAmount")
        val stakeAmount: Double,
        @SerializedName("paymentAmount")
        val paymentAmount: Double,
        @SerializedName("stakePerCombination")
        val stakePerCombination: Double,
        @SerializedName("ticketUnitBets")
        val ticketUnitBets: List<TicketUnitBet>,
        @SerializedName("winningAmountMax")
        val winningAmountMax: Double,
        @SerializedName("winningAmountMin")
        val winningAmountMin: Double,
        @SerializedName("resolutionStatus")
        val resolutionStatus: String?,
)
