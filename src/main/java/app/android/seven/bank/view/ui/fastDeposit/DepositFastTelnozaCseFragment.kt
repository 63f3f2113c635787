/*
 * Hosts the fast deposit screen in a bottom sheet and links it to DepositFastTelnozaCseViewModel.
 * The view model's destination, data and error code flow into TelnozaCseScreen on every emission.
 * The screen's callbacks return as view model calls or as a dismissal. A true value from
 * closeDialog ends the sheet, and the new card path hands the provider to DepositActivity before
 * closing.
 */
package app.android.seven.bank.view.ui.fastDeposit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import app.android.seven.bank.utils.getTelnozaCseErrorStringId
import app.android.seven.bank.view.activity.DepositActivity
import app.android.seven.base.ui.theme.SportsbookTheme

import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet for a card deposit with a saved Telnoza CSE card. A deposit with a new card leaves
 * the sheet for the deposit screen, opened straight on the new card form.
 */
@AndroidEntryPoint
class DepositFastTelnozaCseFragment : Hilt_DepositFastTelnozaCseFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it lasts across configuration
     * changes but not past dismissal; its factory comes from the generated base.
     */
    private val viewModel: DepositFastTelnozaCseViewModel by viewModels()

    /**
     * The sheet takes the shared BottomSheetDialogTheme instead of the dialog's default style.
     */
    override fun getTheme(): Int = app.android.seven.base.R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // This strategy ties the composition to the fragment's view lifecycle, so it is disposed
        // in onDestroyView and not only when the fragment itself is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            SportsbookTheme {
                // collectAsState is called without an initial value, so these are StateFlows; each
                // new value recomposes the screen.
                val destination by viewModel.destination.collectAsState()
                val fastDepositData by viewModel.fastDepositData.collectAsState()
                val errorCode by viewModel.errorCode.collectAsState()

                // errorCode is a string here: an empty one becomes 0, which FailedScreen reads as
                // no detail, and any other value goes through getTelnozaCseErrorStringId to a
                // string id. The terms callback asks the view model to open the terms, then closes
                // the sheet.
                TelnozaCseScreen(
                    destination = destination,
                    fastDepositData = fastDepositData,
                    errorCode = if (errorCode.isEmpty()) 0 else getTelnozaCseErrorStringId(errorCode),
                    onNewCardClick = ::openNewCardDeposit,
                    onTermsConditionsClick = {
                        viewModel.openTermsConditions()
                        dismiss()
                    },
                    onTryAgain = { viewModel.getFastDepositData() },
                    onDepositClick = { amount, cvc, cardToken ->
                        viewModel.prepareDeposit(amount, cvc, cardToken)
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer along with the view; a false
        // value leaves the sheet open.
        super.onViewCreated(view, savedInstanceState)
        // The view model closes the sheet a moment after a completed deposit.
        viewModel.closeDialog.observe(viewLifecycleOwner) { close ->
            if (close) dismiss()
        }
    }

    private fun openNewCardDeposit() {
        // If there is no provider item, no activity starts, but the sheet still closes.
        viewModel.fastDepositData.value.providerItem?.let { provider ->
            startActivity(
                Intent(requireContext(), DepositActivity::class.java).apply {
                    // DepositActivity receives the provider and a fixed fragment name as extras.
                    putExtra(DepositActivity.PROVIDER_DATA, provider)
                    putExtra(DepositActivity.FRAGMENT_NAME, "DepositTelnozaCseNewCardFragment")
                }
            )
        }
        // dismiss runs right after startActivity, so the sheet closes as the deposit screen opens.
        dismiss()
    }
}
