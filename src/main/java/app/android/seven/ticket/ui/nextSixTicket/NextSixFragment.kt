/*
 * Shows a stored ticket history as a themed Compose screen. The ticket is passed in through the
 * fragment arguments, read back in onCreateView and handed to NextSixViewModel before the UI is
 * built. The screen then redraws from the view model's nextSixTicketState. The close callback
 * given to the ticket screen dismisses the fragment.
 */
package app.android.seven.ticket.ui.nextSixTicket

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
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.BottomSheetHelper
import app.android.seven.base.util.withArguments
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.ui.component.view.ShimmerLuckyTicketScreen
import app.android.seven.ticket.ui.component.view.VirtualGameTicketScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NextSixFragment : Hilt_NextSixFragment() {

    private val viewModel: NextSixViewModel by viewModels()

    companion object {
        // Stores the ticket under the key "ticket_history", which prepareNextSixTicketData reads
        // back, so the two keys must stay identical.
        fun newInstance(
            ticketData: TicketHistory
        ): NextSixFragment {
            val fragment = NextSixFragment()
            return fragment.withArguments(
                "ticket_history" to ticketData
            )
        }
    }

    override fun getTheme() = app.android.seven.base.R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, recreation included, so the view model receives the
        // ticket again each time.
        prepareNextSixTicketData()

        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // collectAsState triggers a recomposition on each new state emission, so
                    // loader and ticket fields update together.
                    val uiState by viewModel.nextSixTicketState.collectAsState()
                    ShimmerLuckyTicketScreen(uiState.showLoader, {
                        VirtualGameTicketScreen(
                            uiState.headerData,
                            uiState.virtualGameBetList,
                            uiState.payInOutData,
                            ::ticketCloseAction,
                            uiState.validationData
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

    private fun prepareNextSixTicketData() {
        val arguments = requireArguments()
        // API 33 added the typed getParcelable overload. Older versions use the untyped call with
        // a safe cast, so a value of another type becomes null instead of throwing.
        val history = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("ticket_history", TicketHistory::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>("ticket_history") as? TicketHistory
        }
        // If the key is missing or the cast fails, the view model is never given data.
        history?.let {
            viewModel.prepareNextSixTicketData(it)
        }
    }

    private fun ticketCloseAction() {
        dismiss()
    }
}
