/*
 * Runs two parts of the app on their own rather than through a full launch. SmTicketShareFragment
 * is shown on a bare FragmentActivity and its Compose tree is driven through semantics nodes. The
 * ticket check presenter is built by TicketCheckScreen against a MockWebServer. The share test
 * opens a new sheet on every call, optionally flips the amount toggle, presses share and reads the
 * text out of the chooser intent. The web code test feeds a code to the presenter and checks the
 * opened details, the request header and the history row stored in the database.
 */
package app.android.seven.ticket

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.android.seven.R
import app.android.seven.ticket.ui.smTicket.SmTicketShareFragment
import app.android.seven.ticketcheck.TicketCheckScreen
import java.time.Duration
import java.util.Locale
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 52: a sports ticket is shared as a link, and a ticket web code is checked. */
@RunWith(RobolectricTestRunner::class)
class TicketShareAndWebCodeTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun shareSendsTheTicketLinkWithOrWithoutTheAmounts() {
        // setup drives the activity to the resumed state, so fragments can be shown on it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The share button's text is uppercase in the tree, so the label is matched after
        // uppercasing in the root locale.
        val share = activity.getString(R.string.general_share).uppercase(Locale.ROOT)
        // Each call shows a new sheet for ticket T-9 and takes the chooser it starts, so the two
        // calls never see each other's intent.
        val sharedText = { hideAmounts: Boolean ->
            val sheet = SmTicketShareFragment.newInstance("T-9")
            sheet.show(activity.supportFragmentManager, null)
            shadowOf(Looper.getMainLooper()).idle()
            val root = ((sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
            if (hideAmounts) {
                // The show-amount toggle starts ticked, so this one click unticks it.
                root.click(activity.getString(R.string.ticket_share_show_amount))
                // The click's state change reaches the composition as the UI test library sends it,
                // which doesn't hang on the first test's snapshot observer.
                Snapshot.sendApplyNotifications()
                // idleFor also moves the looper's clock forward by 100 ms, so delayed frame work
                // runs before share is pressed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // recomposes the screen
            }
            root.click(share)
            shadowOf(Looper.getMainLooper()).idle()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
        }
        // With amounts shown, the link carries only the ticket id; the hidden case differs only by
        // the appended nswp flag.
        assertEquals("https://share.example/prematch?ticket=T-9", sharedText(false))
        // Unticking "show amount" marks the link so that the amounts are not shown
        assertEquals("https://share.example/prematch?ticket=T-9&nswp", sharedText(true))
    }

    /** Clicks the node of this tree whose (merged) text is [text]. */
    private fun SemanticsNode.click(text: String) {
        // A pre-order depth-first search. A node matches when one of its text values equals text
        // exactly and it has a click action; otherwise the first matching descendant in child
        // order wins.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null }
                ?: node.children.firstNotNullOfOrNull(::find)
        // If no node matches or the node has no action, the !! throws a NullPointerException and
        // the test fails.
        find(this)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun webCodeIsCheckedAndItsTicketOpened() {
        // The key has no query string, so the check-web-code request still matches by prefix
        // whatever query it carries.
        server.answer(
            "/shop/check-web-code/3-AB12" to """{"id":"W-1","type":"single","product":"SportsbookSM","createdAtMs":0,
                "createdAt":"2026-01-02T10:00:00.000Z","paymentAmount":2.0,"stakeAmount":2.0,"winningAmountMax":"10",
                "winningAmountMin":"10","paymentTaxAmount":"0","paidOutTaxAmount":"0","status":{"id":"1","name":"open"},
                "ticketBets":[],"ticketHashes":[{"hash":"H-1"}],"ticketUnits":[]}"""
        )
        // The menu row joins the tag GeneratedCode to the title Web code, and the asserts below
        // expect that pair in the details and the history.
        val screen = TicketCheckScreen(server, menuTag = "GeneratedCode", menuTitle = "Web code")

        // Codes starting "3-" are web codes, not ticket ids
        screen.presenter.processCode("3-AB12")

        val details = screen.awaitDetails()
        // The product comes from the menu tag rather than the response's product field, and the
        // status name open is shown uppercased as OPEN.
        assertEquals(listOf("W-1", "GeneratedCode", "OPEN"), listOf(details.id, details.product, details.status))
        // payIn is taken from paymentAmount 2.0, and the delta 0.0 demands exact equality.
        assertEquals(2.0, details.payIn!!, 0.0)
        // takeRequest returns the first recorded request, the web code check, whose company header
        // carries the id given to CompanyInfo in TicketCheckScreen.
        assertEquals("company-1", server.takeRequest().getHeader("x-nsft-seven-company-uuid"))
        // The history keeps the ticket under its hash H-1, not its id W-1, with the menu entry's
        // title.
        assertEquals(listOf("H-1" to "Web code"), screen.awaitHistory())
        // Disposes the presenter's subscriptions so its background work ends with the test.
        screen.presenter.clearDisposable()
    }
}
