/*
 * Runs the Depozitron cash-withdrawal screen: the user picks an amount, a city and then a pickup
 * location, accepts the terms, and answers a security question before the request goes out. The
 * fragment starts the presenter's data load. The presenter drives the screen back through the view
 * callbacks here: amount limits, the city list, the location list, loading states, errors and the
 * pending-withdrawal list. The amount and location the user chose are held in fields until the
 * activity-scoped verification view model reports a correct security answer; only then is the
 * request sent to the presenter. The city and location spinners never open their own dropdowns;
 * touches open a searchable dialog instead.
 */
package app.android.seven.bank.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentDepozitronWithdrawalBinding
import app.android.seven.bank.mapper.SpinnerLocationItem
import app.android.seven.bank.presenter.WithdrawalDepozitronPresenter
import app.android.seven.bank.response.DepozitronTransactionItem
import app.android.seven.bank.response.Location
import app.android.seven.bank.view.WithdrawalDepozitronView
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.bank.view.adapter.DepozitronPendingWithdrawalsAdapter
import app.android.seven.bank.view.adapter.LocationsSpinnerAdapter
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.bank.viewModel.SecurityAnswerState
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.dialog.SearchDialog
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.errorSnackbarSimple
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbarWithCloseOption
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalDepozitronFragment :
        Hilt_WithdrawalDepozitronFragment<WithdrawalDepozitronView, WithdrawalDepozitronPresenter>(
                R.layout.fragment_depozitron_withdrawal
        ),
        WithdrawalDepozitronView,
        PendingWithdrawalCallback {

    companion object {
        /**
         * Packs the provider values into the fragment arguments under the keys that onViewCreated
         * reads back; defAmount may be null.
         */
        fun newInstance(
                name: String,
                title: String,
                defAmount: Double?,
                isUserVerified: Boolean
        ): WithdrawalDepozitronFragment {
            return WithdrawalDepozitronFragment().withArguments(
                    "provider_name" to name,
                    "provider_title" to title,
                    "defAmount" to defAmount,
                    "is_user_verified" to isUserVerified
            )
        }
    }

    /**
     * Set once in onViewCreated from the arguments, and an empty string if they are missing; it
     * names the provider for the adapter, the presenter and the security check.
     */
    private lateinit var providerName: String
    private lateinit var providerTitle: String
    private var isUserVerified: Boolean = true
    private var defaultAmount = 0.0

    private val binding by viewBinding(FragmentDepozitronWithdrawalBinding::bind)

    private val userVerificationViewModel: UserVerificationViewModel by activityViewModels()

    private val pendingWithdrawalsAdapter = DepozitronPendingWithdrawalsAdapter(this)

    private var citiesAdapter: LocationsSpinnerAdapter? = null
    private var locationsAdapter: LocationsSpinnerAdapter? = null
    private var locationsErrorSnackbar: Snackbar? = null

    /**
     * Stored by setAmountField so the min and max error messages can show the limits; both stay
     * 0.0 until the presenter calls it.
     */
    private var minAmount = 0.0
    private var maxAmount = 0.0

    /**
     * Hold the choice made at button press while the security question is answered; both are
     * cleared after a correct answer.
     */
    private var pendingAmount: String? = null
    private var pendingLocationId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""
        isUserVerified = arguments?.getBoolean("is_user_verified") ?: false
        // A missing key reads as 0.0 here.
        defaultAmount = arguments?.getDouble("defAmount") ?: 0.0
        pendingWithdrawalsAdapter.setProviderName(providerName)
        // The default amount goes to the presenter before the view is attached and data is
        // requested, so it is already set when the presenter fills in the amount field.
        presenter.setDefaultAmount(defaultAmount)
        setupWidgets()
        // The observer is registered before the data load starts, and it is tied to the view
        // lifecycle so it stops when the view is destroyed.
        setupSecurityAnswerObserver()
        presenter.attachView(this)
        presenter.getDataAndUpdateUi(providerName)
    }

    private fun setupSecurityAnswerObserver() {
        // Only a CorrectAnswer result acts; it sends the stored amount and location only if both
        // are still set. Any other result leaves them in place until the next button press
        // overwrites them.
        userVerificationViewModel.securityQuestionResult.observe(viewLifecycleOwner) { result ->
            if (result == SecurityAnswerState.CorrectAnswer) {
                pendingAmount?.let { amount ->
                    pendingLocationId?.let { locationId ->
                        presenter.sendWithdrawalRequest(amount, locationId)
                    }
                }
                clearPendingWithdrawalData()
            }
        }
    }

    private fun clearPendingWithdrawalData() {
        pendingAmount = null
        pendingLocationId = null
    }

    private fun checkSecurityQuestionIfEnabled(providerName: String) {
        (requireActivity() as? WithdrawalActivity)?.checkSecurityQuestion(providerName)
    }

    private fun setupWidgets() {
        binding.apply {
            btnDepozitronWithdrawal.onFormButtonClick {
                val amount = tilDepozitronAmount.editText?.text?.toString()?.formatDecimalSeparator()
                // Position 0 counts as no choice. Other positions are read straight from the
                // adapter, which uses the same numbering as the spinner.
                val locationId =
                        if (spinnerLocations.selectedItemPosition > 0)
                                locationsAdapter?.getItem(spinnerLocations.selectedItemPosition)
                                        ?.id
                        else null

                // An empty amount string still passes this check; only a null amount or a missing
                // location stops the security step.
                if (amount != null && !locationId.isNullOrEmpty()) {
                    requestSecurityQuestion(amount, locationId)
                }
            }

            // Returning true consumes every touch, so the spinner's own dropdown never opens. The
            // dialog opens on finger-up only, and only after setCitiesSpinner has created the
            // adapter.
            spinnerCities.setOnTouchListener { _, event ->
                tilDepozitronAmount.clearFocus()
                if (event.action == MotionEvent.ACTION_UP && citiesAdapter != null)
                        openCityDialog()
                true
            }

            spinnerLocations.setOnTouchListener { _, event ->
                tilDepozitronAmount.clearFocus()
                if (event.action == MotionEvent.ACTION_UP && locationsAdapter != null)
                        openLocationDialog()
                true
            }

            // The button's state is rechecked both when a location is picked and when the
            // selection is cleared, for example after the adapter is replaced.
            spinnerLocations.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                        ) {
                            validateWithdrawalButton()
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            validateWithdrawalButton()
                        }
                    }

            rvPendingWithdrawals.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = pendingWithdrawalsAdapter
                setHasFixedSize(false)
            }

            // The switch is reset on every view creation, so the terms must be accepted again
            // after the view is recreated.
            sWithdrawalTerms.isChecked = false
            sWithdrawalTerms.setOnCheckedChangeListener { button, _ ->
                button.rootView?.hideKeyboard()
                validateWithdrawalButton()
            }
            tvWithdrawalTerms.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            tvWithdrawalTerms.setOnClickListener { openTermsConditions() }
        }
    }

    /**
     * Enables the button only when the terms are accepted and a real location (position above 0)
     * is chosen. The amount is not checked here; the amount field shows its own error state.
     */
    private fun validateWithdrawalButton() {
        binding.apply {
            val isTermsChecked = sWithdrawalTerms.isChecked
            val isLocationSelected =
                    locationsAdapter != null && spinnerLocations.selectedItemPosition > 0
            btnDepozitronWithdrawal.isEnabled = isTermsChecked && isLocationSelected
        }
    }

    private fun openTermsConditions() {
        // The article screen reads this bundle from the "articleInfo" extra to load the terms
        // content.
        val bundle = Bundle().apply {
            putString("id", "company_terms")
            putString("contentType", "player_offers")
        }
        startActivity(
                Intent(requireActivity(), ArticleDetailsActivity::class.java)
                        .putExtra("articleInfo", bundle)
        )
    }

    private fun openCityDialog() {
        // The current city's label is passed to the dialog; when nothing is selected the label is
        // empty.
        val currentCity = binding.spinnerCities.selectedItem as? SpinnerLocationItem
        val currentLabel = currentCity?.displayName ?: ""

        // The dialog gets the display names of the adapter's item list. A chosen name is mapped
        // back to its index; with duplicate names the first match wins.
        SearchDialog.newInstance(
                        resources.getString(BaseR.string.general_city),
                        currentLabel,
                        0,
                        citiesAdapter!!.getListOfItems().map { it.displayName }.toTypedArray(),
                        targetFragment = this,
                )
                .apply { mListener = object : SearchDialog.Companion.SearchDialogCallBack {
                        override fun onFilterItemSelected(selected: String) {
                                val index = citiesAdapter!!.getListOfItems().indexOfFirst { it.displayName == selected }
                                if (index >= 0) {
                                        // The spinner is offset by one from the item list. For
                                        // example, the third list item (index 2) is spinner
                                        // position 3, because position 0 is the no-choice slot.
                                        // The presenter then loads that city's locations.
                                        binding.spinnerCities.setSelection(index + 1)
                                        presenter.onCitySelected(selected)
                                }
                        }
                } }
                .showDialogFragment(parentFragmentManager)
    }

    private fun openLocationDialog() {
        val current = binding.spinnerLocations.selectedItem as? SpinnerLocationItem
        val currentLabel = current?.displayName ?: ""

        SearchDialog.newInstance(
                        resources.getString(BaseR.string.bank_select_location),
                        currentLabel,
                        0,
                        locationsAdapter!!.getListOfItems().map { it.displayName }.toTypedArray(),
                        targetFragment = this
                )
                .apply { mListener = object : SearchDialog.Companion.SearchDialogCallBack {
                        override fun onFilterItemSelected(selected: String) {
                                val index = locationsAdapter!!.getListOfItems().indexOfFirst { it.displayName == selected }
                                if (index >= 0) {
                                        // The same +1 offset applies here. Choosing a location
                                        // only changes the spinner; the button check runs from the
                                        // item-selected listener.
                                        binding.spinnerLocations.setSelection(index + 1)
                                }
                        }
                } }
                .showDialogFragment(parentFragmentManager)
    }

    override fun setAmountField(
            currency: String,
            minAmount: Double,
            maxAmount: Double,
            defAmount: Double
    ) {
        this.minAmount = minAmount
        this.maxAmount = maxAmount

        binding.tilDepozitronAmount.apply {
            hint = "${getString(BaseR.string.general_amount)} ($currency)"

            editText?.apply {
                // %.2f follows the default locale, so the decimal separator can differ by device.
                // The text is set before the watcher is added, so this default value is not
                // reported to the presenter as a user edit.
                setText(String.format("%.2f", defAmount))
                addTextChangedListener(
                        object : TextWatcher {
                            override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                            ) {}
                            override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                            ) {}
                            override fun afterTextChanged(s: Editable?) {
                                // Every later edit, including deletions, goes to the presenter,
                                // which decides which amount error to show.
                                s?.let { presenter.onAmountChange(it.toString()) }
                            }
                        }
                )
            }

            enableAmountValidator(minAmount = minAmount, maxAmount = maxAmount)
            enableCurrencyInputFilter()
        }
    }

    override fun setCitiesSpinner(cities: List<String>) {
        // A new city list also installs an empty location adapter and disables the location
        // spinner. This way an earlier location cannot stay selected before a city is chosen.
        citiesAdapter =
                LocationsSpinnerAdapter.fromCities(
                        requireContext(),
                        R.layout.item_types_spinner,
                        cities,
                        true
                )
        locationsAdapter =
                LocationsSpinnerAdapter.fromDepozitronLocations(
                        requireContext(),
                        R.layout.item_types_spinner,
                        emptyList(),
                        true
                )
        binding.apply {
            spinnerCities.adapter = citiesAdapter
            spinnerLocations.adapter = locationsAdapter
            spinnerLocations.isEnabled = false
        }
    }

    /**
     * Replacing the adapter resets the selection, so the button stays disabled until a new
     * location is picked.
     */
    override fun setLocationsSpinner(locations: List<Location>) {
        locationsAdapter =
                LocationsSpinnerAdapter.fromDepozitronLocations(
                        requireContext(),
                        R.layout.item_types_spinner,
                        locations,
                        true
                )
        binding.apply {
            spinnerLocations.adapter = locationsAdapter
            spinnerLocations.isVisible = true
        }
    }

    override fun enableLocationsSpinner(enabled: Boolean) {
        binding.spinnerLocations.isEnabled = enabled
        if (enabled) {
            // Only enabling re-runs the button check; disabling leaves the button as it is.
            validateWithdrawalButton()
        }
    }

    override fun showLoading(loading: Boolean) {
        binding.apply {
            // The form parts and the full-screen loader are shown in turn, never together.
            llDepozitronHolder.isVisible = !loading
            clTermsHolder.isVisible = !loading
            clDepozitronBtnHolder.isVisible = !loading
            flDepozitronLoaderHolder.isVisible = loading
        }
    }

    override fun showBtnPbLoader(loading: Boolean) {
        binding.apply {
            btnDepozitronWithdrawal.apply {
                if (loading) {
                    // While loading, the text is cleared so the progress bar shows alone.
                    // Afterwards the enabled state is worked out again from the terms and
                    // location, not simply turned back on.
                    text = ""
                    isEnabled = false
                } else {
                    text = getString(BaseR.string.general_withdrawal)
                    validateWithdrawalButton()
                }
            }
            pbBtnDepozitron.isVisible = loading
        }
    }

    override fun showWithdrawalSuccessMessage(amount: String, code: String, validUntil: String) {
        val message =
                buildString {
                    // Builds a three-line message: the success text, then bulleted lines with the
                    // code and its expiry. It stays on screen until the user closes it.
                    append(getString(BaseR.string.withdrawal_success_info, amount))
                    append("\n• ")
                    append(getString(BaseR.string.withdrawal_code_label, code))
                    append("\n• ")
                    append(getString(BaseR.string.withdrawal_valid_until_label, validUntil))
                }
        successSnackbarWithCloseOption(false, message, Snackbar.LENGTH_INDEFINITE, {})
    }

    override fun showErrorMsg(msg: String) {
        snackbar(msg)
    }

    override fun showLocationsError(show: Boolean) {
        binding.apply {
            spinnerLocations.isEnabled = !show
            spinnerCities.isEnabled = !show

            if (show) {
                // Only one locations-error snackbar is kept, so repeated calls with true do not
                // stack new ones. Calling with false dismisses it and lets the next error create a
                // fresh one.
                if (locationsErrorSnackbar == null) {
                    val msg = getString(BaseR.string.general_locations_failed)
                    locationsErrorSnackbar =
                            errorSnackbarSimple(msg, Snackbar.LENGTH_INDEFINITE)
                }
            } else {
                locationsErrorSnackbar?.dismiss()
                locationsErrorSnackbar = null
            }
        }
    }

    override fun showMinAmountError(show: Boolean) {
        val msg =
                if (show)
                        // Uses the limit stored by setAmountField, formatted with the shared
                        // number helper.
                        with(binding.tilDepozitronAmount.context.resources) {
                            String.format(
                                    getString(BaseR.string.general_validation_min_value),
                                    minAmount.numberFormatterDecimalCommaSeparator()
                            )
                        }
                else null
        showAmountError(show, msg)
    }

    override fun showMaxAmountError(show: Boolean) {
        val msg =
                if (show)
                        with(binding.tilDepozitronAmount.context.resources) {
                            String.format(
                                    getString(BaseR.string.general_validation_max_value),
                                    maxAmount.numberFormatterDecimalCommaSeparator()
                            )
                        }
                else null
        showAmountError(show, msg)
    }

    override fun showRequiredFieldError(show: Boolean) {
        showAmountError(
                show,
                if (show) binding.tilDepozitronAmount.context.resources.getString(BaseR.string.general_required_field)
                else null
        )
    }

    private fun showAmountError(show: Boolean, errorMsg: String?) {
        binding.apply {
            // An amount error disables both spinners, and clearing it enables both again, whatever
            // their earlier state.
            spinnerLocations.isEnabled = !show
            spinnerCities.isEnabled = !show
            tilDepozitronAmount.error = errorMsg
            tilDepozitronAmount.isErrorEnabled = show
        }
    }

    override fun updatePendingWithdrawalsList(items: List<DepozitronTransactionItem>) {
        pendingWithdrawalsAdapter.updateListData(items)
        // The layout is requested again because the list does not have a fixed size and its height
        // changes with the items.
        binding.rvPendingWithdrawals.requestLayout()
    }

    override fun showPendingWithdrawalInfo() {
        binding.clPendingWithdrawalInfoHolder.apply {
            show()
            // setListener(null) removes the end listener left by hidePendingWithdrawalInfo. The
            // view's animator keeps its listener between animations, so without this the fade-in
            // would end by removing the view.
            alpha = 0f
            animate().setDuration(500).alpha(1f).setListener(null)
        }
    }

    override fun hidePendingWithdrawalInfo() {
        // Fades the view out over 500 ms and removes it only when the animation ends.
        val wde = binding.clPendingWithdrawalInfoHolder
        wde.animate()
        .setDuration(500)
        .alpha(0f)
        .setListener(
        object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
        wde.remove()
        }
        }
        )
    }

    override fun showCancelPendingErrorMessageWithRetry() {
        // The message stays until it is dismissed; no retry action is attached here.
        snackbar(getString(BaseR.string.something_went_wrong_message), Snackbar.LENGTH_INDEFINITE)
    }

    override fun showCancelPendingLoading(transactionId: String) {
        pendingWithdrawalsAdapter.showCancelLoading(transactionId)
    }

    override fun hideCancelPendingLoading(transactionId: String) {
        pendingWithdrawalsAdapter.hideCancelLoading(transactionId)
    }

    override fun requestSecurityQuestion(amount: String, locationId: String) {
        pendingAmount = amount
        pendingLocationId = locationId
        // The amount and location are saved before the activity starts the question, because the
        // answer arrives later through the observer.
        checkSecurityQuestionIfEnabled(providerName)
    }

    override fun onWithdrawalCancelClick(providerName: String, withdrawalId: String) {
        // The provider name from the adapter is not used; the presenter cancels by withdrawal id
        // alone.
        presenter.cancelPendingWithdrawal(withdrawalId)
    }

    override fun onPendingWithdrawalClick(providerName: String) {}
}
