/*
 * Runs a deposit screen that takes an amount and a bank choice, passes them to the presenter, and
 * shows loading, result messages or an external link on the presenter's request. Arguments carry a
 * provider name and an optional transaction id. onViewCreated reads them, attaches the view, sets
 * up the amount field, asks for the bank list and, when a transaction id is present, shows the
 * loader and starts a status check. The viewJustCreated flag lets onResume tell the first resume
 * after creation from later ones, so a pending check is cancelled only when the user comes back to
 * the screen.
 */
package app.android.seven.bank.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentIpsDepositBinding
import app.android.seven.bank.presenter.DepositIpsPresenter
import app.android.seven.bank.view.DepositIpsView
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DepositIpsFragment :
    Hilt_DepositIpsFragment<DepositIpsView, DepositIpsPresenter>(R.layout.fragment_ips_deposit),
    DepositIpsView {

    private val binding by viewBinding(FragmentIpsDepositBinding::bind)

    private lateinit var providerName: String
    private lateinit var transactionId: String
    /**
     * Set true at the end of onViewCreated and cleared on every onResume, so it is true only
     * during the first resume after the view is created.
     */
    private var viewJustCreated = false

    companion object {
        /**
         * transactionId defaults to an empty string, and a null value ends up empty too because
         * onViewCreated reads it with orEmpty.
         */
        fun newInstance(name: String, transactionId: String? = "") =
            DepositIpsFragment().withArguments(
                    "provider_name" to name,
                    "transactionId" to transactionId
                )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string. An empty transactionId means no status check
        // is started and spinner selections are forwarded.
        providerName = arguments?.getString("provider_name", "").orEmpty()
        transactionId = arguments?.getString("transactionId", "").orEmpty()
        presenter.attachView(this@DepositIpsFragment)
        setupWidgets()
        presenter.setupAmountField(providerName)
        presenter.getBankList()
        if (transactionId.isNotEmpty()) {
            showLoading(true)
            presenter.checkTransactionStatus(transactionId)
        }
        viewJustCreated = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is read before it is cleared, so only this call sees the creation-time value.
        val firstResume = viewJustCreated
        viewJustCreated = false
        // A loader still visible on a later resume means a transaction check is pending: cancel it and re-enable the form.
        with(binding.pbIpsLoading) {
            if(visibility == View.VISIBLE && !firstResume) {
                presenter.cancelTransactionCheck()
                this.isGone = true
                binding.tilIpsAmount.isEnabled = true
                binding.spinnerDepositBank.isEnabled = true
                binding.btnIpsDeposit.enableButton()
            }
        }
    }

    private fun setupWidgets() {
        binding.btnIpsDeposit.onFormButtonClick {
            // The typed amount goes through formatDecimalSeparator before the presenter receives
            // it as text.
            presenter.sendPaymentRequest(binding.tilIpsAmount.editText?.text.toString().formatDecimalSeparator())
        }
    }

    override fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    ) {
        with(binding.tilIpsAmount)  {
            // The label is followed by the currency in brackets, for example "Amount (EUR)" when
            // currency is "EUR".
            hint = "${getString(app.android.seven.base.R.string.general_amount)} ($currency)"
            editText?.setText(defAmount)
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    override fun setupSpinnerBanks(banks: List<String>) {
        binding.spinnerDepositBank.adapter = ArrayAdapter(requireContext(), R.layout.item_bank_spinner, R.id.bank_general_spinner_txt_value, banks).apply {
            // With notify-on-change off, later edits to the adapter do not refresh the spinner by
            // themselves. The list is supplied once here.
            setNotifyOnChange(false)
            setDropDownViewResource(R.layout.item_bank_spinner_dropdown)
        }
        binding.spinnerDepositBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                ((parent?.adapter as? ArrayAdapter<*>)?.getItem(position) as? String)?.let {
                    // While a transaction id is set, every selection is ignored, including the one
                    // the spinner reports when the adapter is first attached. This keeps the bank
                    // from changing during that transaction's check.
                    if (transactionId.isEmpty()) presenter.onBankChange(it)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { /*Do Nothing*/ }
        }
    }

    /**
     * One flag drives all four controls: loading disables the amount field, spinner and button and
     * shows the progress bar, and false reverses each of these.
     */
    override fun showLoading(loading: Boolean) {
        binding.run {
            tilIpsAmount.isEnabled = !loading
            spinnerDepositBank.isEnabled = !loading
            pbIpsLoading.isVisible = loading
        }
        setDepositBtnEnabled(!loading)
    }

    override fun openDeepLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // If no activity can open the URL, the error is only logged and the screen stays as it
        // was.
        try {
            startActivity(intent)
        } catch (e: Exception){
            Timber.e("openDeepLinkError: $e")
        }
    }
    override fun showDepositSuccessMessage() = snackSuccess(getString(app.android.seven.base.R.string.general_deposit_success))

    override fun showDepositErrorMsg() = snackError(getString(app.android.seven.base.R.string.general_deposit_failed))

    override fun setDepositBtnEnabled(enable: Boolean) {
        if (enable) binding.btnIpsDeposit.enableButton() else binding.btnIpsDeposit.disableButton()
    }
}
