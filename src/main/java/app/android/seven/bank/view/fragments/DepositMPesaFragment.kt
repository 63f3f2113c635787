/*
 * Runs an M-Pesa deposit form through its presenter. The provider name and title come from the
 * arguments set by newInstance and are read in onCreate. onViewCreated then attaches the view,
 * sets up the button and info text, and asks the presenter to prefill the phone number and amount
 * for that provider; the presenter does this through setPhoneNumberField and setAmountField. The
 * button sends the provider name, phone text and amount text to the presenter. The presenter
 * reports back through the loading, success, error, wrong-number and pending callbacks.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentMPesaWithdrawalBinding
import app.android.seven.bank.presenter.DepositMPesaPresenter
import app.android.seven.bank.view.DepositMPesaView
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.enableLengthValidator
import app.android.seven.base.util.enablePatternValidator
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * M-Pesa deposit: the player confirms the payment on the phone, so the form asks for the phone
 * number and the amount. It shares its layout with the M-Pesa withdrawal.
 */
@AndroidEntryPoint
class DepositMPesaFragment :
    Hilt_DepositMPesaFragment<DepositMPesaView, DepositMPesaPresenter>(R.layout.fragment_m_pesa_withdrawal),
    DepositMPesaView {

    companion object {
        private const val PROVIDER_NAME = "provider_name"
        private const val PROVIDER_TITLE = "provider_title"

        /**
         * The keys must match those read in onCreate. The name is what the presenter calls
         * receive; the title only fills the pending-authorization message.
         */
        fun newInstance(name: String, title: String): DepositMPesaFragment {
            return DepositMPesaFragment().withArguments(
                Pair(PROVIDER_NAME, name),
                Pair(PROVIDER_TITLE, title),
            )
        }
    }

    private val binding by viewBinding { FragmentMPesaWithdrawalBinding.bind(it) }

    /**
     * Both become empty strings when the arguments lack them, so onCreate always initializes them.
     */
    private lateinit var providerName: String
    private lateinit var providerTitle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        providerName = arguments?.getString(PROVIDER_NAME, "") ?: ""
        providerTitle = arguments?.getString(PROVIDER_TITLE, "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        setupWidgets()
        presenter.setPhoneNumberAndDefaultAmount(providerName)
    }

    private fun setupWidgets() {
        // The button in the shared layout is relabelled for deposit.
        binding.btnMPesa.text = getString(BaseR.string.general_deposit)
        binding.btnMPesa.onFormButtonClick(false) {
            // The amount text passes through formatDecimalSeparator before it reaches the
            // presenter; the phone text is sent as typed.
            presenter.sendTransactionRequest(
                providerName,
                binding.tilMPesaPhoneNumber.editText?.text.toString(),
                binding.tilMPesaAmount.editText?.text.toString().formatDecimalSeparator()
            )
        }
        binding.tvMPesaInfoMsg.text =
            getString(BaseR.string.bank_deposit_phone_and_amount_info)
    }

    override fun setPhoneNumberField(phoneNumber: String) {
        with(binding.tilMPesaPhoneNumber) {
            editText?.setText(phoneNumber)
            // The validator depends on the prefilled value. An 11-character number gets the
            // pattern check (an optional plus, then 9 to 15 digits). Any other length, empty
            // included, gets a check for exactly 11 characters.
            if (phoneNumber.length == 11) {
                this.enablePatternValidator(
                    "^[+]?[0-9]{9,15}$",
                    getString(BaseR.string.general_reqired_a_valid_mobile_number_pattern), listOf("00")
                )
            } else {
                this.enableLengthValidator(11, 11)
            }
        }
    }

    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, default: String) {
        with(binding.tilMPesaAmount) {
            hint = "${getString(BaseR.string.general_amount)} ($currency)"
            editText?.setText(default)
            // The presenter's limits bound what the amount field accepts; the currency appears
            // only in the hint.
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    override fun showLoading(loading: Boolean) {
        with(binding.btnMPesa) {
            // Request-level loading toggles the button together with the small progress bar;
            // showScreenLoader toggles the whole-form holder instead.
            if (loading) disableButton() else enableButton()
        }
        binding.pbMPesaLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showScreenLoader(loading: Boolean) {
        binding.flMPesaLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showDepositSuccessMessage() {
        val msg = getString(BaseR.string.general_deposit_success)
        // Shown here and also given to the presenter, so both use the same message text.
        snackSuccess(msg)
        presenter.emitSuccessInfoMsg(msg)
    }

    override fun showDepositErrorMsg() {
        this.snackError(getString(BaseR.string.general_transaction_failed_error))
    }

    override fun showWrongNumberMsg() {
        this.snackError(getString(BaseR.string.general_wrong_phone_number))
    }

    override fun showDepositPendingAuthorizationMsg() {
        // Fills the provider title into the withdrawal authorization text. LENGTH_INDEFINITE keeps
        // the bar up until it is dismissed or replaced.
        val str = String.format(getString(BaseR.string.general_withdrawal_authorization_info), providerTitle)
        this.snackbar(str, Snackbar.LENGTH_INDEFINITE)
    }

    override fun showDepositPendingMsg() {
        // Stays up until dismissed or replaced, like the authorization message.
        this.snackbar(getString(BaseR.string.general_mpesa_transaction_pending_message), Snackbar.LENGTH_INDEFINITE)
    }
}
