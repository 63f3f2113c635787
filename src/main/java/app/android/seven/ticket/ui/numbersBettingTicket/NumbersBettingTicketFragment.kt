/*
 * Shows a ticket's bets, header, pay-in/out and validation data in a bottom sheet dialog drawn
 * with Compose. Each time the view is created, the fragment reads a TicketHistory from its
 * arguments and passes it to the view model. It then builds a ComposeView that collects the view
 * model's state, showing a shimmer placeholder while showLoader is set and the ticket screen
 * afterwards. The screen's close action dismisses the dialog.
 */
package app.android.seven.ticket.ui.numbersBettingTicket

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.BottomSheetHelper
import app.android.seven.base.util.withArguments
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.ui.component.view.ShimmerNumbersBettingTicketScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NumbersBettingTicketFragment : Hilt_NumbersBettingTicketFragment() {

    /**
     * Scoped to this fragment, so it outlives view recreation, and the prepare call then runs
     * again with the same arguments.
     */
    private val viewModel: NumbersBettingViewModel by viewModels()

    override fun getTheme(): Int = app.android.seven.base.R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the ComposeView exists, so the view model receives the ticket before the
        // first composition.
        prepareNumbersBettingTicketData()

        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // Each new state emitted by the view model recomposes this block.
                    val mainTicketState = viewModel.numbersBettingTicketState.collectAsState().value

                    ShimmerNumbersBettingTicketScreen(
                        isLoading = mainTicketState.showLoader,
                        contentAfterLoading = {
                            NumbersBettingTicketScreen(
                                headerState = mainTicketState.headerData,
                                numbersBettingBetList = mainTicketState.numbersBettingBetList,
                                payInOutData = mainTicketState.payInOutData,
                                ticketCloseAction = ::ticketCloseAction,
                                validationData = mainTicketState.validationData
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BottomSheetHelper.setupExpandedBottomSheet(this)
    }

    private fun prepareNumbersBettingTicketData() {
        val arguments = requireArguments()
        // The typed getParcelable overload only exists from API 33 on
        val ticketHistory = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(KEY_TICKET_HISTORY, TicketHistory::class.java)
        } else {
            // The as? cast gives null when the stored value is not a TicketHistory.
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(KEY_TICKET_HISTORY) as? TicketHistory
        }
        // With a missing or wrong-typed argument nothing is sent, and the view model keeps
        // whatever state it started with.
        ticketHistory?.let { data ->
            viewModel.prepareNumbersBettingTicketData(data)
        }
    }

    private fun ticketCloseAction() {
        dismiss()
    }

    companion object {
        private const val KEY_TICKET_HISTORY = "ticket_history"

        /**
         * Stores ticketData under the same key prepareNumbersBettingTicketData reads back, since
         * requireArguments throws when no arguments were set.
         */
        fun newInstance(ticketData: TicketHistory): NumbersBettingTicketFragment {
            return NumbersBettingTicketFragment().withArguments(
                KEY_TICKET_HISTORY to ticketData
            )
        }
    }
}
