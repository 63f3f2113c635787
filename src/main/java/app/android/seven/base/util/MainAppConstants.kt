/*
 * Holds fixed name lists shared by other code: back stack entry names of the live screens and
 * product names for ticket history.
 */
package app.android.seven.base.util

/**
 * Both are read-only lists built once, when the object is first used, in the order written.
 */
object MainAppConstants {
    /**
     * Back stack entry names of the screens inside the live section.
     */
    val LIVE_FRAGMENT_LIST = listOf(
        "LiveOfferFragment",
        "LiveEventViewFragment",
        "LiveEventViewFragment_LiveBetEventView",
        "LiveTournamentViewFragment",
        "LiveBetslipFragment",
    )

    /**
     * Products whose checked tickets come in the common ticket history form.
     */
    val supportedGames = listOf(
        "LiveBetting",
        "PreMatchBetting",
        "LuckySix",
        "NextSix",
        "LuckyX",
        "Keno",
        "NumbersBetting",
        "GreyhoundRaces",
        "VirtualGreyhoundRaces",
        "VirtualHorseRaces",
        "VirtualMotorcycleSpeedway",
        "SlotCarRaces",
        "VirtualDragRaces",
        "VirtualSoccer",
        "VirtualPenaltyShootout",
    )
}
