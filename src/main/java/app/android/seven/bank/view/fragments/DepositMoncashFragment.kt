/*
 * Runs a Moncash deposit. The player enters an amount, the presenter sends the payment request,
 * and when the presenter calls proceedToPaymentGateway the fragment opens DepositGatewayActivity
 * with the URL it gets. The provider name and title come from newInstance's arguments and are read
 * in onViewCreated before setupWidgets, which needs the title for the info text. The presenter
 * fills the amount field through setAmountField and reports progress and failure through
 * showLoading and showTransactionFailMsg.
 */
package app.android.seven.bank.view.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentMoncashDepositBinding
import app.android.seven.bank.presenter.DepositMoncashPresenter
import app.android.seven.bank.view.DepositMoncashView
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint

/**
 * Moncash deposit: the amount is sent first, and the payment itself happens on the Moncash page
 * whose URL the presenter receives.
 */
@AndroidEntryPoint
class DepositMoncashFragment :
    Hilt_DepositMoncashFragment<DepositMoncashView, DepositMoncashPresenter>(R.layout.fragment_moncash_deposit),
    DepositMoncashView {

    companion object {
        /**
         * The key strings are repeated literally in onViewCreated, so a change here must also be
         * made there.
         */
        fun newInstance(name: String, title: String) = DepositMoncashFragment().withArguments(
            "provider_name" to name,
            "provider_title" to title
        )
    }

    private val binding by viewBinding(FragmentMoncashDepositBinding::bind)
    private lateinit var providerName: String
    private lateinit var providerTitle: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here rather than in onCreate; a missing argument gives an empty string.
        providerName = arguments?.getString("provider_name", "").orEmpty()
        providerTitle = arguments?.getString("provider_title", "").orEmpty()
        // Must run after the title is read, because the info text formats it.
        setupWidgets()
        presenter.attachView(this)
        presenter.setupAmountField(providerName)
    }

    private fun setupWidgets() {
        // Only the provider name and the amount after formatDecimalSeparator are sent; this form
        // asks for no phone number.
        binding.btnMoncashDeposit.onFormButtonClick {
            presenter.sendPaymentRequest(
                providerName,
                binding.tilMoncashAmount.editText?.text.toString().formatDecimalSeparator()
            )
        }
        binding.tvMoncashDepoInfoMsg.text = getString(BaseR.string.bank_deposit_info, providerTitle)
    }

    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, default: String) {
        binding.tilMoncashAmount.apply {
            // Builds "label (currency)"; for example, the label Amount and the currency EUR give
            // Amount (EUR).
            hint = StringBuilder(getString(BaseR.string.general_amount))
                .append(" (").append(currency).append(")")
                .toString()
            editText?.setText(default)
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    override fun proceedToPaymentGateway(paymentUrl: String) {
        // The gateway screen is started without waiting for a result, so this form does not learn
        // the payment outcome from it.
        startActivity(
            Intent(requireContext(), DepositGatewayActivity::class.java)
                .putExtra(DepositGatewayActivity.DATA, paymentUrl)
        )
    }

    override fun showLoading(loading: Boolean) {
        binding.btnMoncashDeposit.apply {
            if (loading) disableButton() else enableButton()
        }
        binding.pbMoncashLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showTransactionFailMsg() {
        // The provider title fills the error text's placeholder.
        snackError(getString(BaseR.string.general_payment_deposit_error, providerTitle))
    }
}
