/*
 * Shows a deposit form with an email field and an amount field for one payment provider, whose
 * name and title arrive as fragment arguments. On view creation it reads those arguments, wires
 * the submit button and info text, attaches itself to the presenter, then asks the presenter for
 * the email and default amount, which return through setEmailField and setAmountField. Submitting
 * hands the provider name, email and amount to the presenter, which can toggle the loaders and
 * finally call openSkrillGateway to launch the gateway activity.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentSkrillDepositBinding
import app.android.seven.bank.presenter.DepositSkrillPresenter
import app.android.seven.bank.view.DepositSkrillView
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.util.Internals
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.enableEmailValidator
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.withArguments
import app.android.seven.base.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositSkrillFragment :
    Hilt_DepositSkrillFragment<DepositSkrillView, DepositSkrillPresenter>(R.layout.fragment_skrill_deposit),
    DepositSkrillView {

    companion object {
        /**
         * Request code given to the gateway activity so its result can be matched to this deposit.
         */
        const val SKRILL_DEPO_REQ = 11010

        /**
         * Stores name and title under the same keys that onViewCreated reads back.
         */
        fun newInstance(name: String, title: String) = DepositSkrillFragment().withArguments(
            "provider_name" to name,
            "provider_title" to title
        )
    }

    private val binding by viewBinding(FragmentSkrillDepositBinding::bind)
    private lateinit var providerName: String
    private lateinit var providerTitle: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to empty strings, so both lateinit fields are set before
        // setupWidgets reads them.
        providerName =((arguments?.getString("provider_name", "")) ?: "")
        providerTitle =((arguments?.getString("provider_title", "")) ?: "")
        setupWidgets()
        // The view is attached before the presenter is asked for data, so its callbacks have a
        // view to reach.
        presenter.attachView(this)
        presenter.setEmailAndDefaultAmount(providerName)
    }

    private fun setupWidgets() {
        // form components
        binding.btnSkrillDeposit.onFormButtonClick {
            // Only the amount passes through formatDecimalSeparator; the email is sent as typed.
            presenter.sendPaymentRequest(
                providerName,
                binding.tilSkrillEmail.editText?.text.toString(),
                binding.tilSkrillAmount.editText?.text.toString().formatDecimalSeparator()
            )
        }

        // info message
        binding.tvSkrillWithdrawalInfoMsg.text =
            getString(app.android.seven.base.R.string.bank_deposit_info, providerTitle)
    }

    override fun setEmailField(email: String) {
        binding.tilSkrillEmail.apply {
            editText?.setText(email)
            enableEmailValidator()
        }
    }

    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) {
        binding.tilSkrillAmount.apply {
            // Builds the hint as the localized amount label plus the currency in brackets, e.g.
            // "Amount (EUR)" when the label is "Amount".
            hint = StringBuilder(getString(app.android.seven.base.R.string.general_amount))
                .append(" (").append(currency).append(")")
                .toString()
            editText?.setText(defAmount)
            // Validation bounds come straight from the presenter's minAmount and maxAmount.
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    override fun showLoading(loading: Boolean) {
        binding.btnSkrillDeposit.apply {
            // Disabling the button while loading keeps the form from being submitted again
            // mid-request.
            if (loading) disableButton()
            else enableButton()
        }

        binding.pbSkrillLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showScreenLoader(loading: Boolean) {
        // A separate screen-level loader, independent of the button's progress bar.
        binding.flSkrillLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The payment data travels to the gateway activity as the extra "depo_gateway_data".
     */
    override fun openSkrillGateway(data: String) {
        // open the gateway screen with the payment data
        Internals.internalStartActivityForResultFromFragment(
            this,
            DepositGatewayActivity::class.java,
            SKRILL_DEPO_REQ,
            arrayOf("depo_gateway_data" to data)
        )
    }
}
