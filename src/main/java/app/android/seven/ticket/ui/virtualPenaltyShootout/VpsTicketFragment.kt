/*
 * Shows one ticket in a dialog fragment drawn with Compose. newInstance stores a TicketHistory
 * under the "ticket_history" argument key; onCreateView reads it back and hands it to
 * VpsTicketViewModel before building the view. The UI then redraws from the view model's
 * vpsTicketState, passing showLoader and a lambda that draws the ticket screen to
 * ShimmerLuckyTicketScreen.
 */
package app.android.seven.ticket.ui.virtualPenaltyShootout

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.ui.component.view.ShimmerLuckyTicketScreen
import app.android.seven.ticket.ui.component.view.VirtualGameTicketScreen

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VpsTicketFragment : Hilt_VpsTicketFragment() {

    private val viewModel: VpsTicketViewModel by viewModels()

    companion object {
        // The "ticket_history" key must match the key prepareTicketData reads, or the ticket is
        // never loaded.
        fun newInstance(ticketData: TicketHistory): VpsTicketFragment =
            VpsTicketFragment().withArguments(
                "ticket_history" to ticketData
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including recreation, so the view model receives the ticket
        // again each time before the UI starts collecting state.
        prepareTicketData()
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // Each new value emitted by vpsTicketState triggers a recomposition of the
                    // screens below.
                    val state by viewModel.vpsTicketState.collectAsState()

                    ShimmerLuckyTicketScreen(state.showLoader, {

                        VirtualGameTicketScreen(
                            headerState = state.headerData,
                            virtualGameBetList = state.virtualGameBetList,
                            payInOutData = state.payInOutData,
                            ticketCloseAction = ::ticketCloseAction,
                            validationData = state.validationData,
                        )
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the sheet is set up once the view exists.
        BottomSheetHelper.setupExpandedBottomSheet(this)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    private fun prepareTicketData() {
        val arguments = requireArguments()
        // The typed getParcelable overload is only available from API 33 on
        val ticketData : TicketHistory = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("ticket_history", TicketHistory::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("ticket_history") as? TicketHistory
        }) ?: return
        viewModel.prepareVpsTicketData(ticketData)
    }

    /**
     * Passed as the close callback of the ticket screen.
     */
    private fun ticketCloseAction() {
        dismiss()
    }
}
