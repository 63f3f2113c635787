/*
 * Collects an e-money card number, three last digits and an amount for a named provider, and hands
 * them to the presenter as a payment request. The provider name comes from the arguments set by
 * newInstance and is passed to the presenter once the view exists. The presenter answers through
 * setAmountField with the currency, limits and default amount. While a request is loading, the
 * progress bar shows and the button is disabled.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentIpayDepositBinding
import app.android.seven.bank.presenter.DepositIpayPresenter
import app.android.seven.bank.view.DepositIpayView
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCreditCardFormatting
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.enableLengthValidator
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositIpayFragment : Hilt_DepositIpayFragment<DepositIpayView, DepositIpayPresenter>(R.layout.fragment_ipay_deposit),
    DepositIpayView {

    private val binding by viewBinding(FragmentIpayDepositBinding::bind)

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    private lateinit var providerName: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to an empty string when the arguments or the key are missing.
        providerName = arguments?.getString("provider_name", "") ?: ""

        setupWidgets()

        // Attach before setupAmountField so the presenter's setAmountField callback can reach this
        // view.
        presenter.attachView(this)
        presenter.setupAmountField(providerName)
    }

    private fun setupWidgets() {
        with (binding) {
            // Min and max are both 16, so only an exact length passes; the last-numbers field
            // below requires exactly 3.
            tilIpayEmoney.enableLengthValidator(16, 16)
            tilIpayEmoney.editText?.apply {
                enableCreditCardFormatting()
            }
            tilIpayLastNumbers.enableLengthValidator(3, 3)

            // Field texts are read at click time, and the amount goes through
            // formatDecimalSeparator before it is sent.
            btnIpayDeposit.onFormButtonClick {
                presenter.sendPaymentRequest(
                    providerName,
                    tilIpayEmoney.editText?.text.toString(),
                    tilIpayLastNumbers.editText?.text.toString(),
                    tilIpayAmount.editText?.text.toString().formatDecimalSeparator()
                )
            }
        }
    }

    override fun showLoading(loading: Boolean) {
        with(binding) {
            pbIpayLoading.visibility = if (loading) View.VISIBLE else View.GONE
            // Keeping the button disabled during a request stops repeated taps from sending
            // duplicates.
            if (loading) btnIpayDeposit.disableButton() else btnIpayDeposit.enableButton()
        }
    }

    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) {
        with(binding) {
            tilIpayAmount.apply {
                // With a label of "Amount" and currency "EUR", the hint becomes "Amount (EUR)".
                hint = StringBuilder(getString(app.android.seven.base.R.string.general_amount)).run {
                    append(" (").append(currency).append(")").toString()
                }
                editText?.setText(defAmount)
                // Min and max come from the presenter for this provider.
                enableAmountValidator(minAmount, maxAmount)
                enableCurrencyInputFilter()
            }
        }
    }

    override fun showRequestSuccessMsg(msg: String) {
        snackSuccess(msg)
    }

    companion object {
        /**
         * Stores the name under "provider_name", the key onViewCreated reads back.
         */
        fun newInstance(name: String) = DepositIpayFragment().withArguments(
            "provider_name" to name)
    }
}
