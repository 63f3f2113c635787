/*
 * Sealed set of event variants, so a when over SportFilterEvent can cover every case without an
 * else branch.
 */
package app.android.seven.base.util

sealed class SportFilterEvent {
    /**
     * Offer id, sport id and sport name are required; every narrower id defaults to null.
     */
    data class PmSmParams(
        val offerId: Int, val sportId: Int,val sportName:String,val categoryId: Int? = null,val tournamentId: Int? = null,
        val eventId: Long? = null, val marketId: Long? = null, val marketOutcomeId: Long? = null, val ticketCode: String? = null,val showAmount : Boolean = false
    ) : SportFilterEvent()
    /**
     * Every field is optional, and marketId and outcomeId are Strings here.
     */
    data class LiveParams(
        val sportId: Int? = null,val eventId: Int? = null, val marketId: String? = null, val outcomeId: String? = null, val ticketCode: String? = null,val showAmount : Boolean = false
    ) : SportFilterEvent()
    data object OpenBetslip :SportFilterEvent()
    data object None : SportFilterEvent()
}
