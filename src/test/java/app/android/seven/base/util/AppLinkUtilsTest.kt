/*
 * Checks that AppLinkUtils.getDestinationFromUrl maps each deep link to its destination: screen
 * paths with or without the client host, sportsbook and live paths with ids and query parameters,
 * and ticket links. Other hosts open in the browser, and links missing required parts give
 * Destination.None.
 */
package app.android.seven.base.util

import app.android.seven.base.data.Destination
import app.android.seven.base.util.SportFilterEvent.LiveParams
import app.android.seven.base.util.SportFilterEvent.PmSmParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLinkUtilsTest {

    @Test
    fun deepLinksOpenTheirDestinations() {
        // Pairs of an address and its expected destination. Surrounding quotes are stripped, as in
        // '/faq'. An unknown relative path opens in the browser with the client host put in front.
        // Ids are the numbers before "--", and "-" segments give null. A ticket link without ids
        // gets -1 values and showAmount true, while "nswp" makes showAmount false. A verify link
        // without its token gives None.
        val links = listOf(
            null to Destination.None,
            "'/faq'" to Destination.Faq,
            "https://www.client.example/login" to Destination.Login(),
            "https://other.example/page?a=1" to Destination.WebBrowser("https://other.example/page?a=1"),
            "/not-a-screen" to Destination.WebBrowser("https://client.example/not-a-screen"),
            "/casino/book-of-gold" to Destination.Casino("/casino/book-of-gold"),
            "/casino-live/table-1" to Destination.LiveCasino("/casino-live/table-1"),
            "/sports-betting/33--soccer/2-1--new_school_1x2/44--cup/55--final/66--a_b?idEventMarket=123&idEventMarketOutcome=456"
                to Destination.SportsbookSm(PmSmParams(1, 33, "", 2, 44, 66L, 123L, 456L)),
            "/sports-betting/33--soccer/2-1--new_school_1x2/-/-/-?idEventMarket=123&idEventMarketOutcome=456"
                to Destination.SportsbookSm(PmSmParams(1, 33, "", 2, null, null, 123L, 456L)),
            "/sports-betting?ticket=XYZ" to
                Destination.SportsbookSm(PmSmParams(-1, -1, "", -1, ticketCode = "XYZ", showAmount = true)),
            "/live-betting/33--3rd_party/0--all/-/-/77--match?idEventMarket=5&idEventMarketOutcome=9"
                to Destination.LiveBetting(LiveParams(sportId = 0, eventId = 77, marketId = "5", outcomeId = "9")),
            "/live?ticket=ABC&nswp" to Destination.LiveBetting(LiveParams(ticketCode = "ABC", showAmount = false)),
            "/player/deposit/ips/pay/TOK-1?x=1" to Destination.DepositIps("TOK-1"),
            "/promotions/summer-bonus" to Destination.Article("summer-bonus", "player_offers"),
            "/player/offers-activation" to Destination.OffersActivation,
            "https://client.example/player/bank" to Destination.Bank,
            "/player/deposit/m-pesa" to Destination.DepositMPesa,
            "/player/withdrawal/m-pesa" to Destination.WithdrawalMPesa,
            "/player/verify?email=a%40b.example&token=t1" to Destination.VerifyEmail("a@b.example", "t1"),
            "/player/verify?email=a%40b.example" to Destination.None,
            "/player/verify-identity" to Destination.VerifyIdentity,
            "/player/password-change?token=t&hash=h&email=e" to Destination.ChangePassword("t", "h", "e"),
        )
        // The address is the assertion message, and a null address prints as "null", so a failing
        // case can be identified.
        links.forEach { (url, destination) ->
            assertEquals("$url", destination, AppLinkUtils.getDestinationFromUrl(url))
        }
    }
}
