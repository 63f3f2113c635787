/*
 * Checks a ticket code end to end against a MockWebServer. One ticket JSON is queued, and the
 * presenter gets the code as the scanner or the code field would pass it. The test then reads the
 * parsed details, the single recorded request and the history. The response is queued before the
 * code is processed, so the server answers the presenter's first request with it.
 */
package app.android.seven.ticketcheck

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 49: a scanned or typed ticket code is checked, its details opened and the ticket kept in the check history. */
@RunWith(RobolectricTestRunner::class)
class TicketCheckTest {

    private val server = MockWebServer()

    /**
     * Shutting down after each test frees the server's port and thread before the next test builds
     * a new one.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun checkedTicketOpensItsDetailsAndIsKeptInTheHistory() {
        server.enqueue(MockResponse().setBody(
            """{"id":"T-1","product":"LuckySix","payin":2.0,"payout":0.0,"maxPossibleWin":50.0,
               "status":{"value":"open"},"ticketType":{"id":1,"title":"Single"},"bets":[]}"""
        ))
        val screen = TicketCheckScreen(server, menuTag = "LuckySix", menuTitle = "Lucky Six")

        // What the QR scanner and the code field both hand over
        screen.presenter.processCode("T-1")

        val details = screen.awaitDetails()
        // Comparing id and product as one list shows both values when either one fails.
        assertEquals(listOf("T-1", "LuckySix"), listOf(details.id, details.product))
        // payIn is nullable, so a payin the mapping dropped fails here. The 0.0 delta asks for
        // exact equality, which 2.0 allows.
        assertEquals(2.0, details.payIn!!, 0.0)
        // takeRequest has no timeout and returns the first recorded request, which here is the
        // only one.
        val request = server.takeRequest()
        assertEquals("/v1/ticket-scanner/tickets/T-1", request.path)
        assertEquals("company-1", request.getHeader("X-Nsft-SCD-Company-Id"))
        assertEquals("en", request.getHeader("X-Nsft-SCD-Locale"))
        // History pairs the code with the menuTitle ("Lucky Six"), while the details carry the
        // product tag ("LuckySix").
        assertEquals(listOf("T-1" to "Lucky Six"), screen.awaitHistory())
        // Disposes the presenter's subscriptions before the @After shutdown.
        screen.presenter.clearDisposable()
    }
}
