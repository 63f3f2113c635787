package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.text.InputType
import android.view.View
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentAVoucherDepositBinding
import app.android.seven.bank.presenter.DepositAVoucherPresenter
import app.android.seven.bank.view.DepositAVoucherView
import app.android.seven.base.R.string as AppBaseRUString
import app.android.seven.base.util.enableLengthValidator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositAVoucherFragment : Hilt_DepositAVoucherFragment<DepositAVoucherView, DepositAVoucherPresenter>(R.layout.fragment_a_voucher_deposit), DepositAVoucherView {

    companion object {
        /** Create New Instance with arguments */
        fun newInstance(name: String, title: String): DepositAVoucherFragment {
            // The name and title are stored in the fragment's arguments under the keys
            // provider_name and provider_title.
            return DepositAVoucherFragment().withArguments(
                "provider_name" to name,
                "provider_title" to title
            )
        }
    }

    /** View binding */
    private val binding by viewBinding(FragmentAVoucherDepositBinding::bind)

    /** Flag to prevent duplicate request IN PROGRESS */
    private var isRequestInProgress = false

    /** On View Created */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching comes before the two requests, whose results are delivered through this view's
        // callbacks.
        presenter.attachView(this)

        // Set user email first
        presenter.setUserEmail()
        // Request voucher
        presenter.getVoucherCode()
    }

    /** Set up widgets depending on whether a voucher code exists */
    private fun setupWidgets(withAVoucher: Boolean) {
        with(binding) {
            // Set info message
            tvAVoucherInfoMsg.text = getString(
                if (withAVoucher) AppBaseRUString.bank_a_voucher_info
                else AppBaseRUString.bank_a_voucher_creation_info
            )

            // Set holder visibility
            tilAVoucherCode.visibility = if (withAVoucher) View.VISIBLE else View.GONE
            // The code field and the creation holder are always shown opposite to each other, so
            // exactly one of them is visible.
            llAVoucherGenerationHolder.visibility = if (withAVoucher) View.GONE else View.VISIBLE

            // Set up code creation if no voucher exists
            if (!withAVoucher) {
                // Switch between auto generation and personal creation
                rgOptions.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        // The generate button's enabled state follows the pending flag, so
                        // switching options during a request does not re-enable it.
                        R.id.rbAutoGenerationOption -> {
                            btnCodeGeneration.visibility = View.VISIBLE
                            btnCodeGeneration.isEnabled = !isRequestInProgress
                            llManualCreationHolder.visibility = View.GONE
                            tvAutoGenerationInfo.visibility = View.VISIBLE
                            tvPersonalCreationInfo.visibility = View.GONE
                        }
                        R.id.rbPersonalCreationOption -> {
                            btnCodeGeneration.visibility = View.GONE
                            llManualCreationHolder.visibility = View.VISIBLE
                            tvAutoGenerationInfo.visibility = View.GONE
                            tvPersonalCreationInfo.visibility = View.VISIBLE
                        }
                        else -> {
                            // Reached for any other id, such as when no option is checked, and
                            // then both creation controls are hidden.
                            btnCodeGeneration.visibility = View.GONE
                            llManualCreationHolder.visibility = View.GONE
                        }
                    }
                }
                // Set input type and length of manual field
                tilManualCreation.editText?.inputType = InputType.TYPE_CLASS_NUMBER
                // Both length bounds are 7, which together with the number input type means seven
                // digits.
                tilManualCreation.enableLengthValidator(7, 7)
                // Send button
                btnSave.onFormButtonClick(true) {
                    // This check repeats the guard inside submitRequest, so a tap during a pending
                    // request does nothing.
                    if (!isRequestInProgress) {
                        submitRequest(
                            code = tilManualCreation.editText?.text.toString()
                        )
                    }
                }
                // Code generation
                btnCodeGeneration.setOnClickListener {
                    // A null code sends the creation request without a user-chosen code.
                    if (!isRequestInProgress) {
                        // Request without a code
                        submitRequest(
                            code = null
                        )
                    }
                }
            }
        }
    }

    /** Submit request */
    private fun submitRequest(code: String?) {
        // Returning early here keeps a second tap from sending another request before a callback
        // clears the flag.
        if (isRequestInProgress) {
            return
        }

        // Disable view
        isRequestInProgress = true
        // Both buttons are disabled before the presenter call, so neither can start a new request
        // while this one is pending.
        binding.btnCodeGeneration.isEnabled = false
        binding.btnSave.isEnabled = false
        // Request Code
        presenter.sendCreateVoucherCode(code)
    }

    /** Set code */
    override fun setVoucherCode(code: String) {
        // A returned code ends the pending request. A blank result such as "" or "  " switches the
        // screen to the creation layout, and any other value shows the code.
        isRequestInProgress = false
        binding.tieAVoucherCode.setText(code)
        // Setup widget
        setupWidgets(
            withAVoucher = code.isNotBlank()
        )
    }

    /** Show loading */
    override fun showLoading(loading: Boolean) {
        binding.pbAVoucherLoading.visibility = if (loading) View.VISIBLE else View.GONE
        // Ending the loading state clears the flag. For example, showLoading(true) disables both
        // buttons, and showLoading(false) resets the flag and enables them again.
        if (!loading) {
            isRequestInProgress = false
        }
        binding.btnCodeGeneration.isEnabled = !loading && !isRequestInProgress
        binding.btnSave.isEnabled = !loading && !isRequestInProgress
    }

    /** Show error */
    override fun showVoucherGenerationErrorMsg(showDefaultMsg: Boolean) {
        // An error always re-enables both buttons, whatever showDefaultMsg is.
        isRequestInProgress = false
        binding.btnCodeGeneration.isEnabled = true
        binding.btnSave.isEnabled = true

        // When showDefaultMsg is false no snackbar is shown here, but the manual field is still
        // cleared.
        if (showDefaultMsg) {
            snackError(getString(AppBaseRUString.bank_a_voucher_generation_failed_msg))
        }

        // Reset field value
        binding.tilManualCreation.editText?.text?.clear()
    }

    /** Show success message */
    override fun showVoucherGenerationSuccessMsg() {
        // This method leaves the flag and the buttons unchanged, so they are reset by
        // setVoucherCode or showLoading.
        snackSuccess(getString(AppBaseRUString.bank_a_voucher_generation_success_msg))
    }

}
