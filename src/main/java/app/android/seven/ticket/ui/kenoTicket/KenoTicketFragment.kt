/*
 * Shows one keno ticket from ticket history in a bottom sheet dialog. The companion factory stores
 * the TicketHistory under the "ticket_history" argument, and onCreateView reads it back into the
 * view model before building the Compose UI. The UI then redraws from the view model's collected
 * state: a shimmer placeholder while the loader flag is set, otherwise the ticket screen, whose
 * close action dismisses the sheet.
 */
package app.android.seven.ticket.ui.kenoTicket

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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class KenoTicketFragment : Hilt_KenoTicketFragment() {

    private val viewModel: KenoTicketViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, before the content is set, so the view model holds the
        // ticket before the state is first collected.
        prepareKenoTicketData()
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    val uiState = viewModel.kenoTicketState.collectAsState().value
                    ShimmerLuckyTicketScreen(uiState.showLoader, {
                        VirtualGameTicketScreen(
                            headerState = uiState.headerData,
                            virtualGameBetList = uiState.virtualGameBetList,
                            payInOutData = uiState.payInOutData,
                            ticketCloseAction = ::ticketCloseAction,
                            validationData = uiState.validationData
                        )
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreateView, because the view must exist before the sheet
        // can be set up as expanded.
        BottomSheetHelper.setupExpandedBottomSheet(this)
    }

    private fun prepareKenoTicketData() {
        // On API 33 and later the typed getParcelable is used; older versions read an untyped
        // Parcelable and safe-cast it. A missing or wrongly typed argument yields null, and the
        // view model is then left untouched.
        val ticketHistoryData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getParcelable(
                    "ticket_history",
                    TicketHistory::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<android.os.Parcelable>("ticket_history") as? TicketHistory
            }
        ticketHistoryData?.let {
            viewModel.prepareKenoTicketData(kenoTicketData = it)
        }
    }

    private fun ticketCloseAction() = dismiss()

    companion object {
        fun newInstance(ticketData: TicketHistory): KenoTicketFragment {
            // This key must match the one read in prepareKenoTicketData, or the ticket is never
            // loaded.
            return KenoTicketFragment().withArguments(
                "ticket_history" to ticketData
            )
        }
    }
}
