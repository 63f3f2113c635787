/*
 * Runs the whole app through StartedApp and drives the history screen by tapping visible texts, as
 * a user would. run.back records the app's requests and socket messages and holds the ticket data.
 * Each test logs in, opens the history by its link and picks a game in the game sheet. It then
 * waits for lines of text in the drawn main window. Sheets are found by waiting for a window that
 * shows their title. Ticket details are found as the history fragment's child DialogFragment.
 * Screenshots record the states reached.
 */
package app.android.seven.history

import android.view.View
import androidx.fragment.app.DialogFragment
import app.android.seven.StartedApp
import app.android.seven.base.R
import app.android.seven.backend.objects
import app.android.seven.history.ui.history.HistoryFragment
import app.android.seven.ui.main.MainActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 50 and 51 from the start: the player's ticket history (`/history`) lists the stand-in's
 * tickets of the chosen game (each game's from its own history service) by status and dates,
 * cashes a live ticket out at the amount the cash-out socket offers, and opens each ticket's
 * details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryJobsTest {

    /**
     * Shared by every helper, and closed after each test.
     */
    private val run = StartedApp("history")

    @After
    fun close() = run.close()

    /** The history, opened by its link for the logged-in player, showing [game]'s tickets. */
    private fun openHistory(game: String): MainActivity {
        // Login comes before the link, so the history opens for a logged-in player.
        val main = run.start()
        run.login()
        run.link("https://client.example/history")
        chooseGame(main, game)
        return main
    }

    private fun chooseGame(main: MainActivity, game: String) {
        // The n_i_arrow_down_a text is the control tapped to open the game sheet.
        run.click(main, text = main.getString(R.string.n_i_arrow_down_a))
        run.click(sheet(main, main.getString(R.string.history_sport_filter_title)), text = game)
        // settle(20) gives the chosen game's list time to load before callers look for its lines.
        run.settle(20)
    }

    /** The window of the sheet that shows [title]. */
    private fun sheet(main: MainActivity, title: String): View {
        lateinit var sheet: View
        // Each poll redraws the main window, then takes the last window whose texts include the
        // title. The lateinit is set inside the wait and read only after the wait succeeds.
        run.await("a sheet \"$title\"") {
            run.draw(main.window.decorView)
            run.windows().lastOrNull { run.texts(it).contains(title) }?.also { sheet = it } != null
        }
        return sheet
    }

    /** Waits until the main screen, drawn as a device draws it, shows [text]. */
    private fun shows(main: MainActivity, text: String) = try {
        run.await("the history to show \"$text\"") {
            run.draw(main.window.decorView)
            run.texts(main).any { it.contains(text) }
        }
    } catch (error: AssertionError) {
        // On timeout the error is rethrown with every text on screen added, to show what was there
        // instead.
        throw AssertionError("${error.message} (it shows ${run.texts(main)})")
    }

    /** The details sheet that a tapped ticket opened over the history. */
    private fun details(main: MainActivity): DialogFragment {
        // single fails unless the history fragment is there exactly once.
        val history = main.supportFragmentManager.fragments.single { it is HistoryFragment }
        lateinit var sheet: DialogFragment
        run.await("a ticket's details") {
            // The details sheet is a DialogFragment in the history fragment's child manager, and
            // the last one added is taken.
            history.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.also { sheet = it } != null
        }
        // Lets the dialog lay out its content before texts are read from its window.
        run.settle()
        return sheet
    }

    @Test
    fun ticketsOfTheChosenStatusAndDaysAreListedAndOpenTheirDetails() {
        val main = openHistory("Live")
        // Today's open live ticket, which can be cashed out
        shows(main, "General cash out 3.50")

        // The n_i_filter_e text opens the filter sheet, which is found by its date-range title.
        run.click(main, text = main.getString(R.string.n_i_filter_e))
        val filter = sheet(main, main.getString(R.string.general_date_range))
        run.click(filter, text = "7 General days")
        run.click(filter, text = main.getString(R.string.general_won))
        // The apply button shows its label in upper case, so the string is uppercased to match.
        run.click(filter, text = main.getString(R.string.general_apply).uppercase())
        run.settle(20)

        // The won ticket of three days ago; the lost one of that day is left out
        shows(main, "12.50")
        assertFalse(run.texts(main).any { it.contains("7.20") })
        // The request that the live game's history service got for this filter; the !! fails the
        // test if no such request was made.
        val request = run.back.request("GET", "api.company.example", "/web/ticketsHistory/cpv-live")!!
        // Worked case: a seven-day range that includes today starts six days back, so timeFrom is
        // that date at 00:00:00.
        assertEquals("${LocalDate.now().minusDays(6)} 00:00:00", request.query("timeFrom"))
        run.screenshot(main, "won")

        // The won ticket's line in the list begins "WON:" and is tapped to open its details.
        run.click(main, text = "WON: 12.50")
        val details = details(main)
        run.shows(details.dialog!!.window!!.decorView, "General ticket id: X10000002")
        run.shows(details.dialog!!.window!!.decorView, "Porto")
        // A live ticket opens LiveTicketFragment as its details.
        assertEquals("LiveTicketFragment", details.javaClass.simpleName)
    }

    @Test
    fun liveTicketIsCashedOutAtTheSocketsAmountIntoTheBalance() {
        val main = openHistory("Live")
        // The cash-out offer comes over a socket, so the test waits until the app has subscribed
        // to ticket X10000001 before expecting its amount.
        run.await("the cash-out socket's subscription") {
            run.back.sockets.received.any { it.event == "subscribeTickets" && it.args.toString().contains("X10000001") }
        }
        shows(main, "General cash out 3.50")

        run.click(main, text = "General cash out 3.50")

        // "153,50" is the balance shown once the cash-out is credited.
        shows(main, "153,50")
        // The back end's stored ticket must now have the status value PAIDOUT and a payout of 3.5,
        // the offered amount.
        val ticket = run.back.data.list("betting/tickets").objects().single { it.getString("id") == "X10000001" }
        assertEquals(listOf("PAIDOUT", 3.5), listOf(ticket.getJSONObject("status").getString("value"), ticket.getDouble("payout")))
        run.screenshot(main, "cashed-out")

        // Another game's ticket opens its own details
        chooseGame(main, "Lucky Six")
        shows(main, "General stake colon 1.00")
        run.click(main, text = "General stake colon 1.00")
        val details = details(main)
        run.shows(details.dialog!!.window!!.decorView, "General ticket id: L60000001")
        assertEquals("LuckySixFragment", details.javaClass.simpleName)
    }

    @Test
    fun eachGameListsItsTicketsAndOpensTheirDetails() {
        val main = openHistory("Sports")
        // Built from string resources, so the expected lines follow the app's own texts.
        val stake = main.getString(R.string.general_stake_colon)
        val maxWin = main.getString(R.string.max_winning)
        val odd = main.getString(R.string.general_odd_colon)
        // Each game: its ticket's line in the list, and what the details that it opens show
        listOf(
            listOf("Sports", "$stake 4.00 | $maxWin: 8.80", "Sevilla", "SmTicketFragment"),
            listOf("Roulette", "$stake 1.00", "R00000001", "RouletteTicketFragment"),
            listOf("Numbers betting", "$stake 2.00 | $maxWin: 80.00", "NB0000001", "NumbersBettingTicketFragment"),
            listOf("Virtual soccer", "$stake 2.00 | $maxWin: 9.60", "V-Roma", "VirtualSoccerTicketFragment"),
            listOf("Drag races", "$stake 1.00 | $maxWin: 5.00", "VD0000001", "VirtualDragRacesTicketFragment"),
            listOf("Horse races", "$stake 1.00", "V00000001", "RaceTicketFragment"),
        ).forEachIndexed { index, (game, line, detail, kind) ->
            if (index > 0) chooseGame(main, game)
            // openHistory already chose the first entry's game, hence the index check. Each line
            // is then awaited, tapped and its details checked.
            shows(main, line)
            run.click(main, text = line)
            val details = details(main)
            run.shows(details.dialog!!.window!!.decorView, detail)
            // A numbers bet's odd and stake, each labelled once
            if (game == "Numbers betting") run.shows(details.dialog!!.window!!.decorView, "$odd 40.00 | $stake 2.00")
            // The game is the assertion message, so a mismatch names the game whose details opened
            // the wrong class.
            assertEquals(game, kind, details.javaClass.simpleName)
            // The sheet is dismissed and allowed to settle before the next game is chosen from the
            // main window.
            details.dismiss()
            run.settle()
        }
    }
}
