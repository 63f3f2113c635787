/*
 * Lets the user withdraw to a named payment provider by entering a mobile number and an amount,
 * and passes them to the presenter. newInstance stores the provider name and title as arguments,
 * and onCreate reads them back before the view exists. In onViewCreated the view is attached to
 * the presenter, the widgets are wired, and then the presenter is asked for the number and default
 * amount. The presenter drives the screen through the view callbacks, which fill the fields,
 * toggle the loaders and show the snackbars.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentMoncashWithdrawalBinding
import app.android.seven.bank.view.WithdrawalMoncashView
import app.android.seven.bank.presenter.WithdrawalMoncashPresenter
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.enablePatternValidator
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import com.google.android.material.snackbar.BaseTransientBottomBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalMoncashFragmet :
    Hilt_WithdrawalMoncashFragmet<WithdrawalMoncashView, WithdrawalMoncashPresenter>(R.layout.fragment_moncash_withdrawal),
    WithdrawalMoncashView {
    private val binding by viewBinding { FragmentMoncashWithdrawalBinding.bind(it) }
    private lateinit var providerName: String
    private lateinit var providerTitle: String

    companion object {
        /**
         * The keys "provider_name" and "provider_title" must match the ones read in onCreate, or
         * both values fall back to empty strings.
         */
        fun newInstance(name: String, title: String) =
            WithdrawalMoncashFragmet().withArguments(
                "provider_name" to name,
                "provider_title" to title
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The getString default covers a missing key, and the elvis covers a null arguments
        // bundle, so providerName is never left uninitialized.
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets the presenter's calls to this view succeed as soon as the request
        // below is made.
        presenter.attachView(this)
        setupWidgets()
        // Runs after setupWidgets, using the provider name already read in onCreate.
        presenter.setMobileNumberAndDefaultAmount(providerName)
    }

    private fun setupWidgets() {
        // The click lambda reads this local instead of going back through the delegated property
        // each time.
        val binding = binding

        binding.btnMoncashDeposit.also {
            it.text = getString(BaseR.string.general_withdrawal)
            // The fields are read when the button is clicked, not when setup runs, and the amount
            // is normalised by formatDecimalSeparator before it reaches the presenter.
            it.onFormButtonClick {
                presenter.sendWithdrawalRequest(
                    providerName,
                    binding.tilMoncashMobileNumber.editText?.text.toString(),
                    binding.tilMoncashAmount.editText?.text.toString().formatDecimalSeparator()
                )
            }
        }

        // The provider title fills the placeholder in the localized info text.
        binding.tvMoncashWithdrawalInfoMsg.text =
            getString(BaseR.string.moncash_bank_withdrawal_info).format(providerTitle)
    }

    override fun setMobileNumberField(mobileNumber: String) {
        binding.tilMoncashMobileNumber.also {
            it.editText?.setText(mobileNumber)
            // optional leading '+' followed by 9 to 15 digits
            it.enablePatternValidator(
                "^[+]?[0-9]{9,15}$",
                getString(BaseR.string.general_reqired_a_valid_mobile_number_pattern),
                listOf("+509", "00509")
            )
        }
    }

    override fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    ) {
        binding.tilMoncashAmount.also {
            // With a currency of "HTG", the hint becomes the amount label followed by " (HTG)".
            it.hint = StringBuilder(getString(BaseR.string.general_amount)).append(" (")
                .append(currency).append(")").toString()
            // The default amount is set before the validators are attached.
            it.editText?.setText(defAmount)
            it.enableAmountValidator(minAmount, maxAmount)
            it.enableCurrencyInputFilter()
        }
    }

    override fun showLoading(loading: Boolean) {
        val binding = binding
        binding.btnMoncashDeposit.also {
            // Disabling the button while loading stops the form from being sent again until
            // loading ends.
            if (loading) it.disableButton() else it.enableButton()
        }
        binding.pbMoncashLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showScreenLoader(loading: Boolean) {
        binding.flMoncashLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showWithdrawalErrorMsg() {
        snackError(getString(BaseR.string.general_withdrawal_failed_error))
    }

    override fun showWithdrawalPendingAuthorizationMsg() {
        // LENGTH_INDEFINITE keeps the authorization notice on screen until it is dismissed or
        // replaced.
        snackbar(
            getString(BaseR.string.general_withdrawal_authorization_info).format(providerTitle),
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )
    }

    override fun showWithdrawalSuccessMessage() {
        snackSuccess(getString(BaseR.string.general_withdrawal_success))
    }
}
