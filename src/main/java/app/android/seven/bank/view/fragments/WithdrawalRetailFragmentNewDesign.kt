/*
 * Runs the retail cash-withdrawal screen: it reads the provider from its arguments, hands data
 * loading to the presenter, and renders whatever the presenter pushes back through the view
 * callbacks. The city and address are chosen in Compose bottom sheets; each choice goes to the
 * presenter, which calls back with updateSelectedCity or updateSelectedAddress. A withdrawal goes
 * out either straight from the button or after a security question. In the security-question path,
 * the amount and the chosen shop uuid are kept in fields until the shared view model reports a
 * correct answer. The submit button's enabled state is recomputed from the amount, address and
 * pending-withdrawal widgets whenever any of them changes.
 */
package app.android.seven.bank.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import app.android.seven.bank.databinding.FragmentRetailWithdrawalNewDesignBinding
import app.android.seven.bank.presenter.WithdrawalRetailPresenterNewDesign
import app.android.seven.bank.response.RetailLocationData
import app.android.seven.bank.view.WithdrawalRetailViewNewDesign
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.bank.view.activity.WithdrawalRetailMapActivity
import app.android.seven.bank.view.ui.locationbottomsheet.LocationPickerBottomSheetScreen
import app.android.seven.bank.viewModel.SecurityAnswerState
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.R
import app.android.seven.base.data.Destination
import app.android.seven.base.ui.theme.SportsbookTheme
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.data.entity.RetailLocationGeocodingData
import app.android.seven.qrcode_gen.manager.QRManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Retail location withdrawal screen with city and address pickers shown as bottom sheets.
 * The submit button is enabled once an amount and an address are entered.
 */
@AndroidEntryPoint
class WithdrawalRetailFragmentNewDesign :
    Hilt_WithdrawalRetailFragmentNewDesign<WithdrawalRetailViewNewDesign, WithdrawalRetailPresenterNewDesign>(app.android.seven.bank.R.layout.fragment_retail_withdrawal_new_design),
    WithdrawalRetailViewNewDesign {

    /**
     * Injected by Hilt; used only to render the withdrawal QR bitmap in setWithdrawalQRCode.
     */
    @Inject
    lateinit var qrManager: QRManager

    private val binding: FragmentRetailWithdrawalNewDesignBinding by viewBinding(
        FragmentRetailWithdrawalNewDesignBinding::bind
    )

    /**
     * Set in onViewCreated from the arguments; reading it earlier throws because it is lateinit.
     */
    private lateinit var providerName: String
    private lateinit var providerTitle: String
    /**
     * Shown as the lower bound in the amount helper text once an address is chosen.
     */
    private var providerMinAmount = 0.0
    /**
     * Amount waiting for the security question; set by requestSecurityQuestion and read by the
     * securityQuestionResult observer.
     */
    private var pendingAmount: String? = null
    /**
     * Uuid of the chosen shop, or null when no address is chosen;
     * clearLocationSelectionAmountOverLimit resets it to null.
     */
    private var pendingShopUuid: String? = null

    /**
     * Scoped to the host activity, so the activity that asks the security question and this
     * fragment observe the same result.
     */
    private val userVerificationViewModel: UserVerificationViewModel by activityViewModels()

    /**
     * Starts as true but is overwritten in onViewCreated, where a missing argument yields false.
     */
    private var isUserVerified: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Argument keys must match the ones written by newInstance; a missing string becomes empty
        // rather than null.
        providerName = arguments?.getString("provider_name").orEmpty()
        providerTitle = arguments?.getString("provider_title").orEmpty()
        providerMinAmount = arguments?.getDouble("provider_min_amount") ?: 0.0
        isUserVerified = arguments?.getBoolean("is_user_verified") == true

        // Runs after the arguments are read, because setupWidgets formats the info text with
        // providerTitle, which is lateinit.
        setupWidgets()

        // The observer is registered before the presenter starts, so a result that arrives during
        // loading is not missed.
        setupSecurityAnswerObserver()

        // Attaching first gives the presenter a view to call back before the data request starts.
        presenter.attachView(this)
        presenter.getDataAndUpdateUi(providerName)
    }

    /**
     * Observe the security question result so that, once it is answered correctly,
     * the pending withdrawal is sent.
     */
    private fun setupSecurityAnswerObserver() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // registered again for a new view.
        userVerificationViewModel.securityQuestionResult.observe(viewLifecycleOwner) { state ->
            if (state == SecurityAnswerState.CorrectAnswer) {
                // Security question answered correctly — proceed with withdrawal
                val amount = pendingAmount
                val shopUuid = pendingShopUuid
                // Both values are required: without an address uuid (e.g. after the selection was
                // cleared), a correct answer sends nothing.
                if (amount != null && shopUuid != null) {
                    presenter.sendWithdrawalRequest(amount, shopUuid)
                }
            }
        }
    }

    /**
     * Asks the hosting [WithdrawalActivity], if any, to check the security question
     * for the given provider.
     */
    private fun checkSecurityQuestionIfEnabled(providerName: String) {
        // Any other host is ignored, so no result arrives and the stored pending amount is never
        // sent.
        val activity = requireActivity()
        if (activity is WithdrawalActivity) {
            activity.checkSecurityQuestion(providerName)
        }
    }

    // Views Section

    private fun setupWidgets() = binding.run {
        // Example: if the address field is blank, the error snackbar is shown and nothing is sent;
        // the amount is null only if the layout has no edit text.
        btnRetailWithdrawal.onFormButtonClick {
            val amount = tilRetailAmount.editText
                ?.text
                ?.toString()
                ?.formatDecimalSeparator()
            val shopUuid = inLocationAddress.text?.toString()?.trim()
            if (amount != null && !shopUuid.isNullOrEmpty()) {
                presenter.sendWithdrawalRequest(amount)
            } else {
                requireActivity().errorSnackbar(
                    getString(R.string.bank_retail_withdrawal_input_required),
                    Snackbar.LENGTH_SHORT
                )
            }
        }

        // City field — directly opens the city picker bottom sheet on tap.
        inLocationCity.setOnClickListener {
            presenter.onOpenCitySelection()
        }

        // Address field — directly opens the address picker bottom sheet on tap.
        inLocationAddress.setOnClickListener {
            presenter.onOpenAddressSelection()
        }

        // Hide the map icon and stretch the address field to the parent's end.
        locationMapIcon.isVisible = false
        // Drops the end-to-start constraint and the end margin, so the address field fills the
        // space the hidden icon leaves.
        locationAddress.updateLayoutParams<ConstraintLayout.LayoutParams> {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = ConstraintLayout.LayoutParams.UNSET
            marginEnd = 0
        }
        locationMapIcon.setOnClickListener {
            presenter.onOpenMapView()
        }

        // The same text is restored in hidePendingWithdrawalInfo after a pending withdrawal is
        // cleared.
        tvRetailInfoMsg.text = String.format(getString(R.string.bank_withdrawal_info), providerTitle)

        // card pending widget
        btnCancelWithdrawal.setOnClickListener {
            // The spinner is shown before the request so the cancel button cannot be tapped twice
            // while it runs; hideCancelPendingLoading restores it.
            showCancelPendingLoading()
            presenter.cancelPendingWithdrawal()
        }

        // unverified account widget
        iUnverifiedPlayerInfo.run {
            // The unverified-account block starts hidden.
            llUnverifiedPlayerHolder.isVisible = false
            btnVerifyUser.setOnClickListener {
                try {
                    // An implicit intent by action name; if no activity can start it, the
                    // exception path below is taken.
                    startActivity(Intent("app.android.seven.USER_IDENTITY_VERIFICATION"))
                } catch (e: Exception) {
                    // fallback to user parent activity
                    val activity = requireActivity()
                    if (activity is WithdrawalActivity) {
                        activity.setDestination(Destination.VerifyIdentity)
                        activity.finishUserActivity()
                    }
                    // Runs for any host, so the screen closes even when it is not a
                    // WithdrawalActivity.
                    activity.finish()
                }
            }
        }
    }

    /**
     * Builds the hint as "Amount (currency)", fills in the default amount, and attaches the amount
     * validator and currency filter.
     */
    override fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    ) = binding.run {
        tilRetailAmount.run {
            hint = buildString {
                append(getString(R.string.general_amount))
                append(" (")
                    .append(currency)
                    .append(")")
            }
            editText?.run {
                // The default is set before the watcher is attached, so it does not trigger
                // onAmountChange or a button check.
                setText(defAmount)
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        s?.let { newAmount ->
                            presenter.onAmountChange(newAmount.toString())
                        }
                        // Runs on every edit, including a null Editable, so clearing the amount
                        // disables the button straight away.
                        checkShouldEnableSubmitButton()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) = Unit
                })
            }
            // Uses the limits passed by the presenter, not providerMinAmount, which only feeds the
            // helper text.
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    override fun setUserBalance(balance: Double, currency: String) = binding.run {
        // Example: currency "EUR" gives the label "Balance (EUR)", with the amount formatted by
        // the comma-separator helper.
        tvBalanceLabel.text = buildString {
            append(getString(R.string.general_balance))
                .append(" (")
                .append(currency)
                .append(")")
        }
        tvBalanceValue.text = balance.numberFormatterDecimalCommaSeparator()
    }

    /**
     * Swaps the form and button area for the full loader and back; exactly one of the two is
     * shown.
     */
    override fun showLoading(loading: Boolean) = binding.run {
        llRetailHolder.isVisible = !loading
        clRetailBtnHolder.isVisible = !loading
        flRetailLoaderHolder.isVisible = loading
    }

    override fun showBtnPbLoader(loading: Boolean) = binding.run {
        with(btnRetailWithdrawal) {
            // The label is cleared so only the pbBtnRetail spinner shows on the button while it is
            // disabled.
            if (loading) {
                text = ""
                isEnabled = false
            } else {
                text = getString(R.string.general_withdrawal)
                // Re-enables the button without checking amount or address;
                // checkShouldEnableSubmitButton is not called here.
                isEnabled = true
            }
        }
        pbBtnRetail.isVisible = loading
    }

    override fun showWithdrawalSuccessMessage(showQrCodeInfo: Boolean) {
        // The QR variant of the message is picked only when the presenter asks for it.
        val message = requireContext().resources.getString(
            if (showQrCodeInfo) R.string.withrawal_succes_message_with_qr_info
            else R.string.withrawal_succes_message
        )
        AlertDialog.Builder(
            requireContext(),
            R.style.MyDialogTheme
        )
            .setTitle(resources.getString(R.string.withrawal_succes_message_dialog_title))
            .setMessage(message)
            .setPositiveButton(R.string.sb_continue) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun showErrorMsg(msg: String) {
        snackbar(text = msg)
    }

    override fun showAmlLimitError(
        requestedAmount: String,
        totalAmountAllowed: String,
        currentAmountAllowed: String,
        days: String,
    ) {
        // Placeholders are replaced literally. Example: days "7" turns "{days}" into "7"; a
        // placeholder missing from the string is left unchanged.
        val message = getString(R.string.withdrawal_retail_location_aml_limit_error)
            .replace("{requestedAmount}", requestedAmount)
            .replace("{totalAmountAllowed}", totalAmountAllowed)
            .replace("{currentAmountAllowed}", currentAmountAllowed)
            .replace("{days}", days)

        // Indefinite, so the limit message stays until the user dismisses it.
        requireActivity().errorSnackbar(
            message,
            Snackbar.LENGTH_INDEFINITE
        )
    }

    override fun setWithdrawalQRCode(qrCode: String) {
        binding.ivRetailWithdrawalQR.run {
            // The bitmap is built from the code with a leading space, and the image is made
            // visible only after it is set.
            setImageBitmap(qrManager.generateQR13fromString(" $qrCode"))
            show()
        }
    }

    override fun setWithdrawalCode(withdrawalCode: String) = binding.run {
        tilCode.disabledEditText(withdrawalCode)
    }

    /**
     * Turns the field into a read-only display: disabled and not focusable, so tapping it neither
     * edits it nor opens the keyboard.
     */
    private fun TextInputLayout.disabledEditText(info: String) {
        editText?.run {
            setText(info)
            isEnabled = false
            isSelected = false
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    override fun setWithdrawalAmount(formattedAmount: String) = binding.run {
        tilAmount.disabledEditText(formattedAmount)
    }

    override fun setWithdrawalBetshop(betshopName: String) = binding.run {
        tilBetshop.disabledEditText(betshopName)
    }

    override fun setWithdrawalValidFrom(dateFrom: String) = binding.run {
        tilValidFrom.disabledEditText(dateFrom)
    }

    override fun setWithdrawalValidUntil(dateTo: String) = binding.run {
        tilValidTo.disabledEditText(dateTo)
    }

    /**
     * Fades the pending-withdrawal card in over 500 ms and locks the submit button behind the
     * active-payout label.
     */
    override fun showPendingWithdrawalInfo() = binding.run {
        clPendingWithdrawalInfoHolder.run {
            show()
            alpha = 0f
            // Clearing the listener matters because the view's animator keeps listeners; otherwise
            // a fade-out listener from hidePendingWithdrawalInfo would remove the card at the end
            // of this fade-in.
            animate().setDuration(500L).alpha(1f).setListener(null)
        }
        btnRetailWithdrawal.run {
            isEnabled = false
            text = getString(R.string.bank_active_payout_info)
        }
        tvRetailInfoMsg.text = getString(R.string.bank_withdrawal_request_cancel_info)
    }

    override fun hidePendingWithdrawalInfo() = binding.run {
        // The card is removed and the button rechecked only when the 500 ms fade-out ends; until
        // then the card still counts as visible in the check.
        clPendingWithdrawalInfoHolder.animate().setDuration(500L).alpha(0f)
            .setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Found through view? rather than binding, so nothing happens if the view was
                    // destroyed before the animation ended.
                    view?.findViewById<View>(app.android.seven.bank.R.id.clPendingWithdrawalInfoHolder)?.remove()
                    checkShouldEnableSubmitButton()
                }
            })
        // Only the label is reset here; the enabled state comes from checkShouldEnableSubmitButton
        // when the fade-out ends.
        btnRetailWithdrawal.run {
            text = getString(R.string.general_withdrawal)
        }
        tvRetailInfoMsg.text = String.format(getString(R.string.bank_withdrawal_info), providerTitle)
    }

    override fun showCancelPendingErrorMessageWithRetry() {
        // Reloads the pending withdrawals first, then offers a retry that sends the cancel request
        // again.
        presenter.getPendingRetailWithdrawals()
        snackbar(
            text = getString(R.string.something_went_wrong_message),
            duration = Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.general_volley_action_retry)) {
                presenter.cancelPendingWithdrawal()
            }
        }
    }

    /**
     * Clears the label so the progress bar stands in for the cancel button; the button is disabled
     * until hideCancelPendingLoading.
     */
    override fun showCancelPendingLoading() {
        binding.run {
            btnCancelWithdrawal.run {
                text = ""
                isEnabled = false
            }
            pbCancelWithdrawal.show()
        }
    }

    override fun hideCancelPendingLoading() {
        binding.run {
            btnCancelWithdrawal.run {
                text = getString(R.string.bank_cancel_withdrawal)
                isEnabled = true
            }
            pbCancelWithdrawal.remove()
        }
    }

    override fun requestSecurityQuestion(amount: String) {
        // Store the pending amount, then check if security question is enabled for retail
        pendingAmount = amount
        checkSecurityQuestionIfEnabled(providerName)
    }

    /**
     * Hosts the Compose picker in a Material bottom sheet; confirming with no item only dismisses,
     * and otherwise the choice goes to the presenter.
     */
    override fun openCitySelectionBottomSheet(cityData: List<RetailLocationData>) {
        val ctx = requireContext()
        val dialog = BottomSheetDialog(ctx)
        val composeView = ComposeView(ctx).apply {
            setContent {
                SportsbookTheme {
                    LocationPickerBottomSheetScreen(
                        title = getString(R.string.bank_retail_withdrawal_select_city_title),
                        locationsList = cityData,
                        onCancelClickListener = { dialog.dismiss() },
                        onConfirmClickListener = { selected ->
                            selected?.let { presenter.onCitySelected(it) }
                            dialog.dismiss()
                        }
                    )
                }
            }
        }
        dialog.setContentView(composeView)
        // The sheet can be closed with back or an outside tap, besides its own cancel button.
        dialog.setCancelable(true)
        // Transparent sheet background, opened fully expanded and not draggable.
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            sheet.setBackgroundColor(Color.TRANSPARENT)
            // The sheet container exists only after setContentView, so this lookup must follow it.
            BottomSheetBehavior.from(sheet).apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = false
                isDraggable = false
            }
        }
        dialog.show()
    }

    override fun updateSelectedCity(selectedCity: String) {
        // The address field is enabled only once a city is chosen;
        // clearLocationSelectionAmountOverLimit disables it again when clearing everything.
        enableLocationAddress(enableAddress = true)
        binding.inLocationCity.run {
            setText(selectedCity)
            clearFocus()
        }
    }

    /**
     * Same sheet setup as the city picker, but the confirmed item goes to
     * presenter.onAddressSelected.
     */
    override fun openAddressSelectionBottomSheet(addressData: List<RetailLocationData>) {
        val ctx = requireContext()
        val dialog = BottomSheetDialog(ctx)
        val composeView = ComposeView(ctx).apply {
            setContent {
                SportsbookTheme {
                    LocationPickerBottomSheetScreen(
                        title = getString(R.string.bank_retail_withdrawal_select_address_title),
                        locationsList = addressData,
                        onCancelClickListener = { dialog.dismiss() },
                        onConfirmClickListener = { selected ->
                            selected?.let { presenter.onAddressSelected(it) }
                            dialog.dismiss()
                        }
                    )
                }
            }
        }
        dialog.setContentView(composeView)
        dialog.setCancelable(true)
        // Transparent sheet background, opened fully expanded and not draggable.
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            sheet.setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(sheet).apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isHideable = false
                isDraggable = false
            }
        }
        dialog.show()
    }

    override fun updateSelectedAddress(
        selectedAddress: String,
        selectedAddressUuid: String?,
        maxWithdrawalLimit: String?
    ) {
        binding.inLocationAddress.run {
            setText(selectedAddress)
            clearFocus()
        }

        // Example: a minimum of 10.0 and a max limit of "500" fill the limit text with the
        // formatted minimum and "500".
        val minWithdrawalHelperText = getString(
            R.string.bank_retail_withdrawal_location_withdrawal_limit,
            providerMinAmount.numberFormatterDecimalCommaSeparator(),
            maxWithdrawalLimit
        )

        binding.tilRetailAmount.run {
            // The limit text is shown only when a max limit is given; otherwise the helper is set
            // to an empty string.
            helperText = if (maxWithdrawalLimit.isNullOrEmpty()) "" else minWithdrawalHelperText
        }

        // Stored here so a later correct security answer can send the request to this shop.
        pendingShopUuid = selectedAddressUuid
        // An address is now filled in, so the button may become enabled if an amount is already
        // entered.
        checkShouldEnableSubmitButton()
    }

    override fun showNoCitySelectedError() {
        requireActivity().errorSnackbar(
            getString(R.string.bank_retail_withdrawal_no_city_selected_error),
            Snackbar.LENGTH_SHORT
        )
    }

    /**
     * The address and pendingShopUuid are always cleared, so the button is disabled until a new
     * address is chosen.
     */
    override fun clearLocationSelectionAmountOverLimit(clearAllFields: Boolean, showMessage: Boolean) {
        // Reset the address selection and amount helper text; the city too when clearAllFields is set.
        if (clearAllFields) {
            binding.run {
                inLocationCity.setText("")
                // Disables the address field too, so the user must pick a city before picking an
                // address again.
                enableLocationAddress(enableAddress = false)
            }
        }
        binding.run {
            inLocationAddress.setText("")
            tilRetailAmount.helperText = null
        }
        pendingShopUuid = null
        checkShouldEnableSubmitButton()

        if (showMessage) {
            // The message is optional, so the presenter can clear the fields without showing
            // anything.
            snackbar(getString(R.string.bank_retail_withdrawal_previous_selection_limit_reached))
        }
    }

    /**
     * Sets both the layout and the inner edit text so the field looks and acts disabled.
     */
    private fun enableLocationAddress(enableAddress: Boolean) = binding.run {
        locationAddress.isEnabled = enableAddress
        inLocationAddress.isEnabled = enableAddress
    }

    /** Enables the submit button only when an amount and an address are entered and no pending withdrawal is shown. */
    private fun checkShouldEnableSubmitButton() {
        // Uses view lookups instead of binding, so calls made after the view is gone, such as from
        // an animation end, do nothing.
        view?.run {
            val tilRetailAmount = findViewById<TextInputLayout>(app.android.seven.bank.R.id.tilRetailAmount)
            val clPendingWithdrawalInfoHolder = findViewById<View>(app.android.seven.bank.R.id.clPendingWithdrawalInfoHolder)
            val address = findViewById<TextInputEditText>(app.android.seven.bank.R.id.inLocationAddress)
            val btnRetailWithdrawal = findViewById<Button>(app.android.seven.bank.R.id.btnRetailWithdrawal)
            // Any text counts as an amount here; range checks are left to the field validator.
            val isAmountFilled = (tilRetailAmount?.editText?.text?.length ?: 0) > 0
            val isAddressSelected = !address?.text?.toString()?.trim().isNullOrEmpty()

            // Enable if amount is entered + address selected + no active withdrawal
            btnRetailWithdrawal?.isEnabled = isAmountFilled &&
                isAddressSelected &&
                (clPendingWithdrawalInfoHolder == null || !clPendingWithdrawalInfoHolder.isVisible)
        }
    }

    override fun openRetailLocationsMap(locations: List<RetailLocationGeocodingData>) {
        // An empty list only shows a short snackbar; the map is not opened.
        if (locations.isEmpty()) {
            snackbar(
                getString(R.string.bank_retail_withdrawal_map_no_locations),
                Snackbar.LENGTH_SHORT
            )
            return
        }
        WithdrawalRetailMapActivity.start(requireContext(), locations)
    }

    override fun exit() {
        requireActivity().finish()
    }

    companion object {
        /**
         * Keys written here must match those read in onViewCreated; the min amount is stored as a
         * Double for getDouble.
         */
        fun newInstance(
            name: String,
            title: String,
            minAmount: Double,
            isUserVerified: Boolean,
        ) = WithdrawalRetailFragmentNewDesign().withArguments(
            "provider_name" to name,
            "provider_title" to title,
            "provider_min_amount" to minAmount,
            "is_user_verified" to isUserVerified,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to the fragment's destruction, not the view's, so the balance socket stays open
        // while the view is recreated.
        presenter.disconnectBalanceSocket()
    }
}
