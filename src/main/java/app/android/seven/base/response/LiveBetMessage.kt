package app.android.seven.base.response

// Define a data class for the message
data class LiveBetMessage(
    val matchId: Int
)
