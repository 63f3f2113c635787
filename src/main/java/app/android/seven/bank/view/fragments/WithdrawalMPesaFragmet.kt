/*
 * Shows a withdrawal form with phone-number and amount fields for one provider, whose name and
 * title come in as fragment arguments. The presenter fills the fields and handles the submit, then
 * calls back through the view methods to prefill fields, switch loading states and show snackbars.
 * Arguments are read in onCreate, before onViewCreated uses them. The presenter is attached before
 * any request is made of it, so its answers reach a bound view.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentMPesaWithdrawalBinding
import app.android.seven.bank.presenter.WithdrawalMPesaPresenter
import app.android.seven.bank.view.WithdrawalMPesaView
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.enableLengthValidator
import app.android.seven.base.util.enablePatternValidator
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalMPesaFragmet(
) : Hilt_WithdrawalMPesaFragmet<WithdrawalMPesaView, WithdrawalMPesaPresenter>(R.layout.fragment_m_pesa_withdrawal),
    WithdrawalMPesaView {

    companion object {
        private const val PROVIDER_NAME = "provider_name"
        private const val PROVIDER_TITLE = "provider_title"

        /**
         * Stores the two values under the keys that onCreate reads back. A fragment built with the
         * bare constructor ends up with both values as empty strings.
         */
        fun newInstance(name: String, title: String): WithdrawalMPesaFragmet {
            return WithdrawalMPesaFragmet().withArguments(
                Pair(PROVIDER_NAME, name),
                Pair(PROVIDER_TITLE, title),
            )
        }
    }

    private val binding by viewBinding { FragmentMPesaWithdrawalBinding.bind(it) }

    private lateinit var providerName: String
    private lateinit var providerTitle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or key falls back to an empty string, so both lateinit fields are
        // always set before onViewCreated runs.
        providerName = arguments?.getString(PROVIDER_NAME, "") ?: ""
        providerTitle = arguments?.getString(PROVIDER_TITLE, "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first lets the request on the last line of this method answer through this
        // view. The widgets are also bound before any field is prefilled.
        presenter.attachView(this)
        setupWidgets()
        presenter.setPhoneNumberAndDefaultAmount(providerName)
    }

    private fun setupWidgets() {
        binding.btnMPesa.text = getString(BaseR.string.general_withdrawal)
        // On each tap the provider name, the raw phone text and the amount with its decimal
        // separator reformatted go to the presenter.
        binding.btnMPesa.onFormButtonClick(false) {
            presenter.sendWithdrawalRequest(
                providerName,
                binding.tilMPesaPhoneNumber.editText?.text.toString(),
                binding.tilMPesaAmount.editText?.text.toString().formatDecimalSeparator()
            )

        }
        binding.tvMPesaInfoMsg.text =
            getString(BaseR.string.bank_withdrawal_phone_and_amount_info)
    }

    override fun setPhoneNumberField(phoneNumber: String){
        with(binding.tilMPesaPhoneNumber){
            editText?.setText(phoneNumber)
            // An 11-character prefilled number gets the pattern check; otherwise only the length is enforced
            if (phoneNumber.length == 11) {
                // Accepts an optional leading plus followed by 9 to 15 digits. For example, the
                // 11-digit number 07123456789 passes.
                this.enablePatternValidator(
                    "^[+]?[0-9]{9,15}$",
                    getString(BaseR.string.general_reqired_a_valid_mobile_number_pattern), listOf("00")
                )
            } else {
                // When the prefilled value is not 11 characters long, such as an empty one, the
                // user must type exactly 11 characters.
                this.enableLengthValidator(11, 11)
            }
        }
    }

    override fun setAmountField(currency:String, minAmount: Double, maxAmount: Double, defAmount: String) {
        with(binding.tilMPesaAmount) {
            // The hint combines the amount label with the currency, for example "Amount (KES)".
            hint = "${getString(BaseR.string.general_amount)} ($currency)"
            editText?.setText(defAmount)
            // The bounds come from the presenter. The validator and the input filter are attached
            // after the default amount has been written.
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    /**
     * The button is disabled while a request runs so that it cannot be submitted again. The
     * separate screen loader below covers the holder frame instead.
     */
    override fun showLoading(loading: Boolean) {
        with(binding.btnMPesa) {
            if (loading) disableButton() else enableButton()
        }
        binding.pbMPesaLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showScreenLoader(loading: Boolean) {
        binding.flMPesaLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showWithdrawalSuccessMessage() {
        this.snackSuccess(getString(BaseR.string.general_withdrawal_success))
    }


    override fun showWithdrawalErrorMsg() {
        this.snackError(getString(BaseR.string.general_transaction_failed_error))
    }

    override fun showWrongNumberMsg() {
        this.snackError(getString(BaseR.string.general_wrong_phone_number))
    }


    override fun showWithdrawalPendingAuthorizationMsg() {
        val strId = getString(BaseR.string.general_withdrawal_authorization_info)
        // The provider title from the arguments fills the format placeholder. The indefinite
        // snackbar stays until it is dismissed or replaced.
        val str =  String.format(strId,providerTitle)
        this.snackbar(str, Snackbar.LENGTH_INDEFINITE)
    }

    override fun showWithdrawalPendingMsg() {
        // The text is used as it is, with no formatting, and it also stays on screen indefinitely.
        val strId = getString(BaseR.string.general_mpesa_transaction_pending_message)
        this.snackbar(strId, Snackbar.LENGTH_INDEFINITE)
    }
}
