/*
 * Shows a race ticket's details in a dialog styled as a bottom sheet, with content built in
 * Compose. The ticket history travels as a fragment argument, is read back when the view is
 * created, and is handed to the view model before the Compose content is set. The screen then
 * draws from the view model's state, showing a shimmer placeholder while the loader flag is set.
 * The ticket screen's close action dismisses the dialog.
 */
package app.android.seven.ticket.ui.raceTicket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.BottomSheetHelper
import app.android.seven.base.util.Internals.parcelable
import app.android.seven.base.util.withArguments
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.ui.component.view.ShimmerLuckyTicketScreen
import app.android.seven.ticket.ui.component.view.VirtualGameTicketScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RaceTicketFragment : Hilt_RaceTicketFragment() {

    companion object {
        /**
         * The "ticket_history" key must match the one read in prepareTicketData; otherwise the
         * view model never receives the ticket.
         */
        fun newInstance(ticketData: TicketHistory): RaceTicketFragment =
            RaceTicketFragment().withArguments(
                "ticket_history" to ticketData
            )
    }

    private val viewModel: RaceTicketViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs each time the view is created, so a recreated view passes the ticket to the
        // view model again.
        prepareTicketData()
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // collectAsState recomposes the screen whenever the view model emits a new
                    // state.
                    val ticketState by viewModel.raceTicketState.collectAsState()
                    ShimmerLuckyTicketScreen(ticketState.showLoader, contentAfterLoading = {
                        VirtualGameTicketScreen(
                            ticketState.headerData,
                            ticketState.virtualGameBetList,
                            ticketState.payInOutData,
                            ::ticketCloseAction,
                            ticketState.validationData
                        )
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        BottomSheetHelper.setupExpandedBottomSheet(this)
    }

    private fun prepareTicketData() {
        val ticketHistory = requireArguments().parcelable<TicketHistory>("ticket_history")
        // A null result skips preparation and leaves the view model's state unchanged.
        ticketHistory?.let {
            viewModel.prepareRaceTicketData(it)
        }
    }

    private fun ticketCloseAction() {
        dismiss()
    }
}
