/*
 * Shows one ticket history entry as an expanded bottom sheet. The fragment reads the TicketHistory
 * from its arguments, hands it to LuckySixViewModel, then renders the view model's state with
 * Compose. A shimmer placeholder shows while showLoader is set, then the ticket screen, whose
 * close action dismisses the sheet. Create instances through newInstance so the "ticket_history"
 * argument exists.
 */
package app.android.seven.ticket.ui.luckySixTicket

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
import app.android.seven.ticket.ui.component.view.ShimmerLuckyTicketScreen
import app.android.seven.ticket.ui.component.view.VirtualGameTicketScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LuckySixFragment : Hilt_LuckySixFragment() {

    private val viewModel by viewModels<LuckySixViewModel>()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, before the Compose tree reads state, so the view model gets
        // the ticket again each time the view is rebuilt.
        prepareLuckySixTicketData()
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // collectAsState recomposes the screen whenever the view model publishes a new
                    // state.
                    val ticketState = viewModel.luckySixTicketState.collectAsState().value
                    ShimmerLuckyTicketScreen(ticketState.showLoader, contentAfterLoading = {
                        VirtualGameTicketScreen(
                            headerState = ticketState.headerData,
                            virtualGameBetList = ticketState.virtualGameBetList,
                            payInOutData = ticketState.payInOutData,
                            ticketCloseAction = ::ticketCloseAction,
                            validationData = ticketState.validationData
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

    private fun prepareLuckySixTicketData(){
        // From API 33 the typed getParcelable is used. Older versions use the untyped call with a
        // safe cast, so a value of another type becomes null. requireArguments throws if no bundle
        // was set.
        val ticketMap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("ticket_history", TicketHistory::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable("ticket_history") as? TicketHistory
        }
        // If the ticket is absent, the view model is never called and the screen keeps its initial
        // state.
        ticketMap?.let {
            viewModel.prepareLuckySixTicketData(ticketMap)
        }
    }

    private fun ticketCloseAction() {
        dismiss()
    }

    companion object {
        fun newInstance(ticketData: TicketHistory): LuckySixFragment {
            // This key must match the one read in prepareLuckySixTicketData.
            return LuckySixFragment().withArguments("ticket_history" to ticketData)
        }
    }
}
