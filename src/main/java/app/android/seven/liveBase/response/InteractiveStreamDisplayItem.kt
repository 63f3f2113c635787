/*
 * Holds one match's stream display state: stream data, match, info visibility and sound flag.
 */
package app.android.seven.liveBase.response

data class InteractiveStreamDisplayItem(
    val matchId: Int = 0,
    var streamResponseData: StreamResponseData? = null,
    val matchItem: MatchItem? = null,
    var showMatchInfo: Boolean = true,
    var isSoundOn: Boolean = false
)
