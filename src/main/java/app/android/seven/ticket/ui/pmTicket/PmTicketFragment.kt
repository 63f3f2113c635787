/*
 * Shows one ticket history entry as a bottom sheet drawn with Compose. newInstance stores the
 * TicketHistory under "ticket_history"; onCreateView reads it back, passes it to the view model,
 * and then draws the screen from the view model's pmTicketState flow. The sheet is dismissed
 * through the close action handed to the screen.
 */
package app.android.seven.ticket.ui.pmTicket

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.BottomSheetHelper
import app.android.seven.base.util.withArguments
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.ui.component.view.ShimmerSmLiveTicketScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PmTicketFragment : Hilt_PmTicketFragment() {
    private val viewModel: PmTicketViewModel by viewModels()

    companion object {
        // The argument key must match the one read in prepareTicketData, or the ticket is never
        // found.
        fun newInstance(ticketData: TicketHistory) = PmTicketFragment().withArguments(
            "ticket_history" to ticketData
        )
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, so the view model receives the ticket again whenever the
        // view is recreated.
        prepareTicketData()
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // collectAsState recomposes the content on each new state emission, so every
                    // field below comes from the latest state.
                    val pmTicketState = viewModel.pmTicketState.collectAsState().value
                    ShimmerSmLiveTicketScreen(pmTicketState.showLoader, {
                        PmTicketScreen(
                            headerData = pmTicketState.headerData,
                            ticketMatchBetList = pmTicketState.ticketMatchBetList,
                            payInOutData = pmTicketState.payInOutData,
                            systemCombinationList = pmTicketState.systemCombinationList,
                            ticketCloseAction = ::ticketCloseAction,
                            validationData = pmTicketState.validationData
                        )
                    })
                }
            }
        }
    }

    private fun prepareTicketData() {
        val bundle = requireArguments()
        // The typed getParcelable overload is only available from API 33
        val ticketHistory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("ticket_history", TicketHistory::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("ticket_history") as? TicketHistory
        }
        // If the argument is missing or not a TicketHistory, nothing is passed on and the screen
        // draws from whatever state the view model already holds.
        ticketHistory?.let {
            viewModel.preparePmTicketData(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the superclass so that the fragment's view already exists.
        BottomSheetHelper.setupExpandedBottomSheet(this)
    }

    private fun ticketCloseAction() {
        dismiss()
    }
}
