/*
 * Describes one bet on a ticket as Gson fills it from JSON: its event, market, chosen outcome and
 * tournament, plus the odd at placement and at resolution.
 */
package app.android.seven.ticket.response

import app.android.seven.base.response.EventCompetitor
import app.android.seven.base.response.SMEventMarketCompetitor
import app.android.seven.base.response.Status

import com.google.gson.annotations.SerializedName

/**
 * Only eventResults is declared nullable. Gson does not enforce Kotlin's non-null types, so any
 * other missing key can still arrive as null at runtime.
 */
data class TicketBet(
    @SerializedName("combineResolutionStatus") val combineResolutionStatus: Status,
    @SerializedName("displayId") val displayId: String,
    @SerializedName("event") val event: Event,
    @SerializedName("eventCompetitors") val eventCompetitors: List<EventCompetitor>,
    @SerializedName("eventMarketCompetitors") val eventMarketCompetitors: ArrayList<SMEventMarketCompetitor>,
    @SerializedName("eventMarketId") val eventMarketId: String,
    @SerializedName("eventMarketOutcomeId") val eventMarketOutcomeId: String,
    @SerializedName("eventResults") val eventResults: List<EventResult>?,
    @SerializedName("id") val id: Long,
    @SerializedName("market") val market: Market,
    @SerializedName("marketOutcome") val marketOutcome: MarketOutcome,
    @SerializedName("odd") val odd: Double,
    @SerializedName("resolutionOdd") val resolutionOdd: Double,
    @SerializedName("specialValues") val specialValues: ArrayList<String>,
    @SerializedName("tournament") val tournament: Tournament
)
