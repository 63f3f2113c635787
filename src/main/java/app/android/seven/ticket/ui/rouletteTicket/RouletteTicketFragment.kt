/*
 * Shows one roulette ticket in a bottom sheet whose content is drawn with Compose. newInstance
 * stores the ticket in the arguments, and onCreateView reads it back and passes it to the view
 * model before it builds the Compose view. The composed content collects the view model's state
 * and shows a shimmer placeholder while showLoader is true, then the full ticket screen.
 * onViewCreated opens the sheet fully expanded, and the screen's close action dismisses the sheet.
 */
package app.android.seven.ticket.ui.rouletteTicket

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import app.android.seven.ticket.response.RouletteTicket
import app.android.seven.ticket.ui.component.view.ShimmerRouletteTicketScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RouletteTicketFragment : Hilt_RouletteTicketFragment() {
    companion object {
        /**
         * The "ticket_history" key must match the one prepareTicketData reads, or no ticket is
         * found.
         */
        fun newInstance(ticketData: RouletteTicket) = RouletteTicketFragment().withArguments(
            "ticket_history" to ticketData
        )
    }

   private val viewModel : RouletteTicketViewModel by viewModels()
    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so a recreated view sends the ticket to the view model
        // again.
        prepareTicketData()
        return ComposeView(requireContext()).apply {

            setContent {
                SportsbookTheme {
                    val state = viewModel.rouletteTicketState.collectAsState().value
                    ShimmerRouletteTicketScreen(isLoading = state.showLoader,
                        contentAfterLoading = {
                            RouletteTicketScreen(
                                headerState = state.headerData,
                                rouletteBetList = state.rouletteBetList,
                                payInOutData = state.payInOutData,
                                ticketCloseAction = ::ticketCloseAction,
                                response = state.validationData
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
        val arguments = requireArguments()
        // From API 33 the typed getParcelable is used; older versions use the untyped call with a
        // safe cast, so a value of another type becomes null.
        val ticket = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("ticket_history", RouletteTicket::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("ticket_history") as? RouletteTicket
        }
        // With no ticket, the view model is not prepared and the state stays as it was.
        ticket?.let { ticketData ->
            viewModel.prepareRouletteTicketData(rouletteTicketData = ticketData)
        }
    }
    /**
     * Passed as a function reference so the screen can close the sheet without holding the
     * fragment.
     */
    private fun ticketCloseAction() {
        dismiss()
    }


}
