package app.android.seven.liveBase.response

/**
 * Ticket status as sent by the ticket service, e.g. "OPEN", "PENDING", "REJECTED".
 */
data class StatusData(
    val value: String
)
