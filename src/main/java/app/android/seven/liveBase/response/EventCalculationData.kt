/*
 * Describes one calculated outcome for an event, with nullable bet, odd and error fields, plus any
 * selected markets.
 */
package app.android.seven.liveBase.response

import androidx.annotation.Keep

@Keep
data class EventCalculationData(
    val id: String,
    val eventId: Int,
    val betId: String?,
    val betOutcomeId: String?,
    val matchBetId: String?,
    val matchBetOutcomeId: String?,
    val available: Boolean,
    val odd: Double?,
    val errorCode: String?,
    val errorMessage: String?,
    val selections: List<Market>?
)
