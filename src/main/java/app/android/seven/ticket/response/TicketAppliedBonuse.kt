/*
 * Carries one bonus applied to a ticket as Gson maps it from JSON, with min/max amounts and
 * percentages and a list of PercentageSummary entries.
 */
package app.android.seven.ticket.response

import com.google.gson.annotations.SerializedName

data class TicketAppliedBonuse(
    @SerializedName("amountMax") val amountMax: Double,
    @SerializedName("amountMin") val amountMin: Double,
    @SerializedName("maxPercentage") val maxPercentage: Int,
    @SerializedName("minPercentage") val minPercentage: Int,
    @SerializedName("percentageSummary") val percentageSummary: List<PercentageSummary>,
    @SerializedName("type") val type: Int
)
