/*
 * Holds one live ticket bet: outcome id, bank, way and odd are required, while type, selections
 * and outcome default to null.
 */
package app.android.seven.liveBase.response

data class LiveTicketBets(
    val idMatchBetOutcome: String,
    val ticketBetBank: Int,
    val ticketBetWay: Int,
    val mboOddValue: Double,
    val type: String? = null,
    val selections: List<Selection>? = null,
    val outcome: String? = null
)
