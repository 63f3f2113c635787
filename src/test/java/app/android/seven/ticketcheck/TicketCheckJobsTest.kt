package app.android.seven.ticketcheck

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.android.seven.StartedApp
import app.android.seven.ticketcheck.view.activity.TicketCheckActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Jobs 49, 51 and 52 from the start: the ticket check (`/ticket-check`) finds the stand-in's
 * tickets by a typed code, a web code or a scan, keeps them in its history, opens each game's
 * details, and shares a sports ticket.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketCheckJobsTest {

    private val run = StartedApp("ticket-check")

    @After
    fun close() = run.close()

    /** The ticket check, opened from the main screen by its link. */
    private fun openTicketCheck(): TicketCheckActivity {
        run.start()
        run.link("https://client.example/ticket-check")
        return run.next()
    }

    /** Types [code] into the manual check and checks it; the details sheet that opens. */
    private fun check(screen: TicketCheckActivity, code: String): DialogFragment {
        if (screen.findViewById<View>(run.resId(screen, "btnManualCheck"))?.isShown == true) {
            screen.findViewById<View>(run.resId(screen, "btnManualCheck")).performClick()
            run.settle()
        }
        val field = screen.findViewById<View>(run.resId(screen, "tilTicketCode")) as com.google.android.material.textfield.TextInputLayout
        field.editText!!.setText(code)
        screen.findViewById<View>(run.resId(screen, "btnCheckTicket")).performClick()
        return sheet(screen)
    }

    private fun sheet(screen: FragmentActivity): DialogFragment {
        lateinit var sheet: DialogFragment
        run.await("a ticket's details") {
            screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
                ?.takeIf { it.dialog?.isShowing == true }?.also { sheet = it } != null
        }
        run.settle()
        return sheet
    }

    private fun DialogFragment.root(): View = dialog!!.window!!.decorView

    @Test
    fun typedCodeFindsThePaidInTicketAndTheCheckHistoryKeepsIt() {
        val screen = openTicketCheck()

        val details = check(screen, "x10000001")

        run.shows(details.root(), "X10000001")
        run.shows(details.root(), "Ajax")
        run.screenshot(screen, "live-ticket")
        details.dismiss()
        screen.onBackPressedDispatcher.onBackPressed()
        run.settle()
        screen.findViewById<View>(run.resId(screen, "btnCheckHistory")).performClick()
        run.shows(screen, "Live")
        run.shows(screen, "7.00")
        run.screenshot(screen, "check-history")
    }
}
