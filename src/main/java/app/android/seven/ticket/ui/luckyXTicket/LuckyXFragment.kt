/*
 * Shows one lucky-X ticket in a bottom-sheet dialog built with Compose. newInstance stores a
 * TicketHistory under "ticket_history". onCreateView reads that ticket back and hands it to the
 * view model before building the content. The content then renders the view model's ticket state,
 * and the ticket screen's close callback dismisses the dialog.
 */
package app.android.seven.ticket.ui.luckyXTicket

import android.os.Build
import android.os.Bundle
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
import app.android.seven.ticket.ui.component.view.ShimmerLuckyTicketScreen
import app.android.seven.ticket.ui.component.view.VirtualGameTicketScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LuckyXFragment : Hilt_LuckyXFragment() {

    private val viewModel: LuckyXViewModel by viewModels()

    override fun getTheme(): Int = app.android.seven.base.R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Preparation runs before the content is set, so the view model gets the ticket before the
        // first composition collects its state.
        prepareLuckyXTicketData()
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // collectAsState recomposes this block whenever the view model emits a new
                    // state.
                    val luckyXTicketState = viewModel.luckyXTicketState.collectAsState().value
                    ShimmerLuckyTicketScreen(luckyXTicketState.showLoader, {
                        VirtualGameTicketScreen(
                            luckyXTicketState.headerData,
                            luckyXTicketState.virtualGameBetList,
                            luckyXTicketState.payInOutData,
                            ::ticketCloseAction,
                            luckyXTicketState.validationData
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

    companion object {
        /**
         * The key here must match the one read in prepareLuckyXTicketData.
         */
        fun newInstance(ticketData: TicketHistory) = LuckyXFragment().withArguments(
            "ticket_history" to ticketData
        )
    }

    private fun prepareLuckyXTicketData() {
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        val arguments = requireArguments()
        // The typed getParcelable overload exists only from API 33 on
        val ticketHistoryData = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("ticket_history", TicketHistory::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("ticket_history") as? TicketHistory
        }
        // If the key is absent or holds something other than a TicketHistory, nothing is prepared
        // and the screen keeps the view model's initial state.
        ticketHistoryData?.let {
            viewModel.prepareLuckyXTicketData(it)
        }
    }

    private fun ticketCloseAction() {
        dismiss()
    }
}
