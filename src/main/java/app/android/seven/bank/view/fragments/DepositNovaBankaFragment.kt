/*
 * A deposit form for one payment provider. The provider's name and title come from the fragment
 * arguments, and the presenter fills in the amount field. Pressing the button sends the amount and
 * the terms flag to the presenter. The presenter may call proceedToPaymentGateway, which starts
 * DepositGatewayActivity for a result. A returned RESULT_OK makes the presenter check the
 * transaction status, which ends in a success or failure callback that resets the form. The
 * presenter talks back only through the DepositNovaBankaView callbacks below.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentNovaBankaDepositBinding
import app.android.seven.bank.presenter.DepositNovaBankaPresenter
import app.android.seven.bank.response.NovaBankaTransactionStatus
import app.android.seven.bank.view.DepositNovaBankaView
import app.android.seven.bank.view.activity.DepositGatewayActivity
import app.android.seven.base.util.Internals
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.show
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositNovaBankaFragment :
  DepositNovaBankaView,
  Hilt_DepositNovaBankaFragment<DepositNovaBankaView, DepositNovaBankaPresenter>(
    R.layout.fragment_nova_banka_deposit
  ) {

  private lateinit var providerName: String
  private lateinit var providerTitle: String

  private val binding by viewBinding(FragmentNovaBankaDepositBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // requireArguments throws if the fragment was built without arguments; newInstance always sets
    // both keys, and a missing key falls back to an empty string.
    providerName = requireArguments().getString("provider_name", "")
    providerTitle = requireArguments().getString("provider_title", "")
    setupWidgets()

    // The view is attached before setupAmountField because the presenter answers through
    // setAmountField on this view.
    presenter.attachView(this)
    presenter.setupAmountField(providerName)
  }

  private fun setupWidgets() {
    binding.run {
      // Tapping the terms text both toggles the checkbox and opens the terms page with
      // ACTION_VIEW, so each tap flips the checked state.
      textViewTerms.setOnClickListener {
        checkBoxTerms.isChecked = !checkBoxTerms.isChecked
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://casino.example/company/terms")))
      }
      checkBoxTerms.setOnCheckedChangeListener { v, isChecked ->
        v.rootView?.hideKeyboard()
        // Checking clears the required-field error, but unchecking never sets it; only the
        // presenter raises it through setCheckBoxError.
        if (isChecked) setCheckBoxError(false)
      }

      tvNovaBankaDepoInfoMsg.run {
        text =
            getString(
              app.android.seven.base.R.string.bank_deposit_info,
              providerTitle
            )
        show()
      }

      btnNovaBankaDeposit.onFormButtonClick {
        // tvSuccessMessage also shows errors (see showErrorMessage), so it is hidden before each
        // new request.
        binding.tvSuccessMessage.visibility = View.GONE
        // The amount text is normalised by formatDecimalSeparator first; a null editText gives the
        // string "null" here.
        presenter.sendPaymentRequest(
          providerName,
          textInputAmount.editText?.text.toString().formatDecimalSeparator(),
          checkBoxTerms.isChecked
        )
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only results for this fragment's gateway request code are handled. Any result code other
    // than OK or CANCELED is ignored and leaves the button state as it was.
    if (requestCode == NOVA_BANKA_PAY_REQ) {
      when (resultCode) {
        Activity.RESULT_CANCELED -> showLoadingInsideButton(false)
        Activity.RESULT_OK -> presenter.checkTransactionStatus()
      }
    }
  }
  override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defaultAmount: String) {
    binding.textInputAmount.apply {
      hint = "${getString(app.android.seven.base.R.string.general_amount)} ($currency)"
      editText?.setText(defaultAmount)
      enableAmountValidator(minAmount, maxAmount)
      enableCurrencyInputFilter()
    }
  }

  /**
   * Shows the full loader overlay. showLoadingInsideButton uses the in-button spinner instead;
   * both disable the button while loading.
   */
  override fun showLoading(loading: Boolean) {
    binding.run {
      btnNovaBankaDeposit.run { if (loading) disableButton() else enableButton() }
      flNovaBankaLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
    }
  }

  override fun showLoadingInsideButton(loading: Boolean) {
    binding.run {
      btnNovaBankaDeposit.run { if (loading) disableButton() else enableButton() }
      pbNovaBankaLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }
  }

  /**
   * The presenter's gateway payload is passed under "depo_gateway_data". NOVA_BANKA_PAY_REQ routes
   * the gateway's result back to onActivityResult.
   */
  override fun proceedToPaymentGateway(data: String) {
    Internals.internalStartActivityForResultFromFragment(
      this,
      DepositGatewayActivity::class.java,
      NOVA_BANKA_PAY_REQ,
      arrayOf("depo_gateway_data" to data)
    )
  }

  override fun showTransactionSuccessMessage(responseData: NovaBankaTransactionStatus) {
    snackSuccess(getString(app.android.seven.base.R.string.general_transaction_success))
    resetUiToDefault()
  }

  override fun showTransactionFailMsg(responseData: NovaBankaTransactionStatus) {
    // LENGTH_INDEFINITE keeps the failure text visible until it is dismissed.
    requireActivity().errorSnackbar(
      responseData.toStatusCodeFormattedString(requireContext()),
      Snackbar.LENGTH_INDEFINITE
    )
    resetUiToDefault()
  }

  override fun setCheckBoxError(hasError: Boolean) {
    // Passing null removes any error shown on the terms text.
    binding.textViewTerms.error = if (hasError) getString(app.android.seven.base.R.string.general_required_field) else null
  }

  override fun showErrorMessage(msg: String) {
    binding.tvSuccessMessage.run {
      text = msg
      setBackgroundColor(ContextCompat.getColor(context, app.android.seven.base.R.color.negative_normal))
      visibility = View.VISIBLE
    }
  }

  override fun showEmailNotVerifiedMessage() {
    snackError(getString(app.android.seven.base.R.string.bank_email_not_verifed_msg))
  }

  override fun showUserNotVerifiedMessage() {
    snackError(getString(app.android.seven.base.R.string.general_user_not_verifed_msg))
  }

  /**
   * Asking the presenter to set up the amount field again restores the default amount. Unchecking
   * the box fires its listener, which hides the keyboard. The overlay loader from showLoading is
   * not touched here.
   */
  private fun resetUiToDefault() {
    presenter.setupAmountField(providerName)
    binding.checkBoxTerms.isChecked = false
    binding.pbNovaBankaLoading.visibility = View.GONE
    binding.btnNovaBankaDeposit.enableButton()
  }

  companion object {

    /**
     * The request code must match the one tested in onActivityResult.
     */
    private const val NOVA_BANKA_PAY_REQ = 1011111

    fun newInstance(name: String, title: String) =
      DepositNovaBankaFragment().withArguments(
        "provider_name" to name,
        "provider_title" to title
      )
  }
}
