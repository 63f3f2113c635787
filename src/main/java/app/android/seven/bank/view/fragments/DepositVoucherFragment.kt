/*
 * Collects a voucher code for a deposit with the provider named in the fragment arguments, and
 * shows the outcome the presenter reports back. onViewCreated reads the arguments, builds the
 * widgets and attaches this view before asking the presenter for validator setup and commission
 * data. After that the presenter drives the screen only through the DepositVoucherView callbacks
 * below. The providers "xBon" and "kliker" get a masked numeric code field, a separate payment
 * request and their own success text, while "voucher" can also embed a player-transfer fragment.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.android.seven.bank.R
import app.android.seven.base.R as BaseR
import app.android.seven.bank.presenter.DepositVoucherPresenter
import app.android.seven.bank.view.DepositVoucherView
import app.android.seven.base.util.addFragment
import app.android.seven.base.util.capitalizeIt
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableLengthValidator
import app.android.seven.base.util.enableMaskTextWatcher
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.numberFormatter
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.showKeyboard
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.bank.databinding.FragmentVoucherDepositBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DepositVoucherFragment :
    Hilt_DepositVoucherFragment<DepositVoucherView, DepositVoucherPresenter>(R.layout.fragment_voucher_deposit),
    DepositVoucherView {

    private val binding by viewBinding(FragmentVoucherDepositBinding::bind)
    /**
     * Set in onViewCreated, so every callback that reads providerName must run after that point;
     * it is "" when the argument is missing.
     */
    private lateinit var providerName: String
    private lateinit var voucherCode: String
    private var hasPlayerTransfer: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis fallbacks cover a fragment created without arguments, so the lateinit fields
        // are always set.
        providerName = arguments?.getString(ARG_PROVIDER_NAME, "") ?: ""
        voucherCode = arguments?.getString(ARG_VOUCHER_CODE, "") ?: ""
        hasPlayerTransfer = arguments?.getBoolean(ARG_HAS_PLAYER_TRANSFER, false) ?: false
        setupWidgets()
        // The view is attached before the two presenter calls so that their callbacks have a view
        // to reach.
        presenter.attachView(this)
        presenter.setupVoucherValidator()
        presenter.getKlikerXBonCommissionAmount(providerName)
        setupPlayerTransferIfNeeded()
    }

    private fun setupWidgets() {
        with(binding) {
            tilVoucherCode.editText?.let {
                it.setText(voucherCode)
                // The 300 ms wait runs in the view lifecycle scope, so it is cancelled if the view
                // is destroyed before the keyboard opens.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(300)
                    it.showKeyboard()
                }
            }

            btnVoucherDeposit.onFormButtonClick(false) {
                // The match is exact and case-sensitive, so a name like "XBon" takes the generic
                // sendPaymentRequest path.
                if (providerName == "xBon" || providerName == "kliker") {
                    presenter.sendKlikerXBonPaymentRequest(providerName, tilVoucherCode.editText?.text.toString())
                } else {
                    presenter.sendPaymentRequest(providerName, tilVoucherCode.editText?.text.toString())
                }
            }
        }
    }

    override fun setupCodeField(minLength: Int) {
        if (providerName == "xBon" || providerName == "kliker") {
            binding.tilVoucherCode.apply {
                // The mask has 14 digit slots (4+4+3+3), the same value given to the length
                // validator as both its minimum and maximum.
                enableMaskTextWatcher("#### #### ### ###")
                editText?.inputType = InputType.TYPE_CLASS_NUMBER
                enableLengthValidator(14, 14)
            }
        } else {
            // Other providers only get the minimum length that the presenter supplies.
            binding.tilVoucherCode.enableLengthValidator(minLength)
        }
    }

    override fun showLoading(loading: Boolean) {
        with(binding) {
            // The button stays disabled while a request is in flight, which blocks repeat
            // submissions.
            if (loading) btnVoucherDeposit.disableButton() else btnVoucherDeposit.enableButton()
            pbVoucherLoading.isVisible = loading
        }
    }

    override fun showCommissionMessage(commission: String) {
        binding.commissionMessage.apply {
            isVisible = true
            // An empty commission selects the no-fee text; otherwise the amount is formatted into
            // the message.
            text = if (commission.isEmpty()) {
                getString(BaseR.string.wallet_xbon_kliker_text_no_fee, providerName.capitalizeIt())
            } else {
                getString(BaseR.string.wallet_xbon_kliker_text, providerName.capitalizeIt(), commission.numberFormatter())
            }
        }
    }

    override fun showSuccessMsg() {
        if (providerName == "xBon" || providerName == "kliker") {
            // The raw providerName is used here, while the commission message uses the capitalized
            // form.
            snackSuccess(getString(BaseR.string.general_xbon_kliker_successfully_added_voucher, providerName))
        } else {
            snackSuccess(getString(BaseR.string.general_successfully_added_voucher))
        }
    }

    override fun showErrorMsg(msg: String) {
        snackError(msg)
    }

    override fun showTransactionFailedMsg() {
        snackError(getString(BaseR.string.general_transaction_failed_error))
    }

    override fun showEntriesLimitErrorMsg(remainingAttempts: Int) {
        snackError(getString(BaseR.string.general_entries_limit_error_msg, providerName, remainingAttempts))
    }

    /**
     * The button stays disabled after this call until showLoading(false) enables it again.
     */
    override fun showDepositDisabledError() {
        with(binding) {
            btnVoucherDeposit.disableButton()
            pbVoucherLoading.isVisible = false
        }
        snackError(getString(BaseR.string.general_temporarily_disabled_deposit))
    }

    override fun showPlayerNotFullyVerifiedMsg() {
        snackError(getString(BaseR.string.bank_player_not_fully_verifed_msg))
    }

    override fun limitReached(
        requestedAmount: String,
        currentDepositPool: String,
        totalAmountAllowed: String,
        currentAmountAllowed: String,
        days: String,
    ) {
        // Each placeholder is replaced by plain text, and a placeholder missing from the resource
        // leaves the string unchanged. The snackbar is indefinite, so it stays until dismissed.
        requireActivity().errorSnackbar(
            getString(BaseR.string.voucher_limit_error)
                .replace("{requestedAmount}", requestedAmount)
                .replace("{totalAmountAllowed}", totalAmountAllowed)
                .replace("{currentDepositPool}", currentDepositPool)
                .replace("{currentAmountAllowed}", currentAmountAllowed)
                .replace("{days}", days),
            Snackbar.LENGTH_INDEFINITE
        )
    }

    private fun setupPlayerTransferIfNeeded() {
        // The transfer section appears only for the "voucher" provider, and only when the flag was
        // passed as true.
        if (hasPlayerTransfer && providerName == "voucher") {
            binding.dividerPlayerTransfer.isVisible = true
            binding.playerTransferContainer.isVisible = true
            addFragment(
                WithdrawalPlayerTransferFragment.newInstance(false),
                R.id.playerTransferContainer,
                false
            )
        }
    }

    companion object {
        private const val ARG_PROVIDER_NAME = "provider_name"
        private const val ARG_VOUCHER_CODE = "voucher_code"
        private const val ARG_HAS_PLAYER_TRANSFER = "has_player_transfer"

        /**
         * A null code still opens an empty field, because getString with a default returns "" for
         * a null value.
         */
        fun newInstance(
            name: String,
            code: String? = null,
            hasPlayerTransfer: Boolean? = false,
        ) = DepositVoucherFragment().withArguments(
            ARG_PROVIDER_NAME to name,
            ARG_VOUCHER_CODE to code,
            ARG_HAS_PLAYER_TRANSFER to hasPlayerTransfer
        )
    }
}
