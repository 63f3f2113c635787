/*
 * Runs a two-step deposit screen for one provider: a phone number and amount form, then a one-time
 * code form. The presenter is attached in onViewCreated and drives the screen by calling back into
 * the view methods here, such as setAmountField, setPhoneNumberField, updateInputUi and
 * showDepositErrorMsg. The flags isCurrentUiOtp, submitOtpCount and isUserIdentityVerified are
 * shared by the click handlers, the back callback and these presenter callbacks to decide which
 * form is shown and whether each button is enabled. onCreate must read the provider arguments
 * before onViewCreated hands them to the presenter.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.view.isVisible
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentCPayDepositBinding
import app.android.seven.bank.presenter.DepositCPayPresenter
import app.android.seven.bank.utils.StatusResponse
import app.android.seven.bank.view.DepositCPayView
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.enablePhoneNumberValidator
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.removePrefixes
import app.android.seven.base.util.validateAmount
import app.android.seven.base.util.validatePhoneNumber
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet

@AndroidEntryPoint
class DepositCPayFragment : Hilt_DepositCPayFragment<DepositCPayView, DepositCPayPresenter>(
    R.layout.fragment_c_pay_deposit
), DepositCPayView {
    private val binding by viewBinding(FragmentCPayDepositBinding::bind)
    /**
     * True while the code form is shown; only updateInputUi sets it, and the back callback and
     * error handling read it to decide whether to return to the deposit form.
     */
    private var isCurrentUiOtp = false
    private lateinit var providerName: String
    private lateinit var providerTitle: String
    /**
     * Confirm taps in the current code step; it is reset to 0 on back press and when an error
     * returns to the deposit form, and the invalid-code message shows 3 minus this value as the
     * attempts left.
     */
    private var submitOtpCount = 0
    /**
     * Starts true so the deposit button is not blocked before the presenter reports verification;
     * every enable check for the deposit button ANDs this flag.
     */
    private var isUserIdentityVerified = true
    /**
     * Holds the first phone number passed to updateInputUi while this is empty, so the success
     * path can pass it back when it leaves the code form.
     */
    private var playerPhoneNumber = ""

    companion object {
        /**
         * The argument keys here must match the ones read in onCreate.
         */
        fun newInstance(name: String, title: String) =
            DepositCPayFragment().withArguments(
                "provider_name" to name,
                "provider_title" to title
            )
    }

    // Statuses after which the OTP step is left and the deposit form is shown again
    private var otpErrorStatusSet: EnumSet<StatusResponse> = EnumSet.of(
        StatusResponse.FAILED,
        StatusResponse.OTP_EXPIRED,
        StatusResponse.OTP_ATTEMPTS_LIMIT_EXCEEDED
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so both lateinit names are set before
        // onViewCreated uses them.
        providerName = arguments?.getString("provider_name", "").orEmpty()
        providerTitle = arguments?.getString("provider_title", "").orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the presenter calls below, since they report back through this view.
        presenter.attachView(this)
        setupWidgets()
        presenter.apply {
            getOtpConfigDetails()
            checkUserVerificationStatus()
            setPhoneNumberAndDefaultAmount(name = providerName)
        }
        // Back from the OTP step returns to the deposit form instead of leaving the screen
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Resets the counter so the next code step starts with the full three attempts.
            submitOtpCount = 0
            if (isCurrentUiOtp) updateInputUi(isOtpInput = false)
            else {
                // Disabling this callback first makes the re-dispatched back press reach the next
                // handler instead of this one again.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupWidgets() {
        binding.btnCPayDeposit.apply {
            onFormButtonClick(showKeyboardOnError = false) {
                // If prefix removal yields null, the request falls back to the raw field text.
                val mobileNumber =
                    removePrefixes(binding.inCPayPhoneNumber.editText?.text?.toString(), prefixes = listOf("+", "00"))
                // Recomputes the enabled state from the current field errors before it is read, so
                // a request is sent only when neither field shows an error and the user is
                // verified.
                checkShouldEnableDepositButton()
                if (binding.btnCPayDeposit.isEnabled)
                    presenter.sendTransactionDepositRequest(
                        providerName = providerName,
                        phoneNumber = mobileNumber ?: binding.inCPayPhoneNumber.editText?.text.toString(),
                        amount = binding.inCPayAmount.editText?.text.toString()
                            .formatDecimalSeparator()
                    )
            }
        }
        binding.btnCPayConfirm.apply {
            onFormButtonClick(showKeyboardOnError = false) {
                // Counted before the request, so an error reply sees the attempts including this
                // one.
                submitOtpCount++
                showLoading(loading = true)
                presenter.sendTransactionOtpRequest(
                    otp = binding.inCPayOtp.editText?.text.toString().trim(),
                )
            }
        }

        binding.inCPayOtp.apply {
            hint = "${getString(BaseR.string.general_otp_code)}"
            editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    val otpLength = editText?.text.toString().length
                    // On losing focus, any non-empty code enables the confirm button.
                    if (otpLength == 0) binding.btnCPayConfirm.disableButton()
                    else binding.btnCPayConfirm.enableButton()
                }
            }
            editText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    rootView.requestFocus()
                }
                // Returning true consumes every editor action, not only Done.
                true
            }
            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    val otpLength = p0?.length ?: 0
                    // Confirm is enabled only from four characters up: "123" disables it, "1234"
                    // enables it.
                    binding.btnCPayConfirm.isEnabled = otpLength >= 4
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            })
        }
    }

    override fun setUserVerificationStatus(isVerified: Boolean) {
        // Stored so the later enable checks in the focus listeners and
        // checkShouldEnableDepositButton honour it.
        isUserIdentityVerified = isVerified
        if (isVerified) binding.btnCPayDeposit.enableButton()
        else binding.btnCPayDeposit.disableButton()
        if (!isVerified) snackError(getString(BaseR.string.bank_c_pay_deposit_disabled_not_verified))
    }

    override fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    ) {
        binding.inCPayAmount.apply {
            hint = "${getString(BaseR.string.general_amount)} ($currency)"
            editText?.setText(defAmount)
            // The same minimum and maximum are reused by the blur check below.
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
            editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateAmount(this, minAmount, maxAmount)
                    checkShouldEnableDepositButton()
                } else {
                    // While the amount is being edited, only the phone field error and
                    // verification decide the button, so an earlier amount error does not block
                    // it.
                    binding.btnCPayDeposit.isEnabled =
                        !binding.inCPayPhoneNumber.isErrorEnabled && isUserIdentityVerified
                }
            }
        }
    }

    override fun setPhoneNumberField(phoneNumber: String) {
        binding.inCPayPhoneNumber.apply {
            editText?.setText(phoneNumber)
            val errorMessage =
                getString(BaseR.string.general_reqired_a_valid_mobile_number_pattern)
            // Exactly eight digits; the blur check below repeats the same pattern and lengths.
            enablePhoneNumberValidator(
                pattern = "^[0-9]{8,8}$",
                customErrorMsg = errorMessage,
                minLength = 8,
                maxLength = 8
            )
            editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validatePhoneNumber(
                        inputField = this,
                        pattern = "^[0-9]{8,8}$",
                        customErrorMsg = errorMessage,
                        minLength = 8,
                        maxLength = 8
                    )
                    checkShouldEnableDepositButton()
                } else {
                    // While the phone number is being edited, only the amount field error and
                    // verification decide the button.
                    binding.btnCPayDeposit.isEnabled =
                        !binding.inCPayAmount.isErrorEnabled && isUserIdentityVerified
                }
            }
        }
    }

    private fun checkShouldEnableDepositButton(isLoading: Boolean = false) {
        // The single rule for the deposit button; loading always disables it regardless of field
        // state.
        binding.btnCPayDeposit.isEnabled = !isLoading &&
                !binding.inCPayAmount.isErrorEnabled &&
                !binding.inCPayPhoneNumber.isErrorEnabled &&
                isUserIdentityVerified
    }

    override fun updateInputUi(
        isOtpInput: Boolean,
        phoneNumber: String,
        otpSentToEmail: Boolean
    ) {
        // This enables confirm, but clearing the code below fires the text watcher with length 0,
        // so confirm ends up disabled until four characters are typed.
        showLoading(false)
        if (playerPhoneNumber.isEmpty()) playerPhoneNumber = phoneNumber
        isCurrentUiOtp = isOtpInput
        // An email delivery hides the phone number line; otherwise the number is shown next to the
        // phone message.
        if (otpSentToEmail) {
            binding.cPayOtpMessageNumber.isVisible = false
            binding.cPayOtpMessageText.text =
                getString(BaseR.string.bank_c_pay_deposit_otp_entry_message_email)
        } else {
            binding.cPayOtpMessageText.text =
                getString(BaseR.string.bank_c_pay_deposit_otp_entry_message_phone)
            binding.cPayOtpMessageNumber.text = phoneNumber
            binding.cPayOtpMessageNumber.isVisible = true
        }
        binding.inCPayOtp.editText?.setText("")
        // The code form and the deposit form are always shown exclusively of each other.
        binding.cPayOtpHolder.isVisible = isOtpInput
        binding.btnCPayConfirm.isVisible = isOtpInput
        binding.cPayAmountPhoneNumberHolder.isVisible = !isOtpInput
        binding.btnCPayDeposit.isVisible = !isOtpInput
    }

    override fun showLoading(loading: Boolean) {
        // Passing the loading flag keeps the deposit button disabled during a request.
        checkShouldEnableDepositButton(loading)
        if (loading) binding.btnCPayConfirm.disableButton()
        else binding.btnCPayConfirm.enableButton()
        binding.pbCPayLoading.isVisible = loading
    }

    override fun showScreenLoader(loading: Boolean) {
        binding.flCPayLoaderHolder.isVisible = loading
    }

    override fun showDepositSuccessMessage() {
        snackSuccess(getString(BaseR.string.general_deposit_success))
        showLoading(loading = false)
        // Returns to the deposit form only if the success came from the code step.
        if (isCurrentUiOtp) updateInputUi(
            isOtpInput = false,
            phoneNumber = playerPhoneNumber
        )
    }

    override fun showDepositErrorMsg(status: StatusResponse?) {
        // FAILED, OTP_EXPIRED and OTP_ATTEMPTS_LIMIT_EXCEEDED end the code step; OTP_INVALID does
        // not.
        val resetUi = status in otpErrorStatusSet
        val depositErrorMessage = when (status) {
            StatusResponse.FAILED -> getString(BaseR.string.general_transaction_failed_error)
            StatusResponse.OTP_INVALID -> getString(
                BaseR.string.bank_c_pay_deposit_error_otp_invalid,
                "${3 - submitOtpCount}"
            )
            StatusResponse.OTP_EXPIRED -> getString(BaseR.string.bank_c_pay_deposit_error_otp_expired)
            StatusResponse.OTP_ATTEMPTS_LIMIT_EXCEEDED ->
                getString(BaseR.string.bank_c_pay_deposit_error_otp_attempts_limit_exceeded)
            else -> getString(BaseR.string.general_transaction_failed_error)
        }
        snackError(depositErrorMessage)
        // After three OTP attempts or a final OTP error, go back to the deposit form
        if (isCurrentUiOtp && (submitOtpCount >= 3 || resetUi)) {
            // Switching forms also stops the loading indicator, since updateInputUi calls
            // showLoading(false).
            updateInputUi(isOtpInput = false)
            submitOtpCount = 0
        } else {
            // On an invalid code with attempts left, the code form stays and only loading stops.
            showLoading(loading = false)
        }
    }
}
