/*
 * A deposit form for one payment provider, driven by its presenter. The fragment reads the
 * provider name and title from its arguments, builds the info text and wires the button. It then
 * attaches to the presenter, which configures the amount field through setAmountField. A click
 * sends the provider name and the normalised amount; there is no terms check. Results come back
 * through showLoading and showDepositSuccessMsg.
 */
package app.android.seven.bank.view.fragments

import android.os.Bundle
import android.view.View
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentWebpayDepositBinding
import app.android.seven.bank.presenter.DepositPaysafecardPresenter
import app.android.seven.bank.view.DepositPaysafecardView
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositPaysafecardFragment :
  DepositPaysafecardView,
  Hilt_DepositPaysafecardFragment<DepositPaysafecardView, DepositPaysafecardPresenter>(
    R.layout.fragment_webpay_deposit
  ) {

  private lateinit var providerName: String
  private lateinit var providerTitle: String

  private val binding by viewBinding(FragmentWebpayDepositBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Missing arguments or keys give empty strings instead of throwing.
    providerName = arguments?.getString("provider_name", "") ?: ""
    providerTitle = arguments?.getString("provider_title", "") ?: ""
    setupWidgets()

    // The view must be attached before setupAmountField, since the presenter calls back into
    // setAmountField.
    presenter.attachView(this)
    presenter.setupAmountField(providerName)
  }

  private fun setupWidgets() {
    binding.run {
      btnWebPayDeposit.onFormButtonClick {
        // The decimal separator is normalised before the amount string reaches the presenter.
        presenter.sendPaymentRequest(providerName, tilWebPayAmount.editText?.text.toString().formatDecimalSeparator())
      }

      tvWebpayDepoInfoMsg.text = getString(app.android.seven.base.R.string.bank_deposit_info, providerTitle)
    }
  }

  override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) {
    binding.tilWebPayAmount.apply {
      hint = "${getString(app.android.seven.base.R.string.general_amount)} ($currency)"
      editText?.setText(defAmount)
      // The validator is given the presenter's limits, and the input filter is added afterwards on
      // the same field.
      enableAmountValidator(minAmount, maxAmount)
      enableCurrencyInputFilter()
    }
  }

  override fun showLoading(loading: Boolean) {
    binding.run {
      // The button stays disabled while the spinner is shown, which blocks a second request during
      // loading.
      btnWebPayDeposit.run { if (loading) disableButton() else enableButton() }
      pbWebPayLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }
  }

  override fun showDepositSuccessMsg(msg: String) {
    snackSuccess(msg)
  }

  companion object {
    fun newInstance(name: String, title: String) =
      DepositPaysafecardFragment().withArguments(
        "provider_name" to name,
        "provider_title" to title
      )
  }
}
