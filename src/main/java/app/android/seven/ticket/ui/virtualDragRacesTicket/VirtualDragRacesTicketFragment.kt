/*
 * Shows one virtual drag races ticket as a Compose screen inside a dialog fragment themed as a
 * bottom sheet. A caller builds it with newInstance, which stores the ticket in the arguments
 * under "ticket_details". On view creation the fragment reads that ticket back and hands it to the
 * view model, then renders the view model's ticketState. The close action passed to the screen
 * dismisses the dialog.
 */
package app.android.seven.ticket.ui.virtualDragRacesTicket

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
import app.android.seven.ticket.response.VirtualDragRacesTicket
import app.android.seven.ticket.ui.component.view.ShimmerVirtualDragRacesTicketScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VirtualDragRacesTicketFragment : Hilt_VirtualDragRacesTicketFragment() {

    private val viewModel: VirtualDragRacesTicketViewModel by viewModels()

    override fun getTheme(): Int = app.android.seven.base.R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before setContent, so the view model gets the ticket before the first composition
        // collects ticketState; it repeats on every view creation.
        prepareTicketData()
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // collectAsState recomposes the content on each new ticketState; the shimmer
                    // wrapper takes isLoading from showLoader and wraps the ticket screen.
                    viewModel.ticketState.collectAsState().value.let { state ->
                        ShimmerVirtualDragRacesTicketScreen(
                            isLoading = state.showLoader,
                            {
                                VirtualDragRacesTicketScreen(
                                    headerState = state.headerData,
                                    bets = state.virtualDragRacesBetList,
                                    payInOutData = state.payInOutData,
                                    ticketCloseAction = ::ticketCloseAction,
                                    validationData = state.validationData
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called once the view exists, so the helper can act on the created dialog.
        BottomSheetHelper.setupExpandedBottomSheet(this)
    }

    private fun prepareTicketData() {
        val bundle = requireArguments()
        // From API 33 the typed overload is used; older versions use the deprecated untyped call
        // with a safe cast, so a value of another type becomes null.
        val ticket = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("ticket_details", VirtualDragRacesTicket::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("ticket_details") as? VirtualDragRacesTicket
        }
        // With no ticket argument, or one of the wrong type, the view model is never asked to
        // prepare data.
        ticket?.let {
            viewModel.prepareTicketData(it)
        }
    }

    private fun ticketCloseAction() = dismiss()


    companion object {
        // This key must match the one read in prepareTicketData.
        fun newInstance(virtualDragRacesTicket: VirtualDragRacesTicket) =
            VirtualDragRacesTicketFragment().withArguments(
                "ticket_details" to virtualDragRacesTicket
            )
    }

}
