/*
 * Shows one virtual soccer ticket in an expanded bottom sheet whose content is drawn with Compose.
 * The ticket travels in the fragment arguments from newInstance to prepareVirtualSoccerTicketData,
 * which hands it to the view model before the content is set. The composable then collects the
 * view model's state flow and passes its loader flag, header, bets, pay-in/out data and validation
 * data to the screen. The close button on the screen calls dismiss.
 */
package app.android.seven.ticket.ui.virtualSoccerTicket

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
import app.android.seven.base.util.withArguments
import app.android.seven.base.util.Internals
import app.android.seven.ticket.response.VirtualSoccerTicket
import app.android.seven.ticket.ui.component.view.ShimmerVirtualSoccerTicketScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VirtualSoccerTicketFragment() : Hilt_VirtualSoccerTicketFragment() {
    companion object {
        /**
         * Stores the ticket under "ticket_details", the same key prepareVirtualSoccerTicketData
         * reads back, so build the fragment through this function and not through the bare
         * constructor.
         */
        fun newInstance(virtualSoccerTicket: VirtualSoccerTicket) =
            VirtualSoccerTicketFragment().withArguments(
                "ticket_details" to virtualSoccerTicket,
            )
    }

    /**
     * The viewModels delegate scopes the view model to this fragment, so its state survives a
     * configuration change while the fragment instance is kept.
     */
    private val viewModel by viewModels<VirtualSoccerViewModel>()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Called before setContent, so the view model gets the ticket before its state is first
        // collected; this runs again each time the view is recreated.
        prepareVirtualSoccerTicketData()
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // collectAsState recomposes the sheet each time the view model emits a new
                    // state.
                    val virtualSoccerTicketUiState by viewModel.virtualSoccerTicketState.collectAsState()

                    // Receives the loader flag and the real screen as its content lambda.
                    ShimmerVirtualSoccerTicketScreen(
                        isLoading = virtualSoccerTicketUiState.showLoader,
                        {
                            VirtualSoccerScreen(
                                headerState = virtualSoccerTicketUiState.headerData,
                                virtualSoccerBetList = virtualSoccerTicketUiState.virtualSoccerBetList,
                                payInOutData = virtualSoccerTicketUiState.payInOutData,
                                ticketCloseAction = ::ticketCloseAction,
                                validationData = virtualSoccerTicketUiState.validationData,
                            )
                        },
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called once the view exists so the bottom sheet opens already expanded.
        BottomSheetHelper.setupExpandedBottomSheet(this)
    }

    private fun prepareVirtualSoccerTicketData() {
        val virtualSoccerTicket =
            with(Internals) { requireArguments().parcelableOf<VirtualSoccerTicket>("ticket_details") }
        // On a null ticket the view model is never prepared and the sheet keeps its initial state.
        virtualSoccerTicket?.let { viewModel.prepareVirtualSoccerTicketData(it) }
    }

    private fun ticketCloseAction() {
        dismiss()
    }
}
