/*
 * Pairs a match bet outcome id with its odd value.
 */
package app.android.seven.liveBase.response

data class Selection(
    val idMatchBetOutcome: String,
    val mboOddValue: Double
)
