package app.android.seven.livebetslip

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.android.seven.StartedApp
import app.android.seven.backend.LiveRoutes
import app.android.seven.backend.PlayerRoutes
import app.android.seven.backend.objects
import app.android.seven.liveBase.awaitFragment
import app.android.seven.liveBase.row
import app.android.seven.liveBase.tap
import app.android.seven.livebetslip.ui.betslip.LiveBetslipFragment
import app.android.seven.liveeventview.view.fragment.LiveEventViewFragment
import app.android.seven.ticketcheck.view.activity.TicketCheckActivity
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 48: a pick from the live offer, the betslip button, and the pay-in by a player, which the ticket check then finds; a stake outside the limits. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveBetslipJobTest {

    private val run = StartedApp("live-betslip")

    @After
    fun close() = run.close()

    /** A logged-in player picks Ajax's "1" in the live offer, [afterPick] happens, the player opens the betslip and types [stake]. */
    private fun betslipWithStake(stake: String, afterPick: () -> Unit = {}): LiveBetslipFragment {
        val main = run.start()
        run.login()
        run.click(main, text = "Live")
        run.row(main.window.decorView, "Ajax").findViewById<View>(run.resId(main, "iBetButton1")).performClick()
        val badge = main.findViewById<TextView>(run.resId(main, "fabBetslipBadge"))
        run.await("the pick on the betslip button") { badge.text.toString() == "1" }
        run.screenshot(main, "picked")
        afterPick()
        main.findViewById<View>(run.resId(main, "fabBetslipContainer")).performClick()
        val betslip = run.awaitFragment<LiveBetslipFragment>(main)
        run.shows(main, "Ajax")
        // As a player, types the stake once the betslip has shown its own (its first checks of the rules done).
        run.settle()
        betslip.requireView().findViewById<EditText>(run.resId(main, "etStake")).apply {
            setText(stake)
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        run.settle()
        return betslip
    }

    @Test
    fun pickIsPaidInKeptAndLowersTheBalance() {
        val betslip = betslipWithStake("10")
        betslip.requireView().findViewById<View>(run.resId(run.main, "bPayIn")).performClick()

        val paid = { run.back.data.list("betting/tickets").objects().firstOrNull { it.has("requestUuid") } }
        run.await("the ticket in the stand-in's store") { paid() != null }
        val ticket = paid()!!
        assertEquals(listOf<Any>("LiveBetting", 10.0, 18.0, "OPEN"),
            listOf(ticket.getString("product"), ticket.getDouble("payin"), ticket.getDouble("maxPossibleWin"), ticket.getJSONObject("status").getString("value")))
        assertEquals(listOf("Ajax - PSV" to 1.8), ticket.getJSONArray("bets").objects().map { it.getString("matchName") to it.getDouble("oddValue") })
        assertEquals(140.0, run.back.player.getDouble("balance"), 0.0)
        // The ticket update over the player's socket confirms it with its code; the toolbar's balance follows
        run.shows(run.main, ticket.getString("id"), seconds = 15)
        run.shows(run.main, "140,00")

        // Its code typed into the ticket check finds it.
        run.link("https://client.example/ticket-check")
        val check = run.next<TicketCheckActivity>()
        check.findViewById<View>(run.resId(check, "btnManualCheck"))?.takeIf { it.isShown }?.performClick()
        run.settle()
        check.findViewById<TextInputLayout>(run.resId(check, "tilTicketCode")).editText!!.setText(ticket.getString("id"))
        check.findViewById<View>(run.resId(check, "btnCheckTicket")).performClick()
        run.await("the ticket's details (the windows show ${run.windows().flatMap { run.texts(it) }})") {
            run.windows().any { window -> run.texts(window).any { it.contains("Ajax") } }
        }
    }

    @Test
    fun stakeAboveTheLimitIsRefused() {
        val betslip = betslipWithStake("600")

        run.shows(run.main, "The largest stake is 500.00.")
        assertFalse(betslip.requireView().findViewById<View>(run.resId(run.main, "bPayIn")).isEnabled)
        assertNull(run.back.request("POST", PlayerRoutes.API, "/web/tickets/add.json"))
    }

    @Test
    fun anotherMatchEndingLeavesThePickPlayable() {
        // Osijek - Gorica, match 1, plays beside Ajax - PSV
        val matches = run.back.data.obj("live/offer").getJSONArray("matches")
        matches.put(JSONObject(matches.getJSONObject(1).toString().replace("Hajduk", "Osijek").replace("Rijeka", "Gorica").replace("mb-2", "mb-3").replace("mbo-2", "mbo-3")).put("idMatch", 1))
        betslipWithStake("10") {
            // Osijek - Gorica ends while Ajax's "1" is on the betslip
            run.back.sockets.emit(LiveRoutes.DISTRIBUTION, "message", JSONObject().put("type", "removeMatches").put("data", LiveRoutes.deflate64(JSONObject().put("idMatch", 1).toString())))
            run.await("the ended match off the offer") { "Osijek" !in run.texts(run.main) }
        }
        // The pick keeps its odd: 10 at 1.80 may pay 18.00
        run.shows(run.main, "18.00")
    }

    @Test
    fun customPickTakenOffTheBetslipTakesItsErrorAlong() {
        val main = run.start()
        run.click(main, text = "Live")
        // One pick of Ajax's bet builder, "GG", which is played only with a second one
        val row = run.row(main.window.decorView, "Ajax")
        run.await("the bet builder's events") { run.back.sockets.received.any { it.host == LiveRoutes.CUSTOM_BETS && it.event == "subscribe_selections" } }
        run.settle()
        row.performClick()
        run.awaitFragment<LiveEventViewFragment>(main)
        run.await("the match's markets") { run.back.sockets.received.any { it.args.toString().contains("subscribeMatches") } }
        run.settle()
        run.shows(main, "Both teams to score")
        // The traders move the draw's odd, as they do while the match runs
        LiveRoutes.changeOdd(run.back, "mbo-2", 3.6)
        run.shows(main, "3.60")
        run.tap(main.window.decorView, "Bet builder")
        run.tap(main.window.decorView, "GG")
        run.await("the calculation of the pick") {
            run.back.sockets.received.any { it.host == LiveRoutes.CUSTOM_BETS && it.event == "subscribe_calculation" && it.args.toString().contains("mbo-6") }
        }
        run.settle()
        main.findViewById<View>(run.resId(main, "fabBetslipContainer")).performClick()
        val betslip = run.awaitFragment<LiveBetslipFragment>(main)
        run.shows(main, "Min custom bet combine error")

        // The player takes "GG" off the betslip: its error goes with it
        run.row(betslip.requireView(), "GG").findViewById<View>(run.resId(main, "rlClearBetHolder")).performClick()
        run.await("GG off the betslip") { "GG" !in run.texts(betslip.requireView()) }
        run.settle()
        run.screenshot(main, "custom-pick-taken-off")
        assertTrue(run.texts(main).toString(), run.texts(main).none { it.contains("Min custom bet combine error") })
    }
}
