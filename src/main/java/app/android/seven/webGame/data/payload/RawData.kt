package app.android.seven.webGame.data.payload

/**
 * The raw ticket data of a pay-in; only its id is read.
 */
data class RawData(
    val id: String?
)
