package app.android.seven.liveBase.response

// ðŸ”¹ WebSocket events
data class LiveSocketNotificationData(
    val type: String,
    val ticketData: LiveTicketStatusData? = null,
    val errorMessage: String? = null,
    val ticketSendBody: LiveTicketSendBody? = null,
    val ticketHash: String? = null,
    val cashOutValue: String? = null
)
