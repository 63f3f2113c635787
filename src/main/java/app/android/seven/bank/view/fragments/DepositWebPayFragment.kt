/*
 * Collects a deposit amount for a web payment provider and hands the payment request to a
 * presenter. The provider name and title arrive as fragment arguments and are read once the view
 * exists. The presenter then fills in the amount field's currency, limits and default value
 * through setAmountField. It also toggles the loading state and, when ready, supplies the gateway
 * data that opens DepositGatewayActivity.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentWebpayDepositBinding
import app.android.seven.bank.presenter.DepositWebPayPresenter
import app.android.seven.bank.view.DepositWebPayView
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.util.Internals
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositWebPayFragment : Hilt_DepositWebPayFragment<DepositWebPayView, DepositWebPayPresenter>(R.layout.fragment_webpay_deposit), DepositWebPayView {

    companion object {
        /**
         * Request code passed along when DepositGatewayActivity is started.
         */
        private const val WEB_PAY_REQUEST = 111

        /**
         * Stores name and title under the same keys that onViewCreated reads back.
         */
        fun newInstance(name: String, title: String) = DepositWebPayFragment().withArguments(
            "provider_name" to name,
            "provider_title" to title
        )
    }

    private lateinit var providerName: String
    private lateinit var providerTitle: String

    private val binding by viewBinding(FragmentWebpayDepositBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or either key are missing, the empty string is used.
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""
        setupWidgets()
        // Attaching first lets the presenter reach this view when setupAmountField runs.
        presenter.attachView(this)
        presenter.setupAmountField(providerName)
    }

    private fun setupWidgets() {
        with(binding) {
            btnWebPayDeposit.onFormButtonClick {
                // The entered text goes through formatDecimalSeparator before it reaches the
                // presenter.
                presenter.sendPaymentRequest(providerName, tilWebPayAmount.editText?.text.toString().formatDecimalSeparator())
            }
            tvWebpayDepoInfoMsg.setText(getString(app.android.seven.base.R.string.bank_deposit_info, providerTitle))
        }
    }

    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) {
        with(binding) {
            tilWebPayAmount.hint = "${getString(app.android.seven.base.R.string.general_amount)} ($currency)"
            // The default amount is set first, and then the min/max validator and the currency
            // input filter are applied.
            tilWebPayAmount.editText?.setText(defAmount)
            tilWebPayAmount.enableAmountValidator(minAmount, maxAmount)
            tilWebPayAmount.enableCurrencyInputFilter()
        }
    }

    override fun showLoading(loading: Boolean) {
        with(binding) {
            // The button and progress bar change together: loading disables the button and shows
            // the bar, and false reverses both.
            btnWebPayDeposit.run { if (loading) disableButton() else enableButton() }
            pbWebPayLoading.isVisible = loading
        }
    }

    /**
     * The presenter's data string is passed to the gateway activity under the key
     * "depo_gateway_data".
     */
    override fun proceedToPaymentGateway(data: String) {
        Internals.internalStartActivityForResultFromFragment(
            this,
            DepositGatewayActivity::class.java,
            WEB_PAY_REQUEST,
            arrayOf("depo_gateway_data" to data)
        )
    }
}
