/*
 * Groups a market's outcomes under its string id.
 */
package app.android.seven.liveBase.response

data class Market(
    val id: String,
    val outcomes: List<Outcome>
)
