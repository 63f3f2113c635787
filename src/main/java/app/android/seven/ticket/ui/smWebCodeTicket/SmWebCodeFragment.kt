/*
 * Shows a web-code ticket as a Compose screen inside a dialog fragment styled with the bottom
 * sheet theme. The ticket data travels in the arguments bundle and is given to the view model when
 * the view is created. The screen then redraws from the view model's state flow. The barcode
 * dialog appears only when that state asks for it and holds a bitmap, and its copy action puts the
 * ticket id on the clipboard.
 */
package app.android.seven.ticket.ui.smWebCodeTicket

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.android.seven.base.R
import app.android.seven.base.response.WebCodeTicketData
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.withArguments
import app.android.seven.ticket.ui.component.view.TicketBarcodeDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmWebCodeFragment : Hilt_SmWebCodeFragment() {
    override fun getTheme() = R.style.BottomSheetDialogTheme

    private val viewModel by viewModels<SmWebCodeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext())
        .apply {
            // Runs on every view creation, including after recreation; if the argument is absent
            // or of another type, nothing is prepared and the view model keeps its current state.
            requireArguments().webTicketData?.let(viewModel::prepareTicketData)
            setContent {
                SportsbookTheme {
                    // The state@ label lets the nested lambdas reach the state's fields inside
                    // with(viewModel), where this is the view model.
                    with(viewModel.smWebCodeState.collectAsState().value) state@{
                        // Callbacks are wrapped in remember, keyed on the fragment or view model,
                        // so recompositions pass the same lambda instances.
                        SmWebCodeScreen(
                            headerState = headerData,
                            ticketMatchBetList = ticketMatchBetList,
                            payInOutData = payInOutData,
                            systemCombinationList = systemCombinationList,
                            ticketCloseAction = remember(this@SmWebCodeFragment) { ::ticketCloseAction },
                            showBarCodeAction = remember(viewModel) { viewModel::showBarcodeDialog }
                        )
                        // A raised flag without a bitmap shows nothing.
                        if (showBarcodeDialog && barcodeImageBitmap != null) {
                            with(viewModel) {
                                // The copy lambda is also keyed on the current state, so a new
                                // ticket id rebuilds it instead of copying a stale one.
                                TicketBarcodeDialog(
                                    barcode = this@state.barcodeImageBitmap,
                                    ticketId = this@state.headerData.ticketId,
                                    closeDialog = remember(this) { ::closeBarcodeDialog },
                                    copyAction = remember(
                                        this@SmWebCodeFragment, this@state
                                    ) {
                                        { copyToClipboard(this@state.headerData.ticketId) }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

    /**
     * After the base handling, the dismissal is forwarded to the parent fragment only if it
     * implements OnDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    private fun ticketCloseAction() {
        dismiss()
    }

    private fun copyToClipboard(text: String) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The ticket id serves as both the clip label and its content.
        val clip = ClipData.newPlainText(text, text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.code_copied, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val WEB_DATA = "web_data"
        private val Bundle.webTicketData: WebCodeTicketData?
            get() = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(WEB_DATA, WebCodeTicketData::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(WEB_DATA) as? WebCodeTicketData
            }

        /**
         * Stores the data under WEB_DATA, the same key webTicketData reads back.
         */
        fun newInstance(webTicketData: WebCodeTicketData) =
            SmWebCodeFragment().withArguments(WEB_DATA to webTicketData)
    }
}
