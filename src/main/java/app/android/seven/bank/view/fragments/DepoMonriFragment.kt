/*
 * Runs a deposit screen for one payment provider, whose name and title come from the fragment
 * arguments. The fragment wires the amount field, terms checkbox and deposit button, then passes
 * the entered values to DepositMonriPresenter. The presenter answers through the DepositMonriView
 * callbacks to fill the amount field, toggle loaders, show messages or open
 * DepositGatewayActivity. When that activity finishes with RESULT_OK under MONRI_PAY_REQ, the
 * fragment asks the presenter to check the transaction status.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentNestpayDepositBinding
import app.android.seven.bank.presenter.DepositMonriPresenter
import app.android.seven.bank.view.DepositMonriView
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.util.Internals
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.show
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint
import app.android.seven.base.R as BaseR

@AndroidEntryPoint
class DepoMonriFragment : Hilt_DepoMonriFragment<DepositMonriView, DepositMonriPresenter>(
    R.layout.fragment_nestpay_deposit
), DepositMonriView {

    companion object {
        /**
         * The same request code is used to launch the gateway in proceedToPaymentGateway and to
         * match its result in onActivityResult.
         */
        private const val MONRI_PAY_REQ = 1011

        /**
         * These argument keys must match the ones read in onViewCreated.
         */
        fun newInstance(name: String, title: String): DepoMonriFragment =
            DepoMonriFragment().withArguments(
                "provider_name" to name,
                "provider_title" to title
            )
    }

    private val binding: FragmentNestpayDepositBinding by viewBinding(FragmentNestpayDepositBinding::bind)

    private lateinit var providerName: String
    private lateinit var providerTitle: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, the fields fall back to an empty string, so both lateinit
        // fields are set before setupWidgets reads them.
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""
        setupWidgets()
        // The view is attached before setupAmountField, so the presenter's setAmountField callback
        // has a view to fill.
        presenter.attachView(this)
        presenter.setupAmountField(providerName)
    }

    /**
     * The TextView result is only what the final apply block yields through with, and
     * onViewCreated ignores it.
     */
    private fun setupWidgets(): TextView = with(binding) {
        // Monri payments need no extra detail input
        if (providerName == "monri") {
            tilNestPayDetail.isVisible = false
        }
        tvNestPayTerms.setOnClickListener {
            // A tap on the terms text toggles the checkbox and also opens the terms page.
            cbNestPayTerms.isChecked = !cbNestPayTerms.isChecked
            openTermsAndConditions("https://payments-terms.example/company/terms")
        }
        cbNestPayTerms.setOnCheckedChangeListener { view, checked ->
            view.rootView?.hideKeyboard()
            // Only checking the box clears the error, and unchecking it does not bring the error
            // back; the presenter sets it through setCheckBoxError.
            if (checked) {
                setCheckBoxError(false)
            }
        }
        btnNestPayDeposit.onFormButtonClick {
            // The detail text is sent even when its field is hidden for monri, and the checkbox
            // state is passed so the presenter can do the validation.
            presenter.sendPaymentRequest(
                providerName,
                tilNestPayAmount.editText?.text.toString().formatDecimalSeparator(),
                tilNestPayDetail.editText?.text.toString(),
                cbNestPayTerms.isChecked
            )
        }
        tvNestpayDepoInfoMsg.apply {
            text = getString(
                BaseR.string.bank_deposit_info,
                providerTitle
            )
            show()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result code, such as a cancel, does nothing.
        if (requestCode == MONRI_PAY_REQ && resultCode == Activity.RESULT_OK) {
            presenter.checkTransactionStatus()
        }
    }

    override fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    ) {
        binding.tilNestPayAmount.apply {
            // For example, with currency EUR the hint becomes the general amount label followed by
            // " (EUR)".
            hint = StringBuilder(getString(BaseR.string.general_amount))
                .append(" (")
                .append(currency)
                .append(")")
                .toString()
            editText?.setText(defAmount)
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    override fun showLoading(loading: Boolean) {
        with(binding) {
            // The button state matches showLoadingInsideBtn, but here a full loader overlay is
            // shown instead of the in-button progress bar.
            btnNestPayDeposit.run { if (loading) disableButton() else enableButton() }
            flNestPayLoaderHolder.isVisible = loading
        }
    }

    override fun showLoadingInsideBtn(loading: Boolean) {
        with(binding) {
            btnNestPayDeposit.run { if (loading) disableButton() else enableButton() }
            pbNestPayLoading.isVisible = loading
        }
    }

    override fun showTransactionSuccessMsg() {
        val successMsg = getString(BaseR.string.general_payment_deposit_success, providerTitle)
        snackSuccess(successMsg)
        // After a success, the amount field is set up again through the presenter and the terms
        // box is unchecked, so the next deposit needs the terms accepted again.
        presenter.setupAmountField(providerName)
        binding.cbNestPayTerms.isChecked = false
    }

    override fun showTransactionFailMsg() {
        val errorMsg = getString(BaseR.string.general_payment_deposit_error, providerTitle)
        snackError(errorMsg)
    }

    override fun showErrorMsg(msg: String) {
        snackError(msg)
    }

    override fun showEmailNotVerifiedMsg() {
        val errorMsg = getString(BaseR.string.bank_email_not_verifed_msg)
        snackError(errorMsg)
    }

    override fun proceedToPaymentGateway(data: String) {
        // The presenter's gateway data is passed to the activity under the extra key
        // "depo_gateway_data".
        Internals.internalStartActivityForResultFromFragment(
            this,
            DepositGatewayActivity::class.java,
            MONRI_PAY_REQ,
            arrayOf("depo_gateway_data" to data)
        )
    }

    override fun setCheckBoxError(hasError: Boolean) {
        // Passing false sets the error to null, which removes the error shown on the terms text.
        binding.tvNestPayTerms.error = if (hasError) getString(BaseR.string.general_required_field) else null
    }

    private fun openTermsAndConditions(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
