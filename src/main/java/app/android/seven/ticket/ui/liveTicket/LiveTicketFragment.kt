/*
 * Shows one betting ticket in a sheet-styled dialog, built as a Compose screen driven by
 * LiveTicketViewModel's state. A caller creates it with one of two factories: one passes a full
 * TicketHistory, the other passes a cash-out ticket hash, a calculation and rule settings.
 * prepareLiveTicketData reads these arguments and seeds the view model before any content is
 * composed. The composed content collects liveTicketState, shows a shimmer until loading ends, and
 * overlays the cash-out verification, set-rule and read-rule dialogs whenever their flags in state
 * are on. Errors appear in a snackbar and are then cleared, and a cash-out success message closes
 * the sheet.
 */
package app.android.seven.ticket.ui.liveTicket

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import app.android.seven.base.response.CashOutCalculation
import app.android.seven.base.ui.component.snackbar.ErrorSnackbar
import app.android.seven.base.ui.component.snackbar.SuccessSnackbar
import app.android.seven.base.ui.component.view.BaseDialog
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.BottomSheetHelper
import app.android.seven.base.util.withArguments
import app.android.seven.ticket.response.TicketHistory
import app.android.seven.ticket.ui.component.view.CashOutReadRuleDialog
import app.android.seven.ticket.ui.component.view.CashOutSetRuleDialog
import app.android.seven.ticket.ui.component.view.ShimmerSmLiveTicketScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LiveTicketFragment : Hilt_LiveTicketFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives the view and is
     * shared by the composed content and the argument parsing below.
     */
    private val viewModel: LiveTicketViewModel by viewModels()

    /**
     * The returned style is applied to this dialog's window.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Seeds the view model from the arguments each time the view is built, before the composed
        // content first reads liveTicketState.
        prepareLiveTicketData()
        return ComposeView(requireContext()).apply {
            setContent {
                SportsbookTheme {
                    // collectAsState makes this block recompose on every new state value, so each
                    // dialog and flag below follows the view model directly.
                    val liveTicketState =
                        viewModel.liveTicketState.collectAsState().value
                    // Remembered so the snackbar hosts survive recomposition; hostState carries
                    // the error messages.
                    val hostState = remember { SnackbarHostState() }
                    val successHostState = remember { SnackbarHostState() }
                    // The effect is keyed on the message text. showSnackbar suspends until the
                    // snackbar goes away, and only then is the message cleared. Because it is
                    // reset to null, the same text arriving again counts as a new change and is
                    // shown again.
                    liveTicketState.errorMessage?.let { msg ->
                        LaunchedEffect(msg) {
                            hostState.showSnackbar(msg)
                            viewModel.setErrorMessage(null)
                        }
                    }
                    // Any non-null success message closes the sheet, once for each distinct
                    // message.
                    liveTicketState.cashOutTicketData.cashOutSuccessMessage?.let { msg ->
                        LaunchedEffect(msg) {
                            ticketCloseAction()
                        }
                    }

                    Box() {
                        // showPayInOutAmount defaults to true, so sheets from
                        // newInstanceWithCashOut, which never store that key, show the amounts.
                        ShimmerSmLiveTicketScreen(isLoading = liveTicketState.showLoader, contentAfterLoading = {
                            LiveTicketScreen(
                                headerState = liveTicketState.headerData,
                                ticketMatchBetList = liveTicketState.ticketMatchBetList,
                                payInOutData = liveTicketState.payInOutData,
                                systemCombinationList = liveTicketState.systemCombinationList,
                                showPayInOutAmount = requireArguments().getBoolean(
                                    SHOW_PAY_IN_OUT_AMOUNT,
                                    true
                                ),
                                ticketCloseAction = ::ticketCloseAction,
                                cashOutTicketData = liveTicketState.cashOutTicketData,
                                cashOutAction = viewModel::cashOutThisTicket,
                                cashOutSettingsAction = viewModel::showRuleDialog,
                                validationData = liveTicketState.validationData
                            )
                        })
                        // All three conditions must hold, so a missing currency keeps the dialog
                        // hidden even when verification is requested. For example, cashOutValueTxt
                        // "12.50" and currency "EUR" fill the question's placeholder with "12.50
                        // EUR". Confirm stays disabled while isCashOutActive is false.
                        if (liveTicketState.cashOutTicketData.showCashOutVerificationDialog
                            && liveTicketState.cashOutTicketData.currency != null
                            && liveTicketState.cashOutTicketData.showCashOutOption
                        ) {
                            BaseDialog(title = stringResource(id = R.string.general_cash_out),
                                text = String.format(
                                    stringResource(id = R.string.cash_out_verification_question),
                                    liveTicketState.cashOutTicketData.cashOutValueTxt + " " + liveTicketState.cashOutTicketData.currency
                                ),
                                confirmButtonText = stringResource(id = R.string.general_confirm),
                                dismissButtonText = stringResource(id = R.string.general_close),
                                confirmButtonEnabled = liveTicketState.cashOutTicketData.isCashOutActive,
                                dismissDialog = {
                                    viewModel.closeVerificationDialog()
                                },
                                confirmAction = viewModel::executeTicketCashOut)
                        }
                        // Typing and pressing keyboard done report back to the view model, which
                        // updates ruleAmount and ruleIsValid for the next recomposition.
                        if (liveTicketState.cashOutTicketData.showSetRuleDialog) {
                            CashOutSetRuleDialog(
                                ruleAmount = liveTicketState.cashOutTicketData.ruleAmount,
                                ruleIsValid = liveTicketState.cashOutTicketData.ruleIsValid,
                                dismissDialog = viewModel::hideRuleDialog,
                                confirmAction = viewModel::setNewAutoCashOutRule,
                                validatedCashOutRule = viewModel::validatedCashOutRule,
                                onRuleKeyBoardDone = viewModel::onRuleKeyBoardDone
                            )
                        }

                        // Closing this dialog calls the same hideRuleDialog as the set-rule
                        // dialog.
                        if (liveTicketState.cashOutTicketData.showReadRuleDialog) {
                            CashOutReadRuleDialog(
                                ruleTxt = liveTicketState.cashOutTicketData.ruleAmount + " " + liveTicketState.cashOutTicketData.currency,
                                onDismissDialog = viewModel::hideRuleDialog,
                                onRemoveRule = viewModel::removeAutoCashOutRule
                            )
                        }

                        // Both snackbar hosts sit at the bottom centre of the Box, over the ticket
                        // screen.
                        ErrorSnackbar(
                            state = hostState,
                            modifier = Modifier.align(Alignment.BottomCenter)
                        )
                        SuccessSnackbar(
                            snackbarHostState = successHostState,
                            modifier = Modifier.align(Alignment.BottomCenter)
                        )
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies BottomSheetHelper.setupExpandedBottomSheet only after the view exists.
        BottomSheetHelper.setupExpandedBottomSheet(this)
    }


    /**
     * Prepare live ticket data
     */
    private fun prepareLiveTicketData() {
        // From Android 13 the typed getParcelable is used. Older versions use the deprecated
        // untyped call with a safe cast, so a value of the wrong type becomes null rather than
        // throwing.
        val ticketHistoryData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(PARAM_TICKET_DATA, TicketHistory::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>(PARAM_TICKET_DATA) as? TicketHistory
        }
        // This is null for sheets built by newInstance, which never store the hash.
        val cashOutTicketHash = requireArguments().getString(PARAM_CASH_OUT_TICKET_HASH, null)

        // A present ticket history takes precedence, and every cash-out argument is then ignored.
        // Missing cash-out keys fall back to false and an empty rule amount.
        if (ticketHistoryData != null)
            viewModel.prepareLiveTicketData(ticketHistoryData)
        else {
            val cashOutTicketInProcess =
                requireArguments().getBoolean(PARAM_CASH_OUT_IN_PROGRESS, false)
            val showCashOutVerificationDialog =
                requireArguments().getBoolean(PARAM_SHOW_VERIFICATION_DIALOG, false)
            val cashOutMaxRuleAmount =
                requireArguments().getString(PARAM_DEFAULT_CASH_OUT_MAX_RULE, "")
            viewModel.setLiveTicketData(
                ticketHash = cashOutTicketHash,
                ticketCashOutInProgress = cashOutTicketInProcess,
                cashOutVerification = showCashOutVerificationDialog,
                cashOutRuleAmount = cashOutMaxRuleAmount
            )
            // Read with the same version split as the ticket history. The cash-out amount is
            // prepared only when a calculation was passed.
            val cashOutCalculation =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    requireArguments().getParcelable(
                        PARAM_CASH_OUT_CALCULATION, CashOutCalculation::class.java
                    )
                else {
                    @Suppress("DEPRECATION")
                    requireArguments().getParcelable<Parcelable>(PARAM_CASH_OUT_CALCULATION) as? CashOutCalculation
                }
            if (cashOutCalculation != null)
                viewModel.prepareCashOutAmount(cashOutCalculation)
        }
    }

    /**
     * Called both by the screen's close action and by the cash-out success effect.
     */
    private fun ticketCloseAction() {
        dismiss()
    }

    companion object {
        /**
         * Builds a sheet for a known ticket. Because PARAM_TICKET_DATA is set,
         * prepareLiveTicketData takes the ticket-history branch.
         */
        fun newInstance(
            ticketData: TicketHistory,
            showPayInOutAmount: Boolean = true
        ) = LiveTicketFragment().withArguments(
            PARAM_TICKET_DATA to ticketData,
            SHOW_PAY_IN_OUT_AMOUNT to showPayInOutAmount
        )

        /**
         * Builds a sheet from a ticket hash and cash-out calculation without a TicketHistory, so
         * prepareLiveTicketData takes its cash-out branch. Both flags default to false, matching
         * the defaults used when the arguments are read.
         */
        fun newInstanceWithCashOut(
            ticketHash: String,
            cashOutCalculation: CashOutCalculation,
            cashOutRuleAmount: String,
            cashOutInProgress: Boolean = false,
            cashOutVerification: Boolean = false
        ) = LiveTicketFragment().withArguments(
            PARAM_CASH_OUT_TICKET_HASH to ticketHash,
            PARAM_CASH_OUT_CALCULATION to cashOutCalculation,
            PARAM_CASH_OUT_IN_PROGRESS to cashOutInProgress,
            PARAM_SHOW_VERIFICATION_DIALOG to cashOutVerification,
            PARAM_DEFAULT_CASH_OUT_MAX_RULE to cashOutRuleAmount
        )

        /**
         * These keys are shared by the factories and the argument readers, so renaming one on just
         * one side makes the read return its default or null.
         */
        private const val SHOW_PAY_IN_OUT_AMOUNT = "show_pay_in_out_amount"
        private const val PARAM_TICKET_DATA = "ticket_history"
        private const val PARAM_CASH_OUT_TICKET_HASH = "cashout_ticket_hash"
        private const val PARAM_CASH_OUT_CALCULATION = "co_ticket_calculation"
        private const val PARAM_CASH_OUT_IN_PROGRESS = "co_in_progress"
        private const val PARAM_SHOW_VERIFICATION_DIALOG = "co_verification"
        private const val PARAM_DEFAULT_CASH_OUT_MAX_RULE = "co_rule_amount"
    }


}
