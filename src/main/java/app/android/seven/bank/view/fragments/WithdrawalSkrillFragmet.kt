package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentSkrillDepositBinding
import app.android.seven.bank.presenter.WithdrawalSkrillPresenter
import app.android.seven.bank.view.WithdrawalSkrillView
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.enableEmailValidator
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint

/*------------------------------------------------------------
| to show withdraw Skrill payment option view
*-----------------------------------------------------------*/
@AndroidEntryPoint
class WithdrawalSkrillFragmet :
    Hilt_WithdrawalSkrillFragmet<WithdrawalSkrillView, WithdrawalSkrillPresenter>(R.layout.fragment_skrill_deposit),
    WithdrawalSkrillView {

    private val binding by viewBinding(FragmentSkrillDepositBinding::bind)
    private lateinit var providerName: String
    private lateinit var providerTitle: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or missing bundle falls back to an empty string, so the lateinit
        // fields are always set before use.
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""
        // Widgets are set up after both arguments are read, because the click handler and the info
        // message use providerName and providerTitle.
        setupWidgets()
        presenter.attachView(this)
        // Runs after attachView so the presenter already has this view when it calls setEmailField
        // and setAmountField with the loaded values.
        presenter.setEmailAndDefaultAmount(providerName)
    }

    /**
     * Initialize view widgets
     */
    private fun setupWidgets() {
        binding.apply {
            btnSkrillDeposit.apply {
                text = getString(app.android.seven.base.R.string.general_withdrawal)
                onFormButtonClick {
                    // Field text is read at click time, not at setup, so the latest input is sent;
                    // the amount is passed through formatDecimalSeparator first.
                    presenter.sendWithdrawalRequest(
                        providerName,
                        tilSkrillEmail.editText?.text.toString(),
                        tilSkrillAmount.editText?.text.toString().formatDecimalSeparator()
                    )
                }
            }
            tvSkrillWithdrawalInfoMsg.text =
                String.format(getString(app.android.seven.base.R.string.bank_withdrawal_info), providerTitle)
        }
    }

    /**
     * Set user email to input field
     *
     * @param email to be set to input
     */
    override fun setEmailField(email: String) {
        binding.tilSkrillEmail.apply {
            editText?.setText(email)
            enableEmailValidator()
        }
    }

    /**
     * Set amount field hint, default value and validators
     *
     * @param minAmount is minimum allowed amount
     * @param maxAmount is maximum allowed amount
     */
    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) {
        binding.tilSkrillAmount.apply {
            // The hint is shown as the amount label followed by the currency in brackets, for
            // example "Amount (EUR)".
            hint = StringBuilder(getString(app.android.seven.base.R.string.general_amount)).append(" (").append(currency).append(")").toString()
            // The default amount is set before the validator and input filter are attached.
            editText?.setText(defAmount)
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    /**
     * Disable button and show progress bar while loading
     *
     * @param loading flag to hide or show loader. True -> show, False -> hide
     */
    override fun showLoading(loading: Boolean) {
        binding.apply {
            btnSkrillDeposit.apply {
                // The button is disabled while loading so the request cannot be sent again before
                // the current one ends.
                if (loading) disableButton() else enableButton()
            }
            pbSkrillLoading.isVisible = loading
        }
    }

    /**
     * Show or hide screen loader
     *
     * @param loading to show or hide screen loader
     */
    override fun showScreenLoader(loading: Boolean) {
        binding.flSkrillLoaderHolder.isVisible = loading
    }

    /**
     * Display error message in form of snackbar
     *
     * @param msg failure error message to display
     */
    override fun showDepositErrorMsg(msg: String) {
        snackbar(msg)
    }

    companion object {
        // The keys must match the ones read in onViewCreated, or the provider values arrive empty.
        fun newInstance(
            name: String,
            title: String
        ) = WithdrawalSkrillFragmet().withArguments(
            "provider_name" to name,
            "provider_title" to title
        )
    }
}
