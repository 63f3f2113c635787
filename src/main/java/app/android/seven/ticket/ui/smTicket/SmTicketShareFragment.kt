/*
 * Shows a bottom sheet that reads a ticket code from its arguments and hosts the Compose share
 * screen. It passes the screen that code and a callback that dismisses the sheet. newInstance
 * stores the code under the same key that onCreateView later reads back.
 */
package app.android.seven.ticket.ui.smTicket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.android.seven.base.R
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.withArguments
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SmTicketShareFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was created without arguments, so build it
        // through newInstance. A missing key yields an empty code.
        val ticketCode = requireArguments().getString(TICKET_CODE, "")
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    SmTicketShareScreen(ticketCode) { dismiss() }
                }
            }
        }
    }

    companion object {
        private const val TICKET_CODE = "ticket_code"

        /**
         * The code is stored under TICKET_CODE, the key that onCreateView reads.
         */
        fun newInstance(ticketCode: String) = SmTicketShareFragment().withArguments(
            TICKET_CODE to ticketCode
        )
    }
}
