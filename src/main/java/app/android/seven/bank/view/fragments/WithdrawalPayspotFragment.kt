/*
 * Runs the screen for withdrawing money at a chosen shop location and lists pending withdrawals
 * that can be cancelled. onViewCreated reads the provider arguments, wires the widgets, attaches
 * itself to the presenter and asks it for data. The presenter then calls back setAmountField and
 * setLocationsData, and setLocationsData in turn asks for the transactions that fill the pending
 * list. A button press checks the amount and shop and sends the request, and the presenter reports
 * the outcome through the snackbar and button-state methods. Because shopsAdapter is lateinit, the
 * click and touch handlers check that it exists before they use it.
 */
package app.android.seven.bank.view.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.bank.R
import app.android.seven.bank.mapper.LocationSpinnerItem
import app.android.seven.bank.mapper.SpinnerLocationItem
import app.android.seven.bank.presenter.WithdrawalPayspotPresenter
import app.android.seven.bank.response.PayspotTransaction
import app.android.seven.bank.view.WithdrawalPayspotView
import app.android.seven.bank.view.adapter.LocationsSpinnerAdapter
import app.android.seven.bank.view.adapter.PayspotPendingWithdrawalsAdapter
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.dialog.SearchDialog
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbarSimple
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.bank.databinding.FragmentPayspotWithdrawalBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalPayspotFragment :
    Hilt_WithdrawalPayspotFragment<WithdrawalPayspotView, WithdrawalPayspotPresenter>(R.layout.fragment_payspot_withdrawal),
    WithdrawalPayspotView, PendingWithdrawalCallback {

    private lateinit var providerName: String
    private lateinit var providerTitle: String

    private val binding by viewBinding(FragmentPayspotWithdrawalBinding::bind)

    private lateinit var shopsAdapter: LocationsSpinnerAdapter
    /**
     * An amount above this limit needs a non-empty shop id. At the default of 0.0, any positive
     * amount without a shop is refused.
     */
    private var locationThresholdLimit: Double = 0.0
    /**
     * Built with this fragment as its callback, so cancel taps on a row reach
     * onWithdrawalCancelClick.
     */
    private val pendingWithdrawalsAdapter = PayspotPendingWithdrawalsAdapter(this)

    /**
     * ================================ FRAGMENT ================================
     */
    companion object {
        // These argument keys must match the ones read in onViewCreated, or the provider name and
        // title come back empty.
        fun newInstance(name: String, title: String) = WithdrawalPayspotFragment().withArguments(
            "provider_name" to name,
            "provider_title" to title,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become empty strings, so both lateinit fields are set before anything
        // reads them.
        providerName = arguments?.getString("provider_name", "").orEmpty()
        providerTitle = arguments?.getString("provider_title", "").orEmpty()
        setupWidgets()
        // The view is attached first so the data request has a view to call back into.
        presenter.attachView(this)
        presenter.getDataAndUpdateUi(providerName)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupWidgets() {
        binding.apply {
            btnPayspotWithdrawal.onFormButtonClick {
                // shopsAdapter is only assigned once locations arrive, so taps made before then
                // are ignored.
                if (!::shopsAdapter.isInitialized) {
                    return@onFormButtonClick
                }
                val amount = tilPayspotAmount.editText?.text?.toString()?.formatDecimalSeparator()
                var shopId: String? = null
                // With an empty location list, shopId stays null and the click sends nothing.
                if (shopsAdapter.getListOfItems().isNotEmpty()) {
                    shopId = shopsAdapter.getItem(spinnerPayspotShops.selectedItemPosition)?.id
                }
                if (amount != null && shopId != null) {
                    val amountValue = amount.toDouble()
                    // Example: with a limit of 100.0 and an empty shop id, 150 shows the warning,
                    // while 80 is sent with the empty id.
                    if (shopId.isEmpty() && amountValue > locationThresholdLimit) {
                        showErrorMsg(getString(BaseR.string.general_payspot_location_selection_warning))
                    } else {
                        presenter.sendWithdrawalRequest(amountValue, shopId)
                    }
                }
            }
            // Returning true consumes every touch, so the spinner's own dropdown never opens. The
            // search dialog opens on ACTION_UP instead, and only once the adapter exists.
            spinnerPayspotShops.setOnTouchListener { _, event ->
                tilPayspotAmount.clearFocus()
                if (event.action == MotionEvent.ACTION_UP && ::shopsAdapter.isInitialized) {
                    openShopDialog()
                }
                true
            }
            rvPendingWithdrawals.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = pendingWithdrawalsAdapter
                setHasFixedSize(true)
            }
            tvPayspotInfoMsg.text = getString(BaseR.string.payspot_withdrawal_info)
        }
    }

    /**
     * ================================ VIEW ================================
     */
    private fun openShopDialog() {
        // If the selected item is not a SpinnerLocationItem, the dialog starts with an empty
        // preselection.
        val selectedItem = binding.spinnerPayspotShops.selectedItem as? SpinnerLocationItem
        val selectedLocationName = selectedItem?.displayName.orEmpty()
        val title = resources.getString(BaseR.string.bank_select_location)
        val adapterData = shopsAdapter.getListOfItems()

        // The dialog's filters are the adapter's display names in list order, so the picked name
        // can be mapped back to an index.
        SearchDialog.newInstance(
            title = title,
            selectedItem = selectedLocationName,
            tagForAdapter = 0,
            filters = adapterData.map { it.displayName }.toTypedArray(),
            targetFragment = this
        ).apply {
            mListener = object : SearchDialog.Companion.SearchDialogCallBack {
                override fun onFilterItemSelected(selected: String) {
                    val index =
                        shopsAdapter.getListOfItems().indexOfFirst { it.displayName == selected }
                    // The spinner position set is one past the list index, so the name at index 2
                    // selects position 3. A name that is not found leaves the selection unchanged.
                    if (index >= 0) binding.spinnerPayspotShops.setSelection(index + 1)
                }
            }
        }.showDialogFragment(parentFragmentManager)
    }

    /**
     * The hint takes the currency in brackets, for example a label followed by " (EUR)". The
     * validator limits entries to the range from minAmount to maxAmount.
     */
    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) {
        binding.apply {
            tilPayspotAmount.apply {
                hint = StringBuilder(getString(BaseR.string.general_amount)).append(" ($currency)").toString()
                editText?.setText(defAmount)
                enableAmountValidator(minAmount, maxAmount)
                enableCurrencyInputFilter()
            }
        }
    }

    override fun setLocationsData(locations: List<LocationSpinnerItem>, thresholdLimit: String?) {
        // A null limit becomes 0.0, and "250" becomes 250.0.
        locationThresholdLimit = thresholdLimit?.toDouble() ?: 0.0
        shopsAdapter = LocationsSpinnerAdapter.fromPayspotItems(
            requireContext(),
            R.layout.item_types_spinner, locations
        )
        binding.spinnerPayspotShops.adapter = shopsAdapter
        // The transactions are only requested after the locations are in place, which keeps the
        // load order from location data to the pending list.
        presenter.getTransactionsData()
    }

    /**
     * This replaces only the spinner contents. It leaves the threshold alone and does not fetch
     * transactions again.
     */
    override fun updateSpinnerData(locations: List<LocationSpinnerItem>) {
        shopsAdapter = LocationsSpinnerAdapter.fromPayspotItems(
            requireContext(),
            R.layout.item_types_spinner, locations
        )
        binding.spinnerPayspotShops.adapter = shopsAdapter
    }

    override fun showLoading(loading: Boolean) {
        binding.apply {
            // While loading, the form and the button holder are hidden and only the loader holder
            // shows.
            llPayspotHolder.visibility = if (loading) View.GONE else View.VISIBLE
            clPayspotBtnHolder.visibility = if (loading) View.GONE else View.VISIBLE
            flPayspotLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun showBtnPbLoader(loading: Boolean) {
        binding.btnPayspotWithdrawal.apply {
            // The label is cleared during loading so the progress bar drawn over the button stays
            // readable.
            text = if (loading) "" else getString(BaseR.string.general_withdrawal)
            isEnabled = !loading
        }
        binding.pbBtnPayspot.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Whatever the new state, this restores the label and hides the button progress bar, which
     * undoes showBtnPbLoader's loading look.
     */
    override fun switchWithdrawalButtonState(isEnabled: Boolean) {
        binding.apply {
            btnPayspotWithdrawal.text = getString(BaseR.string.general_withdrawal)
            pbBtnPayspot.visibility = View.GONE
            if (isEnabled) {
                btnPayspotWithdrawal.enableButton()
            } else {
                btnPayspotWithdrawal.disableButton()
            }
        }
    }

    /**
     * The button is re-enabled after success so another withdrawal can be made.
     */
    override fun showWithdrawalSuccessMessage() {
        successSnackbarSimple(getString(BaseR.string.general_payspot_withdrawal_success), 0)
        switchWithdrawalButtonState(true)
    }

    override fun showWithdrawalCancelledSuccessMessage() {
        successSnackbarSimple(getString(BaseR.string.general__withdrawal_cancel_success), 0)
        switchWithdrawalButtonState(true)
    }

    /**
     * Only a plain snackbar is shown here, and the button state is left as it is.
     */
    override fun showPendingAuthorizationMsg() {
        snackbar(getString(BaseR.string.withdrawal_pending_notification), 0)
    }

    override fun showErrorMsg(msg: String) {
        snackError(error = msg)
    }

    override fun showGeneralErrorMsg() {
        snackError(error = getString(BaseR.string.general_error_try_later))
    }

    override fun showPlayerNotFullyVerifiedMsg() {
        snackError(getString(BaseR.string.bank_player_not_fully_verifed_msg))
    }

    override fun showInsufficientFundsErrorMsg() {
        snackError(getString(BaseR.string.general_insufficient_funds))
    }

    override fun updatePendingWithdrawalsList(items: List<PayspotTransaction>) {
        pendingWithdrawalsAdapter.updateListData(items)
        // The list is laid out again because setHasFixedSize(true) alone would not resize it for
        // the new data.
        binding.rvPendingWithdrawals.requestLayout()
    }

    /**
     * Only the withdrawal id goes to the presenter. The providerName parameter is not used.
     */
    override fun onWithdrawalCancelClick(providerName: String, withdrawalId: String) {
        presenter.cancelPendingWithdrawal(withdrawalId)
    }

    override fun onPendingWithdrawalClick(providerName: String) {
        // No additional action when transaction is clicked.
    }
}
