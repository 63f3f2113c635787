package app.android.seven.liveBase.response

/**
 * Stream selection durum modeli.
 */
data class StreamSelection(
    var showStreamSelection: Boolean = false,
    var streamLabel: String = "",
    var sportIconId: Int? = 0,
    var isStreamSelected: Boolean = false,
    var hasMaxStreams: Boolean = false
)
