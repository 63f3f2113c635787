/*
 * Runs the retail (shop) withdrawal screen, where the presenter fills in the amount limits,
 * balance, shop list and any pending withdrawal through the view callbacks. onViewCreated reads
 * the arguments, wires the widgets and the security-answer observer, attaches itself to the
 * presenter and then asks it for data. When the presenter calls requestSecurityQuestion, the
 * amount and shop uuid are parked in the pending fields and the host activity starts its security
 * check. A CorrectAnswer from the activity-scoped view model resubmits the parked values and then
 * clears them. While a withdrawal is pending, the form shows a read-only summary with code, QR
 * image and a cancel button.
 */
package app.android.seven.bank.view.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.android.seven.bank.R
import app.android.seven.base.R as BaseR
import app.android.seven.bank.databinding.FragmentRetailWithdrawalBinding
import app.android.seven.bank.mapper.BetshopSpinnerItem
import app.android.seven.bank.presenter.WithdrawalRetailPresenter
import app.android.seven.bank.view.WithdrawalRetailView
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.bank.view.adapter.BetshopsSpinnerAdapter
import app.android.seven.bank.viewModel.SecurityAnswerState
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.data.Destination
import app.android.seven.base.util.dialog.SearchDialog
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.errorSnackbar
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.remove
import app.android.seven.base.util.show
import app.android.seven.base.util.showDialogFragment
import app.android.seven.base.util.snackbar
import app.android.seven.base.util.successSnackbarSimple
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.qrcode_gen.manager.QRManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WithdrawalRetailFragment :
    Hilt_WithdrawalRetailFragment<WithdrawalRetailView, WithdrawalRetailPresenter>(R.layout.fragment_retail_withdrawal),
    WithdrawalRetailView {

    /**
     * Injected by Hilt and used only in setWithdrawalQRCode to turn the withdrawal code into an
     * image.
     */
    @Inject
    lateinit var qrManager: QRManager

    /**
     * Created only in setSpinnerAdapter. The withdraw button and the spinner touch handler check
     * isInitialized first. updateSpinnerData does not check, so it assumes this adapter already
     * exists.
     */
    private lateinit var shopsAdapter: BetshopsSpinnerAdapter
    private val binding by viewBinding(FragmentRetailWithdrawalBinding::bind)

    /**
     * Scoped to the host activity, so the security answer the activity posts there reaches this
     * fragment.
     */
    private val userVerificationViewModel: UserVerificationViewModel by activityViewModels()

    private lateinit var providerName: String
    private lateinit var providerTitle: String
    /**
     * onViewCreated overwrites this from the arguments, and it ends up false when the argument is
     * missing.
     */
    private var isUserVerified: Boolean = true

    /**
     * Holds the request between requestSecurityQuestion and a correct answer. Together with
     * pendingShopUuid it is null whenever no request is waiting.
     */
    private var pendingAmount: String? = null
    private var pendingShopUuid: String? = null

    companion object {
        /**
         * The keys must match the ones read back in onViewCreated.
         */
        fun newInstance(name: String, title: String, isUserVerified: Boolean) =
            WithdrawalRetailFragment().withArguments(
                "provider_name" to name,
                "provider_title" to title,
                "is_user_verified" to isUserVerified
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when there are no arguments, so the lateinit fields are
        // set before setupWidgets formats providerTitle.
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""
        isUserVerified = arguments?.getBoolean("is_user_verified") == true

        // Listeners and the observer are in place before the presenter is attached and asked for
        // data.
        setupWidgets()
        setupSecurityAnswerObserver()
        presenter.attachView(this)
        presenter.getDataAndUpdateUi(providerName)
    }

    private fun setupSecurityAnswerObserver() {
        // LiveData hands the last value to a new observer, so a stale CorrectAnswer can arrive
        // again. With the pending fields already null, nothing is sent in that case.
        userVerificationViewModel.securityQuestionResult.observe(viewLifecycleOwner) { result ->
            if (result is SecurityAnswerState.CorrectAnswer) {
                val amount = pendingAmount
                val shopUuid = pendingShopUuid
                if (amount != null && shopUuid != null) {
                    presenter.sendWithdrawalRequest(amount, shopUuid)
                }
                // Cleared even when one value was missing, so a later answer cannot reuse an old
                // request.
                clearPendingWithdrawalData()
            }
        }
    }

    private fun clearPendingWithdrawalData() {
        pendingAmount = null
        pendingShopUuid = null
    }

    /**
     * The as? cast makes this do nothing when the host is not a WithdrawalActivity, and the
     * pending values then stay set.
     */
    private fun checkSecurityQuestionIfEnabled(providerName: String) {
        (requireActivity() as? WithdrawalActivity)?.checkSecurityQuestion(providerName)
    }

    private fun setupWidgets() = with(binding) {
        btnRetailWithdrawal.onFormButtonClick {
            if (!::shopsAdapter.isInitialized) return@onFormButtonClick
            // Null when the layout has no edit text. Otherwise the text goes through
            // formatDecimalSeparator before it is sent.
            val amount = tilRetailAmount.editText?.text?.toString()?.formatDecimalSeparator()
            // An empty or null shop list gives a null uuid, so the button click sends nothing.
            val shopUuid = if (!shopsAdapter.getListOfItems().isNullOrEmpty()) {
                shopsAdapter.getItem(spinnerRetailShops.selectedItemPosition)?.uuid
            } else null
            if (amount != null && shopUuid != null) {
                presenter.sendWithdrawalRequest(amount, shopUuid)
            }
        }

        // Returning true consumes every touch, so the spinner's own dropdown never opens. When the
        // finger lifts, the search dialog opens instead, but only once the adapter exists.
        spinnerRetailShops.setOnTouchListener { _, event ->
            tilRetailAmount.clearFocus()
            if (event.action == MotionEvent.ACTION_UP && ::shopsAdapter.isInitialized) {
                openShopDialog()
            }
            return@setOnTouchListener true
        }

        // The same text is restored in hidePendingWithdrawalInfo after a pending withdrawal goes
        // away.
        tvRetailInfoMsg.text = String.format(
            getString(BaseR.string.bank_withdrawal_info),
            providerTitle
        )

        // The cancel button shows its loader at once. The presenter later answers with
        // hideCancelPendingLoading or showCancelPendingErrorMessageWithRetry.
        btnCancelWithdrawal.setOnClickListener {
            showCancelPendingLoading()
            presenter.cancelPendingWithdrawal()
        }

        iUnverifiedPlayerInfo.llUnverifiedPlayerHolder.isVisible = false
        iUnverifiedPlayerInfo.btnVerifyUser.setOnClickListener {
            // startActivity throws ActivityNotFoundException when no installed activity handles
            // this action, and that lands in the catch below.
            try {
                val intent = Intent("app.android.seven.USER_IDENTITY_VERIFICATION")
                startActivity(intent)
            } catch (ex: Exception) {
                // Fallback when the implicit intent cannot be handled: route via WithdrawalActivity
                val parent = requireActivity()
                if (parent is WithdrawalActivity) {
                    parent.setDestination(
                        Destination.VerifyIdentity)
                    parent.finishUserActivity()
                }
                // Runs for any host activity. A WithdrawalActivity host first gets the
                // VerifyIdentity destination set.
                parent.finish()
            }
        }
    }

    private fun openShopDialog() {
        val title = resources.getString(BaseR.string.bank_select_betshop)
        val propertyList: List<String> = shopsAdapter.getListOfItems().map {
            it.title
        }
        // The current spinner title is passed in as the preselected entry, and the last argument
        // is true only when there is more than one shop.
        val searchDialog = SearchDialog.newInstance(
            title,
            (binding.spinnerRetailShops.selectedItem as BetshopSpinnerItem).title,
            0,
            propertyList.toTypedArray(),
            this,
            shopsAdapter.getListOfItems().size > 1
        )

        searchDialog.mListener = (object : SearchDialog.Companion.SearchDialogCallBack {
            override fun onFilterItemSelected(selected: String) {
                // Matches by title, so with duplicate titles the first one wins. An unknown title
                // leaves the selection unchanged.
                val shopIndex = shopsAdapter.getListOfItems().indexOfFirst { it.title == selected }
                if (shopIndex != -1) {
                    binding.spinnerRetailShops.setSelection(shopIndex)
                }
            }
        })
        searchDialog.showDialogFragment(parentFragmentManager)
    }

    override fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String
    ) = with(binding) {
        tilRetailAmount.hint = "${getString(BaseR.string.general_amount)} ($currency)"
        // The default amount is set before the watcher is added, so only later edits reach
        // presenter.onAmountChange, which receives the raw, unformatted text.
        tilRetailAmount.editText?.apply {
            setText(defAmount)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        val amount = s.toString()
                        presenter.onAmountChange(amount = amount)
                    }

                }
            })
        }
        // The validator gets the same limits the presenter passed in.
        tilRetailAmount.enableAmountValidator(minAmount = minAmount, maxAmount = maxAmount)
        tilRetailAmount.enableCurrencyInputFilter()
    }

    override fun setUserBalance(balance: Double, currency: String) = with(binding) {
        tvBalanceLabel.text = "${getString(BaseR.string.general_balance)} ($currency)"
        tvBalanceValue.text = balance.numberFormatterDecimalCommaSeparator()
    }

    override fun showAmountOverAllLimitsError(showError: Boolean) {
        // Toggled by the presenter when the amount exceeds every shop's limits.
        binding.tvSpinnerInfoMsg.isVisible = showError
    }

    override fun setSpinnerAdapter(betshops: List<BetshopSpinnerItem>) {
        shopsAdapter = BetshopsSpinnerAdapter(requireContext(), R.layout.item_types_spinner, betshops)
        binding.spinnerRetailShops.adapter = shopsAdapter
    }

    override fun updateSpinnerData(betshops: List<BetshopSpinnerItem>) {
        // Disabled only for a single placeholder item with an empty title and uuid. For example,
        // [("", "")] disables the spinner, while [("A", "u1")] or an empty list leaves it enabled.
        binding.spinnerRetailShops.isEnabled = (betshops.size == 1 && betshops.first().let {
            it.title.isEmpty() && it.uuid.isEmpty()
        }).not()
        // Fails with an uninitialised-property error if setSpinnerAdapter has not run first.
        shopsAdapter.run {
            clear()
            addAll(betshops)
        }

    }

    /**
     * Swaps the form and its button bar against the full-screen loader.
     */
    override fun showLoading(loading: Boolean) = with(binding) {
        llRetailHolder.isVisible = !loading
        clRetailBtnHolder.isVisible = !loading
        flRetailLoaderHolder.isVisible = loading
    }

    override fun showBtnPbLoader(loading: Boolean) {
        with(binding) {
            btnRetailWithdrawal.apply {
                // The text is emptied so the progress bar can show on the button. The label is
                // restored when loading ends.
                if (loading) {
                    text = ""
                    isEnabled = false
                } else {
                    text = getString(BaseR.string.general_withdrawal)
                    isEnabled = true
                }
            }
            pbBtnRetail.isVisible = loading
        }
    }

    override fun showWithdrawalSuccessMessageWithQRIInfo() {
        val message = getString(BaseR.string.withrawal_succes_message_with_qr_info)
        successSnackbarSimple(message, Snackbar.LENGTH_LONG)
    }

    override fun showWithdrawalSuccessMessage() {
        val message = getString(BaseR.string.withrawal_succes_message)
        successSnackbarSimple(message, Snackbar.LENGTH_LONG)
    }

    override fun showErrorMsg(msg: String) {
        snackbar(msg)
    }

    /**
     * The placeholders are replaced literally, and the snackbar stays until the user dismisses it.
     */
    override fun showAmlLimitError(requestedAmount: String, totalAmountAllowed: String, currentAmountAllowed: String, days: String) {
        //Error message locations Retail
        val message = getString(BaseR.string.withdrawal_retail_location_aml_limit_error)
            .replace("{requestedAmount}", requestedAmount)
            .replace("{totalAmountAllowed}", totalAmountAllowed)
            .replace("{currentAmountAllowed}", currentAmountAllowed)
            .replace("{days}", days)
        requireActivity().errorSnackbar(message, Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * Passes the code to qrManager with a leading space and shows the resulting bitmap.
     */
    override fun setWithdrawalQRCode(qrCode: String): Unit = with(binding.ivRetailWithdrawalQR) {
        setImageBitmap(qrManager.generateQR13fromString(" $qrCode"))
        show()
    }

    override fun setWithdrawalCode(withdrawalCode: String) = with(binding.tilCode) {
        disabledEditText(withdrawalCode)
    }

    /**
     * Makes the field display-only: it sets the text and turns off enabled, selection and focus.
     */
    private fun TextInputLayout.disabledEditText(info: String) {
        editText?.apply {
            setText(info)
            isEnabled = false
            isEnabled = false
            isSelected = false
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    override fun setWithdrawalAmount(formattedAmount: String) = with(binding.tilAmount) {
        disabledEditText(formattedAmount)
    }

    override fun setWithdrawalBetshop(betshopName: String) = with(binding.tilBetshop) {
        disabledEditText(betshopName)
    }

    override fun setWithdrawalValidFrom(dateFrom: String) = with(binding.tilValidFrom) {
        disabledEditText(dateFrom)
    }

    override fun setWithdrawalValidUntil(dateTo: String) = with(binding.tilValidTo) {
        disabledEditText(dateTo)
    }

    /**
     * Fades in from 0 to 1 over 500 ms. setListener(null) drops the end listener left by
     * hidePendingWithdrawalInfo, so an earlier fade-out cannot remove the holder after it has been
     * shown again.
     */
    override fun showPendingWithdrawalInfo() = with(binding) {
        clPendingWithdrawalInfoHolder.show()
        clPendingWithdrawalInfoHolder.alpha = 0F

        clPendingWithdrawalInfoHolder.animate()
            .setDuration(500)
            .alpha(1F)
            .setListener(null)

        // The main button stays disabled while a withdrawal is pending.
        btnRetailWithdrawal.apply {
            isEnabled = false
            text = getString(BaseR.string.bank_active_payout_info)
        }

        tvRetailInfoMsg.text = getString(BaseR.string.bank_withdrawal_request_cancel_info)

    }

    override fun hidePendingWithdrawalInfo() = with(binding) {
        // Fades out over 500 ms and then removes the holder. The view check skips removal if the
        // fragment's view is gone by the time the animation ends.
        clPendingWithdrawalInfoHolder.animate()
            .setDuration(500)
            .alpha(0F)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (view != null) {
                        view?.findViewById<ConstraintLayout>(R.id.clPendingWithdrawalInfoHolder)
                            ?.remove()
                    }
                }
            })

        // Re-enables withdrawing and restores the normal info text.
        btnRetailWithdrawal.apply {
            isEnabled = true
            text = getString(BaseR.string.general_withdrawal)
        }

        tvRetailInfoMsg.text =
            String.format(
                getString(BaseR.string.bank_withdrawal_info),
                providerTitle
            )

    }

    /**
     * Reloads the pending state first, then shows an indefinite snackbar whose retry repeats the
     * cancel request.
     */
    override fun showCancelPendingErrorMessageWithRetry() {
        presenter.getPendingRetailWithdrawals()
        snackbar(
            getString(BaseR.string.something_went_wrong_message),
            Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(BaseR.string.general_volley_action_retry)) {
                presenter.cancelPendingWithdrawal()
            }
        }

    }

    /**
     * Hides the label behind the progress bar and blocks repeated cancel taps.
     */
    override fun showCancelPendingLoading(): Unit = with(binding) {
        btnCancelWithdrawal.apply {
            text = ""
            isEnabled = false
        }

        pbCancelWithdrawal.show()
    }

    /**
     * Reverses showCancelPendingLoading.
     */
    override fun hideCancelPendingLoading(): Unit = with(binding) {
        btnCancelWithdrawal.apply {
            text = getString(BaseR.string.bank_cancel_withdrawal)
            isEnabled = true
        }

        pbCancelWithdrawal.remove()

    }

    /**
     * The result comes back asynchronously through the observer set up in
     * setupSecurityAnswerObserver.
     */
    override fun requestSecurityQuestion(amount: String, shopUuid: String) {
        pendingAmount = amount
        pendingShopUuid = shopUuid

        checkSecurityQuestionIfEnabled(providerName)
    }

    /**
     * The balance socket is tied to the fragment's onDestroy, not to destruction of its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.disconnectBalanceSocket()
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    override fun exit() {
        requireActivity().finish()
    }
}
