/*
 * Holds six optional filter values, each nullable and null by default; copy() changes single
 * fields.
 */
package app.android.seven.liveBase.sharedViewModel

data class LiveOfferFilterState(
    val sportId: Int? = null,
    val eventId: Int? = null,
    val marketId: String? = null,
    val outcomeId: String? = null,
    val ticketCode: String? = null,
    val showAmount: Boolean? = null
)
