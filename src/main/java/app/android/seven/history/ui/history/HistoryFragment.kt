/*
 * Hosts the ticket history screen as a single ComposeView and acts as the bridge between the
 * Compose content and the ticket details dialogs. Each time the view is created, the fragment
 * first asks HistoryViewModel to load its initial game. It then builds HistoryFragmentContent with
 * a reference to itself, so rows in the content can call back into the open* methods. Every open*
 * method builds the matching details DialogFragment and passes it through openTicket. openTicket
 * clears the pending open request in the ViewModel before it shows the dialog.
 */
package app.android.seven.history.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.withArguments
import app.android.seven.history.response.CashOutTicketHistory
import app.android.seven.ticket.response.RouletteTicket
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.response.VirtualDragRacesTicket
import app.android.seven.ticket.response.VirtualSoccerTicket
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
import app.android.seven.ticket.ui.virtualDragRacesTicket.VirtualDragRacesTicketFragment
import app.android.seven.ticket.ui.virtualPenaltyShootout.VpsTicketFragment
import app.android.seven.ticket.ui.virtualSoccerTicket.VirtualSoccerTicketFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The ticket history screen. The content is drawn by [HistoryFragmentContent]; a tapped ticket
 * opens its details sheet over the list.
 */
@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment() {

    /**
     * Filled in by Hilt when the fragment is attached; as a lateinit, reading it before injection
     * throws.
     */
    @Inject
    lateinit var language: String

    /**
     * Scoped to this fragment, so the same ViewModel survives configuration changes and recreated
     * views, together with its loaded game list.
     */
    internal val viewModel: HistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including after rotation or a return from the back stack.
        // setInitialGame returns early once the game list is loaded, so the current selection is
        // not reset. A null argument means the saved or first game is used.
        viewModel.setInitialGame(arguments?.getString(FROM_GAME))
        // Receives the fragment itself so the composed rows can call the open* methods below.
        val content = HistoryFragmentContent(this)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, not when the
            // fragment is. A fragment kept on the back stack therefore drops its UI, and the next
            // onCreateView builds it again.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SportsbookTheme {
                    content()
                }
            }
        }
    }

    /**
     * Common path for every details dialog, so the order of the two steps is the same for all
     * ticket types.
     */
    private fun openTicket(fragment: DialogFragment) {
        // Resets openTicketGame to None first; otherwise a later recomposition would still see the
        // request and open the same dialog a second time.
        viewModel.onTicketOpened()
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // to the activity.
        fragment.showDialogFragment(childFragmentManager)
    }

    /**
     * Plain SM tickets are handed over whole, unlike the cash-out variant below.
     */
    fun openSmTicket(ticketData: SMTicket) = openTicket(SmTicketFragment.newInstance(ticketData))

    /**
     * Cash-out rows pass only the hash and the in-progress and verification flags;
     * SmTicketFragment is given no ticket object.
     */
    fun openSmCashOutTicket(cashOutTicketData: CashOutTicketHistory) = openTicket(
        SmTicketFragment.newInstanceWithCashOut(
            cashOutTicketData.ticketHash,
            cashOutTicketData.cashOutInProgress,
            cashOutTicketData.cashOutVerification
        )
    )

    /**
     * Opens a live ticket from the paged list with its whole ticket data.
     */
    fun openLiveTicket(ticketData: TicketHistory) = openTicket(LiveTicketFragment.newInstance(ticketData))

    /**
     * The live cash-out variant also passes the current calculation and rule amount, so the
     * details open with the amounts shown on the row.
     */
    fun openLiveCashOutTicket(cashOutTicketData: CashOutTicketHistory) = openTicket(
        LiveTicketFragment.newInstanceWithCashOut(
            cashOutTicketData.ticketHash,
            cashOutTicketData.cashOutCalculation,
            cashOutTicketData.cashOutRuleAmount,
            cashOutTicketData.cashOutInProgress,
            cashOutTicketData.cashOutVerification
        )
    )

    /**
     * Pre-match tickets from the same list source as live tickets open in PmTicketFragment.
     */
    fun openPmMtsTicket(ticketData: TicketHistory) = openTicket(PmTicketFragment.newInstance(ticketData))

    fun openLuckySixTicket(ticketData: TicketHistory) = openTicket(LuckySixFragment.newInstance(ticketData))

    fun openLuckyXTicket(ticketData: TicketHistory) = openTicket(LuckyXFragment.newInstance(ticketData))

    fun openNextSixTicket(ticketData: TicketHistory) = openTicket(NextSixFragment.newInstance(ticketData))

    fun openRaceTicket(ticketData: TicketHistory) = openTicket(RaceTicketFragment.newInstance(ticketData))

    fun openVpsTicket(ticketData: TicketHistory) = openTicket(VpsTicketFragment.newInstance(ticketData))

    /**
     * Roulette, virtual soccer and drag-race tickets have their own response types, unlike the
     * other games, which share TicketHistory.
     */
    fun openRouletteTicket(ticketData: RouletteTicket) = openTicket(RouletteTicketFragment.newInstance(ticketData))

    fun openNumbersBettingTicket(ticketData: TicketHistory) =
        openTicket(NumbersBettingTicketFragment.newInstance(ticketData))

    fun openKenoTicket(ticketData: TicketHistory) = openTicket(KenoTicketFragment.newInstance(ticketData))

    fun openVirtualSoccerTicket(ticketData: VirtualSoccerTicket) =
        openTicket(VirtualSoccerTicketFragment.newInstance(ticketData))

    fun openVirtualDragRacesTicket(ticketData: VirtualDragRacesTicket) =
        openTicket(VirtualDragRacesTicketFragment.newInstance(ticketData))

    companion object {
        private const val FROM_GAME = "from_game"

        /**
         * fromGame names the game whose tickets are shown first; null keeps the last choice.
         */
        fun newInstance(fromGame: String?) = HistoryFragment().apply {
            // Arguments are set only for a non-null game. Otherwise arguments stay null,
            // onCreateView passes null to setInitialGame, and the saved game is used.
            fromGame?.let { withArguments(FROM_GAME to it) }
        }
    }
}
