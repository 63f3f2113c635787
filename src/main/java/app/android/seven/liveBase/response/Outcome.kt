package app.android.seven.liveBase.response

/**
 * One outcome of a custom-bet market; id is the match bet outcome id (idMbo) it stands for.
 */
data class Outcome(
    val id: String
)
