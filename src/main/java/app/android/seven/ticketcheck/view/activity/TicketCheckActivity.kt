/*
 * Runs the ticket check screen. onCreate sets up the toolbar and attaches the presenter, which
 * then drives the view methods here. openTicketScannerFragment fills the single container with the
 * scanner, and puts the manual entry screen on top when the intent carried a code. openHistory
 * swaps in the history list. checkCode, from TicketCheckCallback, forwards codes to the presenter.
 * openResultsDetails turns a found ticket into a detail dialog, chosen first by ticket type and
 * then by product name. Errors appear as snackbars, and the progress holder follows loading.
 */
package app.android.seven.ticketcheck.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import app.android.seven.base.R
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.replaceFragment
import app.android.seven.base.util.showDialogFragment
import app.android.seven.history.response.TicketHistoryHolder
import app.android.seven.ticket.response.RouletteTicket
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.ui.kenoTicket.KenoTicketFragment
import app.android.seven.ticket.ui.liveTicket.LiveTicketFragment
import app.android.seven.ticket.ui.luckySixTicket.LuckySixFragment
import app.android.seven.ticket.ui.luckyXTicket.LuckyXFragment
import app.android.seven.ticket.ui.nextSixTicket.NextSixFragment
import app.android.seven.ticket.ui.numbersBettingTicket.NumbersBettingTicketFragment
import app.android.seven.ticket.ui.pmTicket.PmTicketFragment
import app.android.seven.ticket.ui.raceTicket.RaceTicketFragment
import app.android.seven.ticket.ui.rouletteTicket.RouletteTicketFragment
import app.android.seven.ticket.ui.smTicket.SmTicketFragment
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketFragment
import app.android.seven.ticketcheck.callback.TicketCheckCallback
import app.android.seven.ticketcheck.databinding.ActivityTicketCheckBinding
import app.android.seven.ticketcheck.presenter.TicketCheckPresenter
import app.android.seven.ticketcheck.view.TicketCheckView
import app.android.seven.ticketcheck.view.fragment.ManualTCFragment
import app.android.seven.ticketcheck.view.fragment.TicketCheckHistoryFragment
import app.android.seven.ticketcheck.view.fragment.TicketScannerFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Ticket check screen: the scanner (or the manual code entry when a code is given) and the history
 * of checked tickets sit in one container; a found ticket opens its detail sheet over them.
 */
@AndroidEntryPoint
class TicketCheckActivity : Hilt_TicketCheckActivity<TicketCheckView, TicketCheckPresenter>(),
    TicketCheckView, TicketCheckCallback {

    /**
     * Inflated on first access, which is onCreate's setContentView. NONE skips locking, so the
     * first access must happen on a single thread.
     */
    private val binding: ActivityTicketCheckBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTicketCheckBinding.inflate(layoutInflater)
    }

    /**
     * Null when the caller passed no code. Then openTicketScannerFragment shows only the scanner.
     */
    private val ticketCode: String? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(TICKET_CODE)
    }

    /**
     * Defaults to true when the extra is absent. start always writes it, so the default only
     * matters for intents built elsewhere.
     */
    private val showAmount: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra(SHOW_AMOUNT, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // Shows the up arrow. Its clicks arrive in onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.general_check)

        // The presenter opens the scanner once it knows whether the history button is allowed.
        presenter.attachView(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Goes through the back dispatcher, so up behaves like system back. Any registered
            // callback or fragment back stack entry is handled before the activity closes.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showLoading(loading: Boolean) {
        binding.content.flProgressHolder.isVisible = loading
    }

    override fun showIncorrectCodeMsg() {
        errorSnackbar(getString(R.string.co_ticket_not_found))
    }

    override fun showInvalidCodeMsg() {
        errorSnackbar(getString(R.string.general_invalid_qr_code))
    }

    override fun showUnsupportedProductMsg() {
        errorSnackbar(getString(R.string.ticket_check_error))
    }

    override fun showErrorMsg(msg: String) {
        errorSnackbar(msg)
    }

    /**
     * The error code is ignored; only the message is shown.
     */
    override fun snackError(error: String, code: Int?) {
        showErrorMsg(error)
    }

    /**
     * SMTicket and RouletteTicket are chosen by type alone. For a TicketHistory, holder.product
     * picks the fragment. Example: product "Keno" opens KenoTicketFragment, while any product not
     * listed opens RaceTicketFragment. A ticket of any other type gives null, and nothing is
     * shown.
     */
    override fun openResultsDetails(holder: TicketHistoryHolder) {
        val ticket = holder.ticket
        val detailsFragment: DialogFragment? = when {
            // isGeneratedCodeCheck is true only when product is exactly "GeneratedCode".
            // showAmount is passed on as showPayInOutAmount.
            ticket is SMTicket -> SmTicketFragment.newInstance(
                ticket,
                isGeneratedCodeCheck = holder.product == "GeneratedCode",
                showPayInOutAmount = showAmount
            )
            ticket is RouletteTicket -> RouletteTicketFragment.newInstance(ticket)
            ticket is TicketHistory -> when (holder.product) {
                "LiveBetting" -> LiveTicketFragment.newInstance(ticket, showAmount)
                "PreMatchBetting" -> PmTicketFragment.newInstance(ticket)
                "LuckySix" -> LuckySixFragment.newInstance(ticket)
                "LuckyX" -> LuckyXFragment.newInstance(ticket)
                "NextSix" -> NextSixFragment.newInstance(ticket)
                "Keno" -> KenoTicketFragment.newInstance(ticket)
                "NumbersBetting" -> NumbersBettingTicketFragment.newInstance(ticket)
                "VirtualPenaltyShootout" -> VpsTicketFragment.newInstance(ticket)
                else -> RaceTicketFragment.newInstance(ticket)
            }
            else -> null
        }
        // The safe call makes the null case from an unmatched ticket type a no-op.
        detailsFragment?.showDialogFragment(supportFragmentManager)
    }

    override fun openTicketScannerFragment(isHistoryBtnEnabled: Boolean) {
        // The scanner is the bottom of the container; after a recreation the restored fragments
        // stay as they are.
        if (supportFragmentManager.findFragmentById(binding.content.containerTc.id) == null) {
            // The scanner is added with backStack = false, so there is no back stack entry to pop
            // to an empty container. The manual screen then replaces it using replaceFragment's
            // default backStack.
            replaceFragment(
                TicketScannerFragment.newInstance(isHistoryBtnEnabled),
                binding.content.containerTc.id,
                backStack = false
            )
            // A code handed in by the caller is entered and checked on the manual screen.
            ticketCode?.let { code ->
                replaceFragment(ManualTCFragment.newInstance(code), binding.content.containerTc.id)
            }
        }
    }

    override fun exit() {
        finish()
    }

    override fun checkCode(code: String) {
        // The code is passed on unchanged; this activity does not check it.
        presenter.processCode(code)
    }

    override fun openHistory() {
        // Replaces whatever the container holds, using replaceFragment's default backStack.
        replaceFragment(TicketCheckHistoryFragment.newInstance(), binding.content.containerTc.id)
    }

    companion object {
        /**
         * Intent extra keys. start writes them and the lazy properties read them.
         */
        private const val TICKET_CODE = "ticket_code"
        private const val SHOW_AMOUNT = "show_amount"

        /**
         * Opens the ticket check; a given code is checked at once, and showAmount decides whether
         * the found ticket shows its pay-in and pay-out amounts.
         */
        fun start(ticketCode: String?, showAmount: Boolean, context: Context) {
            // Both extras are always written. A null ticketCode makes getStringExtra return null,
            // so no manual screen opens.
            context.startActivity(
                Intent(context, TicketCheckActivity::class.java)
                    .putExtra(TICKET_CODE, ticketCode)
                    .putExtra(SHOW_AMOUNT, showAmount)
            )
        }
    }
}
