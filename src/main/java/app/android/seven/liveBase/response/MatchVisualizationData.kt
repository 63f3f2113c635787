/*
 * Carries one match's visualization and stream flags, their optional URLs, a nullable stream
 * error, and two player-mode flags.
 */
package app.android.seven.liveBase.response

data class MatchVisualizationData(
    val matchId: Int,
    var showVisualization: Boolean,
    var showStream: Boolean,
    var visualizationUrl: String?,
    var streamUrl: String?,
    var streamError: String?,
    var pinStreamPlayerMode: Boolean = false,
    var compactStreamPlaying: Boolean = false
)
