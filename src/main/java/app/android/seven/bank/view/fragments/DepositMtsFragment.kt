/*
 * Runs a phone top-up deposit screen in two steps: the user picks a voucher amount and phone
 * number, requests a one-time code, then enters and confirms it. The fragment sets up its widgets,
 * attaches itself to the presenter and asks it for configuration. The presenter then calls back
 * through the DepositMtsView methods to fill the voucher grid, switch the screen to code entry,
 * and show progress, success or error snackbars. One button serves both steps and picks its action
 * from its tag, "OTP_R" or "OTP_C". The reset button restores the first step and reloads the
 * configuration.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentMtsDepositBinding
import app.android.seven.bank.mapper.MtsVoucherData
import app.android.seven.bank.presenter.DepositMtsPresenter
import app.android.seven.bank.view.DepositMtsView
import app.android.seven.bank.view.adapter.VoucherAdapter
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.errorSnackbarSimple
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbarSimple
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.warningSnackbarSimple
import app.android.seven.base.util.withArguments
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class DepositMtsFragment : Hilt_DepositMtsFragment<DepositMtsView, DepositMtsPresenter>(R.layout.fragment_mts_deposit),
    DepositMtsView {

    /**
     * Read from the arguments that newInstance writes; this becomes an empty string when the key
     * or the whole bundle is missing.
     */
    private var providerName: String? = null
    private var providerTitle: String? = null

    /**
     * Keeps the latest indefinite warning snackbar so that dismissOTPSending can close it; a newer
     * one overwrites the reference.
     */
    private var snackHolder: Snackbar? = null

    /**
     * Assigned in setVoucherGrid during onViewCreated and replaced on every reset, so presenter
     * callbacks that touch it must come after view creation.
     */
    private lateinit var voucherAdapter: VoucherAdapter

    private val binding by viewBinding(FragmentMtsDepositBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default argument covers a missing key, and the elvis covers a null arguments bundle.
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""

        // Showing the phone field also hides the code field and disables its text entry, because
        // both are driven by one toggle.
        showHideMobileNumber(true)
        setMobilePhoneNoteInfo()
        setVoucherGrid()
        setMtsOTPBtn()

        // The view is attached before the configuration request, so results reported through the
        // view methods have a target.
        presenter.attachView(this)

        presenter.getMtsConfig()
        // The reset button stays hidden until resetAll reveals it.
        showHideRestartButton(false)
    }

    private fun showHideRestartButton(isShown: Boolean) {
        binding.btnMtsReset.isVisible = isShown
    }

    private fun setMobilePhoneNoteInfo() {
        val noteText = resources.getString(BaseR.string.mts_note)
        // The index is taken before the braces are stripped, and the first brace's position is
        // then where the enclosed text begins. For "Tap {here} now" it is 4, and the span covers
        // "here now" to the end of the text. The resource must contain a brace, because -1 would
        // make setSpan throw.
        val startIndex = noteText.indexOf("{")
        // Strip the braces, keeping the text they enclose; the span starts where the first brace was
        val finalText = Pattern.compile("\\{(.*?)\\}").matcher(noteText).replaceAll("$1")
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                showUserAccount()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws the link in the blue theme colour without an underline.
                ds.color = ContextCompat.getColor(requireContext(), BaseR.color.blue)
                ds.isUnderlineText = false
            }
        }
        val spannable = SpannableString(finalText)
        spannable.setSpan(clickableSpan, startIndex, finalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvNote.text = spannable
        // Without a link movement method the ClickableSpan would not receive taps.
        binding.tvNote.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Starts with an empty adapter, and setVoucherData fills it later. Tapping a voucher forwards
     * its value to presenter.updateSelection. Calling this again on reset discards the previous
     * vouchers and selection.
     */
    private fun setVoucherGrid(): RecyclerView {

        showHideVouchers(true)

        val voucherValues: List<MtsVoucherData> = emptyList()
        voucherAdapter = VoucherAdapter(voucherValues) { voucherItem ->
            presenter.updateSelection(voucherItem.value)
        }
        with(binding.rvAmountGrid) {
            // Lays the vouchers out in three columns.
            layoutManager = GridLayoutManager(context, 3)
            adapter = voucherAdapter
            setHasFixedSize(true)
        }
        return binding.rvAmountGrid
    }

    private fun setMtsOTPBtn() {
        with(binding) {
            btnMtsDeposit.text = resources.getString(BaseR.string.request_an_otp_code)
            // The tag is the step marker that the click listener reads. setOTPBtnToVerify switches
            // it to "OTP_C" and reset switches it back, and any other tag makes a click do
            // nothing.
            btnMtsDeposit.tag = "OTP_R"
            btnMtsDeposit.setOnClickListener {
                it.rootView?.hideKeyboard()
                when (it.tag) {
                    "OTP_R" -> {
                        presenter.getOTPSession()
                    }

                    "OTP_C" -> {
                        checkOTPCode()
                    }
                }
            }

            // Undoes what setOTPView and resetAll changed. It hides itself, re-enables the button,
            // restores its request step, shows the phone field and the grid, rebuilds the note
            // that setOTPNote overwrote, clears the code and reloads the configuration.
            btnMtsReset.setOnClickListener {
                showHideRestartButton(false)
                setButtonStatus(true)
                btnMtsDeposit.tag = "OTP_R"
                btnMtsDeposit.text = resources.getString(BaseR.string.request_an_otp_code)
                showHideMobileNumber(true)
                setMobilePhoneNoteInfo()
                setVoucherGrid()
                tilOTPCode.editText?.setText("")
                presenter.getMtsConfig()
            }
        }
    }

    override fun setVoucherData(voucherList: List<MtsVoucherData>) {
        voucherAdapter.addNewData(voucherList)
    }

    /**
     * False while a code request is pending and true again once the code view appears.
     */
    private fun updateVoucherSelection(enableVoucher: Boolean) {
        voucherAdapter.updateSelectionStatus(enableVoucher)
    }

    override fun setMobileNumber(number: String) {
        binding.tilPhoneNumber.editText?.setText(number)
    }

    override fun setMobileNumberError() {
        binding.tilPhoneNumber.error = resources.getString(BaseR.string.invalid_mobile_format)
    }

    override fun showLoading(loading: Boolean) {
        binding.pbMtsLoading.isVisible = loading
    }

    override fun setButtonStatus(active: Boolean) {
        with(binding.btnMtsDeposit) {
            if (!active) disableButton() else enableButton()
        }
    }

    override fun showLoadingOverAll(loading: Boolean) {
        // Uses GONE when hidden, so the loader overlay takes no layout space.
        binding.flMtsLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showInProgressMessage() {
        val message = resources.getString(BaseR.string.otp_pending_status)
        // Stays on screen until dismissOTPSending closes it, and voucher selection is locked in
        // the meantime.
        snackHolder = warningSnackbarSimple(message, Snackbar.LENGTH_INDEFINITE)
        updateVoucherSelection(false)
    }

    override fun showErrorMessageOTPNotSend() {
        val message = resources.getString(BaseR.string.otp_not_send)
        errorSnackbarSimple(message)
    }

    override fun showErrorMessageOPTDeliveryFailed() {
        val message = resources.getString(BaseR.string.otp_deliver_failed)
        errorSnackbarSimple(message)
    }

    override fun showPayInProgress() {
        val message = resources.getString(BaseR.string.otp_pay_in_pending_status)
        snackHolder = warningSnackbarSimple(message, Snackbar.LENGTH_INDEFINITE)
        // The code field remains locked until showHideOTPInput or dismissOTPSending enables it
        // again.
        enableDisableCodeEntrance(false)
    }

    /**
     * Hiding the phone field shows and enables the code field. The pending snackbar is dismissed
     * last, which also unlocks voucher selection.
     */
    override fun setOTPView() {
        showHideVouchers(false)
        showHideMobileNumber(false)
        setOTPNote()
        setOTPBtnToVerify()
        dismissOTPSending()
    }

    private fun dismissOTPSending() {
        snackHolder?.dismiss()
        updateVoucherSelection(true)
        enableDisableCodeEntrance(true)
    }

    private fun setOTPBtnToVerify() {
        binding.btnMtsDeposit.text = resources.getString(BaseR.string.general_confirm)
        binding.btnMtsDeposit.tag = "OTP_C"
    }

    private fun setOTPNote() {
        // The "voucher" and "phone" values go into the otp_note format in that order, and a
        // missing key is passed as null.
        val map = presenter.getMobileNumberAndVoucher()
        binding.tvNote.text =
            String.format(resources.getString(BaseR.string.otp_note), map["voucher"], map["phone"])
    }

    /**
     * The phone and code fields are driven as opposites, so only one of them is visible at a time.
     */
    private fun showHideMobileNumber(show: Boolean) {
        binding.tilPhoneNumber.isVisible = show
        showHideOTPInput(!show)
    }

    private fun showHideOTPInput(show: Boolean) {
        binding.tilOTPCode.isVisible = show
        enableDisableCodeEntrance(show)
    }

    private fun showHideVouchers(show: Boolean) {
        binding.rvAmountGrid.isVisible = show
    }

    private fun checkOTPCode() {
        val pass = binding.tilOTPCode.editText?.text?.toString()
        // Blank or whitespace-only input shows an error and does not reach the presenter. Valid
        // input clears any earlier error first.
        if (!pass.isNullOrBlank()) {
            removeCodeError()
            presenter.validateOtpCode(pass)
        } else {
            setCodeError()
        }
    }

    private fun setCodeError() {
        binding.tilOTPCode.error = resources.getString(BaseR.string.otp_code_error)
    }

    private fun removeCodeError() {
        binding.tilOTPCode.error = null
    }

    override fun showErrorMessage(code: Int, defaultError: String) {
        // Turns server error codes into messages, and any unlisted code falls back to
        // defaultError. For example, 40010 shows otp_limit_reached while 12345 shows the supplied
        // default. The 401xx codes use fixed English text.
        val message = when (code) {
            50001 -> getString(BaseR.string.otp_plugin_error)
            40001 -> getString(BaseR.string.otp_not_valid)
            40002 -> getString(BaseR.string.otp_expired)
            40003 -> {
                // Code 40003 also locks the screen so that only the reset button can continue.
                resetAll()
                getString(BaseR.string.otp_enter_error)
            }
            40004 -> getString(BaseR.string.otp_config_error)
            40005 -> getString(BaseR.string.otp_voucher_error)
            40006 -> getString(BaseR.string.otp_not_found_error)
            40007 -> getString(BaseR.string.otp_not_validated_error)
            40008 -> getString(BaseR.string.invalid_mobile_format)
            40009 -> getString(BaseR.string.otp_phone_not_send_error)
            40010 -> getString(BaseR.string.otp_limit_reached)
            40011 -> getString(BaseR.string.otp_founds_error)
            40012 -> getString(BaseR.string.otp_number_blacklisted_error)
            40013 -> getString(BaseR.string.otp_deposit_failed_error)
            40101 -> "Authorization header cannot be null, empty or whitespace"
            40102 -> "Authorization string must start with \"Bearer\""
            40103 -> "Invalid or malformed JWT token"
            40104 -> "User cannot be authorized with provided JWT token"
            50014 -> getString(BaseR.string.otp_mts_unavailable)
            50015 -> getString(BaseR.string.otp_mts_deposit_error)
            else -> defaultError
        }
        errorSnackbarSimple(message)
    }

    override fun voucherDataErrorRetry() {
        val message = getString(BaseR.string.something_went_wrong_message)
        // The snackbar stays until the user acts, and its retry action requests the configuration
        // again.
        snackbar(message, Snackbar.LENGTH_INDEFINITE) {
            setAction(getString(BaseR.string.general_volley_action_retry)) {
                presenter.getMtsConfig()
            }
        }
    }

    /**
     * Leaves reset as the only way forward by showing its button, disabling the deposit button and
     * locking code entry.
     */
    override fun resetAll() {
        showHideRestartButton(true)
        setButtonStatus(false)
        enableDisableCodeEntrance(false)
    }

    private fun enableDisableCodeEntrance(enable: Boolean) {
        binding.tilOTPCode.editText?.isEnabled = enable
    }

    override fun showSuccessMessage() {
        val message = getString(BaseR.string.otp_pay_in_success)
        successSnackbarSimple(message)
    }

    override fun showUserAccount() {
    }

    companion object {

        /**
         * Stores the name and title under the same keys that onViewCreated reads back.
         */
        fun newInstance(name: String, title: String) = DepositMtsFragment().withArguments(
            "provider_name" to name,
            "provider_title" to title
        )

    }
}
