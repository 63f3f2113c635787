/*
 * alternativeStake and payin may be null, and payin is a String here.
 */
package app.android.seven.liveBase.response

data class LiveTicketStatusData(
    val id: String,
    val status: StatusData,
    val message: String,
    val alternativeStake: Double?,
    val payin: String?
)
