package app.android.seven.liveBase.response

/**
 * Which field is used depends on type: streamHeader for HEADER rows, streamSelection for
 * STREAM_SELECTION rows.
 */
data class InteractiveStreamSelectionItem(
    val type: Type,
    val matchId: Int = 0,
    val streamHeader: StreamHeader? = null,
    val streamSelection: StreamSelection? = null
)
