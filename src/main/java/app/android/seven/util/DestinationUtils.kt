/*
 * Maps a fragment's simple name to a Destination. For the casino, web game and promotions names,
 * the result comes from ProductOpener's shared fields rather than from the name alone. It
 * therefore reflects the most recent matching open call. For example, after openCasino with isLive
 * true, "CasinoIntegrationFragment" maps to LiveCasino until another openCasino call changes it.
 */
package app.android.seven.util

import app.android.seven.base.data.Destination

object DestinationUtils {
    /**
     * Matching is exact and case-sensitive. Any name not listed gives Destination.None. Names
     * written with parentheses create a new instance on each call, while the others reference a
     * single object.
     */
    fun getDestinationForFragment(fragmentName: String): Destination = when (fragmentName) {
        "MainPageFragment", "OfferFragment" ->
            Destination.SportsbookSm()

        "SmBetslipFragment", "EventViewFragment" ->
            Destination.SportsbookSm()

        "LiveMainFragment", "LiveOfferFragment", "LiveEventViewFragment",
        "LiveBetslipFragment",
        ->
            Destination.LiveBetting()

        "CasinoIntegrationFragment" ->
            if (ProductOpener.isLiveCasino) Destination.LiveCasino()
            else Destination.Casino()

        "WebGameFragment" ->
            getWebGameDestination(ProductOpener.webGameTag)

        "PromotionsListFragment" ->
            getPromotionsDestination(ProductOpener.promotionType)

        "HistoryFragment" -> Destination.History()

        "ConnectRetailClubAccFragment", "DisconnectRetailClubAccFragment",
        "WithdrawRetailClubAccFundsFragment", "DepositRetailClubAccFundsFragment",
        "RetailClubAccOverviewFragment", "MainRetailClubFragment"
        ->
            Destination.RetailLoyaltyClub

        "VirtualGamesLobbyFragment" -> Destination.VirtualGames
        "DashboardFragment" -> Destination.Dashboard
        else -> Destination.None
    }

    /**
     * Resolves the tag last stored by ProductOpener.openWebGame, and any unmatched tag yields
     * None.
     */
    private fun getWebGameDestination(tag: String): Destination = when (tag) {
        "OddinES" -> Destination.Oddin
        "LuckySix" -> Destination.LuckySix
        "NextSix" -> Destination.NextSix
        "GreyhoundRaces" -> Destination.GreyhoundRaces
        "VirtualSoccer" -> Destination.VirtualSoccer
        "VirtualHorseRaces" -> Destination.VirtualHorseRaces
        "VirtualGreyhoundRaces" -> Destination.VirtualGreyhoundRaces
        "VirtualMotorcycleSpeedway" -> Destination.VirtualMotorcycleSpeedway
        "NVNVKolor" -> Destination.Kolor
        "LuckyX" -> Destination.LuckyX
        "Keno" -> Destination.Keno
        "NumbersBetting" -> Destination.NumbersBetting
        "SlotCarRaces" -> Destination.SlotCarRaces
        "NVNVLightningLuckySix" -> Destination.LightningLuckySix
        "Roulette" -> Destination.Roulette
        else -> Destination.None
    }

    /**
     * Resolves the type last stored by ProductOpener.openPromotions, and any other value yields
     * None.
     */
    private fun getPromotionsDestination(type: String): Destination = when (type) {
        "player_offers" -> Destination.Promotions
        "landing" -> Destination.LandingArticles
        "blog" -> Destination.Blog
        "loyalty_club" -> Destination.RetailLoyaltyClubArticles
        else -> Destination.None
    }
}
