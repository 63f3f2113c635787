/*
 * Runs the ticket check from the real start of the app. Each test begins at the main screen,
 * reaches TicketCheckActivity by link or menu, types or scans a code, waits for the details dialog
 * and checks the texts it shows. The helpers chain: openTicketCheck starts the app and follows the
 * link, check types a code and returns the dialog found by sheet, and root gives that dialog's
 * window for text checks. Unknown codes leave no dialog and show a message on the screen instead.
 * The scan test replaces the barcode detector with BarcodeModule.
 */
package app.android.seven.ticketcheck

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.StartedApp
import app.android.seven.history.ui.history.HistoryFragment
import app.android.seven.nodes
import app.android.seven.ticketcheck.view.activity.TicketCheckActivity
import app.android.seven.ticketcheck.view.fragment.TicketScannerFragment
import app.android.seven.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import java.util.Locale

/**
 * Jobs 49, 51 and 52 from the start: the ticket check (`/ticket-check`, also in the menu sheet
 * with the history) finds the stand-in's tickets by a typed code, a web code or a scan, keeps them
 * in its history, opens each game's details, and shares a sports ticket.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketCheckJobsTest {

    /**
     * One StartedApp per test instance, closed after each test.
     */
    private val run = StartedApp("ticket-check")

    @After
    fun close() = run.close()

    /** The ticket check, opened from the main screen by its link. */
    private fun openTicketCheck(): TicketCheckActivity {
        run.start()
        run.link("https://client.example/ticket-check")
        // next, with its type inferred from the return type, returns the TicketCheckActivity that
        // the link starts.
        return run.next()
    }

    /** Types [code] into the manual check and checks it; the details sheet that opens. */
    private fun check(screen: TicketCheckActivity, code: String, opens: Boolean = true): DialogFragment? {
        // The manual-check button is clicked only while it is shown, so later calls on the same
        // screen go straight to the code field.
        if (screen.findViewById<View>(run.resId(screen, "btnManualCheck"))?.isShown == true) {
            screen.findViewById<View>(run.resId(screen, "btnManualCheck")).performClick()
            run.settle()
        }
        val field = screen.findViewById<View>(run.resId(screen, "tilTicketCode")) as com.google.android.material.textfield.TextInputLayout
        field.editText!!.setText(code)
        screen.findViewById<View>(run.resId(screen, "btnCheckTicket")).performClick()
        // When no dialog is expected, settle still runs the screen's pending work, so a message is
        // on screen before the caller looks for it.
        return if (opens) sheet(screen) else null.also { run.settle(20) }
    }

    private fun sheet(screen: FragmentActivity): DialogFragment {
        lateinit var sheet: DialogFragment
        run.await("a ticket's details") {
            // The newest DialogFragment counts only once its dialog is showing, so a dialog that
            // was just dismissed but is still held by the fragment manager is not returned.
            screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
                ?.takeIf { it.dialog?.isShowing == true }?.also { sheet = it } != null
        }
        // Settling after the dialog appears lets its content lay out before any text is checked.
        run.settle()
        return sheet
    }

    /**
     * A dialog's texts live in its own window, not in the activity's view tree, so checks search
     * the dialog's decor view.
     */
    private fun DialogFragment.root(): View = dialog!!.window!!.decorView

    @Test
    fun typedCodeFindsThePaidInTicketAndTheCheckHistoryKeepsIt() {
        val screen = openTicketCheck()

        // The code is typed in lower case, and the details must still show it in upper case.
        val details = check(screen, "x10000001")!!

        run.shows(details.root(), "X10000001")
        run.shows(details.root(), "Ajax")
        run.screenshot(screen, "live-ticket")
        details.dismiss()
        screen.onBackPressedDispatcher.onBackPressed()
        run.settle()
        // The history must then list the checked ticket under its product title, Live, with its
        // amount 7.00.
        screen.findViewById<View>(run.resId(screen, "btnCheckHistory")).performClick()
        run.shows(screen, "Live")
        run.shows(screen, "7.00")
        run.screenshot(screen, "check-history")
    }

    @Test
    fun webCodeOpensItsTicketAndUnknownCodesShowTheirMessages() {
        val screen = openTicketCheck()

        // The web ticket shows under its hash, with its amounts
        val details = check(screen, "3-AB12C")!!
        run.shows(details.root(), "SMH000001")
        run.shows(details.root(), "8.80")
        details.dismiss()
        run.settle()
        // An unknown ticket shows the scanner's refusal; an unknown web code the app's own message.
        check(screen, "ZZ0000000", opens = false)
        run.shows(screen, "Ticket ZZ0000000 was not found")
        check(screen, "3-ZZZZZ", opens = false)
        // This message is the app's own string resource, not text sent by the back end.
        run.shows(screen, screen.getString(app.android.seven.base.R.string.co_ticket_not_found))
    }

    @Test
    fun eachGameTypeOpensItsOwnTicketDetails() {
        val screen = openTicketCheck()
        // Each seeded ticket (but the first test's), and what its details show of it (a sports ticket shows under its
        // hash): the settled live tickets' outcomes, the pre-match combo's kind, the bets of the sports, roulette and
        // numbers tickets, the other games' possible wins
        val combo = screen.getString(app.android.seven.base.R.string.general_combo)
        // The codes are checked in list order on one screen, so the history later holds them in
        // this order.
        val tickets = listOf("X10000002" to "12.50", "X10000003" to "Lost", "PM0000001" to "PreMatchBetting $combo",
            "L60000001" to "250.00", "N60000001" to "90.00", "K00000001" to "500.00", "V00000001" to "6.00", "SM0000001" to "Sevilla",
            "R00000001" to "Straight", "NB0000001" to "Lotto 6/45", "VS0000001" to "9.60", "VD0000001" to "5.00")
        // The virtual soccer and drag races tickets' bets, the soccer bet under the round it was played on
        val round = screen.getString(app.android.seven.base.R.string.luckyx_round_number, "2207")
        val bets = mapOf("VS0000001" to listOf("V-Roma - V-Milan", round), "VD0000001" to listOf("Racer 3"))
        // Each round opens a dialog, checks its texts, dismisses it and settles before the next
        // code, then records the dialog's class name so the test can see which details screen each
        // game gets.
        val shown = tickets.map { (code, detail) ->
            val details = check(screen, code)!!
            run.shows(details.root(), detail)
            bets[code]?.forEach { run.shows(details.root(), it) }
            // Every dialog shows the code as its general ticket id, except the sports ticket
            // SM0000001, which shows its hash SMH000001.
            run.shows(details.root(), "General ticket id: ${if (code == "SM0000001") "SMH000001" else code}")
            details.dismiss()
            run.settle()
            details.javaClass.simpleName
        }
        // The names line up with the codes one by one: both live codes open LiveTicketFragment,
        // and the V, VS and VD codes all open RaceTicketFragment.
        assertEquals(listOf("LiveTicketFragment", "LiveTicketFragment", "PmTicketFragment", "LuckySixFragment", "NextSixFragment",
            "KenoTicketFragment", "RaceTicketFragment", "SmTicketFragment", "RouletteTicketFragment", "NumbersBettingTicketFragment",
            "RaceTicketFragment", "RaceTicketFragment"), shown)
        // The check history keeps them under their games' menu titles, the last checked last
        screen.onBackPressedDispatcher.onBackPressed()
        run.settle()
        screen.findViewById<View>(run.resId(screen, "btnCheckHistory")).performClick()
        // Prematch is near the top of the list and is visible without scrolling.
        run.shows(screen, "Prematch")
        val history = screen.findViewById<RecyclerView>(run.resId(screen, "rvTicketCheckHistory"))
        // Scrolling to the last item brings the latest checks into view before their titles are
        // looked for.
        history.scrollToPosition(history.adapter!!.itemCount - 1)
        listOf("Numbers Betting", "Virtual Soccer", "Drag Races").forEach { run.shows(screen, it) }
    }

    /** Taps [item] of the menu sheet's last section, scrolled to as a player would. */
    private fun menuItem(main: MainActivity, item: String) {
        run.click(main, text = "Menu")
        // The menu sheet opens in its own window, which is the last one listed.
        val sheet = run.windows().last()
        // The first node with ScrollToIndex is the sheet's list. It is scrolled to its last row,
        // rowCount minus one, so a list of 5 rows scrolls to index 4.
        val list = nodes(sheet).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1)
        run.settle()
        // The sheet's window is drawn after the scroll and before the click.
        run.draw(sheet)
        run.click(sheet, text = item)
    }

    @Test
    fun menuSheetOpensTheTicketCheckAndTheHistory() {
        val main = run.start()
        menuItem(main, "Ticket check")
        // The ticket check is finished before the second menu tap, leaving the main screen in
        // front again.
        run.finished(run.next<TicketCheckActivity>())

        // The history needs a player: the login opens first, then the history
        menuItem(main, "My tickets")
        // signIn completes the login activity that the history tap starts.
        run.signIn(run.next())
        // The history is a fragment inside MainActivity, not an activity, so the wait looks in its
        // fragment manager.
        run.await("the history") { main.supportFragmentManager.fragments.any { it is HistoryFragment } }
    }

    @Test
    fun sportsTicketIsSharedAsALinkFromItsDetails() {
        val screen = openTicketCheck()
        val details = check(screen, "SM0000001")!!

        // The header's action button (an icon without text) opens the share sheet
        val button = nodes(details.root(), merged = true).first {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.Text) == null
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        // The share sheet is a child dialog of the details fragment, so it is found in
        // childFragmentManager; single fails if there are none or several.
        val sheet = details.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        run.click(sheet.root(), text = screen.getString(app.android.seven.R.string.general_share).uppercase(Locale.ROOT))

        val chooser = run.nextIntent(screen)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("https://share.example/prematch?ticket=SMH000001",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    @Config(shadows = [BarcodeModule::class], instrumentedPackages = ["com.google.android.gms.vision"])
    fun scannedCodeIsChecked() {
        // The device: a back camera, which the player lets the app use
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // The permission is granted before the screen opens, so the scanner can start the camera
        // without asking.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        val screen = openTicketCheck()
        val surface = screen.findViewById<SurfaceView>(run.resId(screen, "svBarcodeCamera"))
        val holder = shadowOf(surface).fakeSurfaceHolder
        // Calling surfaceCreated on each registered callback gives the scanner its surface, as the
        // system would; toList copies the callbacks before the calls run.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        run.settle()

        // The camera shows the ticket's code: a preview frame, which the barcode module decodes
        BarcodeModule.seen = " l60000001 "
        val scanner = screen.supportFragmentManager.fragments.single { it is TicketScannerFragment }
        // cameraSource is a private field of TicketScannerFragment and is read by reflection; the
        // Camera is taken from cameraSource's only field of type Camera.
        val cameraSource = TicketScannerFragment::class.java.getDeclaredField("cameraSource").apply { isAccessible = true }.get(scanner)
        val camera = cameraSource.javaClass.declaredFields.single { it.type == Camera::class.java }.apply { isAccessible = true }
            .get(cameraSource) as Camera
        // Feeding the first added buffer to the preview callback delivers one frame, which reaches
        // the detector that BarcodeModule answers with seen.
        shadowOf(camera).invokePreviewCallback(shadowOf(camera).addedCallbackBuffers.first())

        val details = sheet(screen)
        run.shows(details.root(), "General ticket id: L60000001")
        // seen lives in a shared companion, so resetting it keeps this code out of later tests.
        BarcodeModule.seen = null
    }
}
