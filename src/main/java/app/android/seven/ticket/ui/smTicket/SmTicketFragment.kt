/*
 * Shows one ticket in a bottom sheet driven by SmTicketViewModel. onCreateView first passes the
 * fragment arguments to the view model, then composes the view model's mainTicketState. State
 * changes trigger one-shot effects: a snackbar for errors, and closing the sheet after a cash-out
 * success or when the dismiss flag is set. Over the ticket screen, a Box can add the cash-out
 * confirmation dialog, the barcode dialog and the error snackbar. User actions go straight to view
 * model methods, except close and share, which stay in the fragment. Two factory functions write
 * the argument bundle under private keys.
 */
package app.android.seven.ticket.ui.smTicket

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import app.android.seven.base.R
import app.android.seven.base.ui.component.snackbar.ErrorSnackbar
import app.android.seven.base.ui.component.view.BaseDialog
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.BottomSheetHelper
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.withArguments
import app.android.seven.ticket.response.SMTicket
import app.android.seven.ticket.ui.component.view.ShimmerSmLiveTicketScreen
import app.android.seven.ticket.ui.component.view.TicketBarcodeDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet with the details of one pre-match (SM) ticket. It is opened either with the whole
 * ticket (history, ticket check) or with only a ticket hash for cash-out, in which case the view
 * model loads the ticket itself.
 */
@AndroidEntryPoint
class SmTicketFragment : Hilt_SmTicketFragment() {

    /**
     * Scoped to this fragment and created on first access, which is the call in
     * prepareSmTicketData. It is built through the default factory that the base class overrides.
     */
    private val viewModel: SmTicketViewModel by viewModels()

    /**
     * Makes the dialog use BottomSheetDialogTheme from the base module's resources.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation. Because the view model outlives the view, it receives the
        // arguments again after a configuration change.
        prepareSmTicketData()
        // The cash-out factory never writes these two keys, so a cash-out sheet shows the pay-in
        // and pay-out amounts, is not treated as a code check, and keeps the share button.
        val showPayInOutAmount = requireArguments().getBoolean(SHOW_PAY_IN_OUT_AMOUNT, true)
        val isGeneratedCodeCheck = requireArguments().getBoolean(IS_GENERATED_CODE_CHECK, false)
        // requireContext returns the wrapped context from the base class, so the ComposeView
        // belongs to the fragment component.
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // collectAsState recomposes this content on every new state; .value is the
                    // snapshot the rest of the block reads.
                    val smTicketState = viewModel.mainTicketState.collectAsState().value
                    // Remembered, so the snackbar host and its queue survive recompositions.
                    val hostState = remember { SnackbarHostState() }
                    // Keyed on the message, so each distinct message is shown once and then
                    // cleared.
                    smTicketState.errorMessage?.let { msg ->
                        LaunchedEffect(msg) {
                            // showSnackbar suspends until the snackbar is dismissed or times out,
                            // so the error is cleared only afterwards. A new message changes the
                            // key and cancels this coroutine.
                            hostState.showSnackbar(msg)
                            viewModel.setErrorMessage(null)
                        }
                    }
                    // A successful cash-out closes the ticket.
                    smTicketState.cashOutTicketData.cashOutSuccessMessage?.let { msg ->
                        LaunchedEffect(msg) {
                            // Keyed on the success message, so the sheet closes once per distinct
                            // message rather than on every recomposition.
                            ticketCloseAction()
                        }
                    }
                    // Re-betting moves the player to the betslip, so the ticket closes.
                    if (smTicketState.dismissBottomSheet) {
                        // Keyed on Unit, so it fires once while the flag stays true. It fires
                        // again only if the flag turns false and then true, because the effect
                        // leaves and re-enters composition.
                        LaunchedEffect(Unit) {
                            ticketCloseAction()
                        }
                    }

                    Box {
                        // SmTicketScreen is passed as a content lambda rather than called here, so
                        // it is composed only where ShimmerSmLiveTicketScreen invokes it.
                        ShimmerSmLiveTicketScreen(smTicketState.showLoader, {
                            // showTicketShareButton is the inverse of isGeneratedCodeCheck, so
                            // tickets opened for a code check show no share button. The share and
                            // close handlers belong to the fragment; the other actions go to the
                            // view model.
                            SmTicketScreen(
                                headerState = smTicketState.headerData,
                                ticketMatchBetList = smTicketState.ticketMatchBetList,
                                payInOutData = smTicketState.payInOutData,
                                systemCombinationList = smTicketState.systemCombinationList,
                                showReBetOption = smTicketState.showReBetOption,
                                cashOutTicketData = smTicketState.cashOutTicketData,
                                ticketCloseAction = ::ticketCloseAction,
                                ticketRebetAction = viewModel::reBetThisTicket,
                                cashOutAction = viewModel::cashOutThisTicket,
                                cashOutSettingsAction = {},
                                ticketShareAction = ::ticketShareAction,
                                showTicketShareButton = !isGeneratedCodeCheck,
                                showPayInOutAmount = showPayInOutAmount,
                                isGeneratedCodeCheck = isGeneratedCodeCheck,
                                showBarCodeAction = viewModel::showBarcodeDialog,
                                validationData = smTicketState.validationData
                            )
                        })

                        // The question text is filled with value, space and currency. With
                        // currency "EUR" and value "12.50" it reads "12.50 EUR"; a null currency
                        // leaves "12.50 " with a trailing space. Confirm is enabled only while
                        // isCashOutActive is true.
                        if (smTicketState.cashOutTicketData.showCashOutVerificationDialog) {
                            BaseDialog(
                                title = stringResource(id = R.string.general_cash_out),
                                text = String.format(
                                    stringResource(id = R.string.cash_out_verification_question),
                                    smTicketState.cashOutTicketData.cashOutValueTxt + " " +
                                            (smTicketState.cashOutTicketData.currency ?: "")
                                ),
                                confirmButtonEnabled = smTicketState.cashOutTicketData.isCashOutActive,
                                dismissDialog = { viewModel.closeVerificationDialog() },
                                confirmAction = viewModel::executeTicketCashOut
                            )
                        }

                        // The dialog needs both the flag and the bitmap.
                        val barcode = smTicketState.barcodeImageBitmap
                        // Copying the property into a local lets Kotlin smart-cast it to non-null
                        // inside the branch. The dialog shows the ticketId from the header state.
                        if (smTicketState.showBarcodeDialog && barcode != null) {
                            TicketBarcodeDialog(
                                barcode = barcode,
                                ticketId = smTicketState.headerData.ticketId,
                                closeDialog = viewModel::closeBarcodeDialog,
                                copyAction = {}
                            )
                        }

                        // Declared last in the Box, so it draws above the ticket content, at the
                        // bottom centre.
                        ErrorSnackbar(
                            state = hostState,
                            modifier = Modifier.align(Alignment.BottomCenter)
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the helper gets a fragment whose dialog and content
        // view already exist.
        BottomSheetHelper.setupExpandedBottomSheet(this)
    }

    /**
     * A whole ticket wins over a cash-out hash; with neither the view model reports an error.
     */
    private fun prepareSmTicketData() {
        val arguments = requireArguments()
        // API 33 and later use the typed getParcelable. Older versions use the deprecated untyped
        // call with a safe cast, so a value of the wrong type becomes null and falls through to
        // the cash-out branch.
        val ticket = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(PARAM_TICKET_DATA, SMTicket::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(PARAM_TICKET_DATA) as? SMTicket
        }
        if (ticket != null) {
            // The history and ticket check path always asks for cash-out information and sets the
            // ticket stake.
            viewModel.prepareSmTicketData(
                ticket,
                showCashOutInformation = true,
                setTicketStake = true
            )
        } else {
            // Missing keys fall back to defaults: a null hash, and false for both the in-progress
            // and verification flags.
            viewModel.setCashOutTicketData(
                ticketHash = arguments.getString(PARAM_CASH_OUT_TICKET_HASH, null),
                ticketCashOutInProgress = arguments.getBoolean(PARAM_CASH_OUT_IN_PROGRESS, false),
                cashOutVerification = arguments.getBoolean(PARAM_SHOW_VERIFICATION_DIALOG, false)
            )
        }
    }

    private fun ticketShareAction() {
        // Reads the state's current value at tap time rather than the value collected during
        // composition.
        val ticketId = viewModel.mainTicketState.value.headerData.ticketId
        // Shown on the child fragment manager, so the share dialog is tied to this sheet and is
        // destroyed with it.
        SmTicketShareFragment.newInstance(ticketId).showDialogFragment(childFragmentManager)
    }

    private fun ticketCloseAction() {
        // The one close path, shared by the close button, a successful cash-out and the dismiss
        // flag.
        dismiss()
    }

    /**
     * Each factory writes only its own keys; getters in this class supply defaults for the rest. A
     * fragment built without either factory has no ticket and no hash, so it takes the cash-out
     * branch with a null hash.
     */
    companion object {
        /**
         * The keys are private, so the argument bundle can only be filled through newInstance and
         * newInstanceWithCashOut.
         */
        private const val PARAM_TICKET_DATA = "ticket_history"
        private const val SHOW_PAY_IN_OUT_AMOUNT = "show_pay_in_out_amount"
        private const val IS_GENERATED_CODE_CHECK = "is_generated_code_check"
        private const val PARAM_CASH_OUT_TICKET_HASH = "cashout_ticket_hash"
        private const val PARAM_CASH_OUT_IN_PROGRESS = "co_in_progress"
        private const val PARAM_SHOW_VERIFICATION_DIALOG = "co_verification"

        /**
         * Entry for a ticket already loaded, from the history or the ticket check.
         */
        fun newInstance(
            ticketData: SMTicket,
            isGeneratedCodeCheck: Boolean = false,
            showPayInOutAmount: Boolean = true
        ) = SmTicketFragment().withArguments(
            PARAM_TICKET_DATA to ticketData,
            IS_GENERATED_CODE_CHECK to isGeneratedCodeCheck,
            SHOW_PAY_IN_OUT_AMOUNT to showPayInOutAmount
        )

        /**
         * Entry for cash-out, where only the ticket hash is known; the ticket is loaded by hash.
         */
        fun newInstanceWithCashOut(
            ticketHash: String,
            cashOutInProgress: Boolean = false,
            cashOutVerification: Boolean = false
        ) = SmTicketFragment().withArguments(
            PARAM_CASH_OUT_TICKET_HASH to ticketHash,
            PARAM_CASH_OUT_IN_PROGRESS to cashOutInProgress,
            PARAM_SHOW_VERIFICATION_DIALOG to cashOutVerification
        )
    }
}
