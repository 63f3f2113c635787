/*
 * Drives a form for withdrawing money by transfer to another player's nickname, plus a list of
 * pending withdrawals that can be cancelled. onViewCreated reads the arguments, wires the widgets,
 * attaches the presenter and then loads data either for a named provider or in a standalone
 * voucher mode that shows its own header. The presenter answers through the view methods, which
 * fill the amount field, header and list and report results. Button enabling runs through
 * checkShouldEnableTransferButton, which the text watchers call and each result callback calls via
 * showBtnPbLoader(false). In voucher mode the fields and button stay locked until
 * setVoucherSuccess.
 */
package app.android.seven.bank.view.fragments

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentPlayerTransferWithdrawalBinding
import app.android.seven.bank.presenter.WithdrawalPlayerTransferPresenter
import app.android.seven.bank.response.PlayerTransferTransaction
import app.android.seven.bank.view.WithdrawalPlayerTransferView
import app.android.seven.bank.view.adapter.PlayerTransferPendingWithdrawalsAdapter
import app.android.seven.bank.view.callback.PendingWithdrawalCallback
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.errorSnackbarSimple
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.numberFormatterDecimalCommaSeparator
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.successSnackbarSimple
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import dagger.hilt.android.AndroidEntryPoint
import app.android.seven.base.R as BaseR

@AndroidEntryPoint
class WithdrawalPlayerTransferFragment :
    Hilt_WithdrawalPlayerTransferFragment<WithdrawalPlayerTransferView, WithdrawalPlayerTransferPresenter>(R.layout.fragment_player_transfer_withdrawal),
    WithdrawalPlayerTransferView, PendingWithdrawalCallback {

    /**
     * Resolved from the fragment's view, so it is used only from onViewCreated onward and from
     * callbacks while the view exists.
     */
    private val binding by viewBinding(FragmentPlayerTransferWithdrawalBinding::bind)
    /**
     * False unless the voucher newInstance sets it, both directly and through the arguments.
     */
    private var isVoucherDependent: Boolean = false
    /**
     * The adapter gets this fragment as its PendingWithdrawalCallback, so cancel taps come back to
     * onWithdrawalCancelClick.
     */
    private val pendingWithdrawalsAdapter = PlayerTransferPendingWithdrawalsAdapter(this)

    /**
     * Rewritten trimmed on every text change and normalized on click; setVoucherSuccess reuses the
     * last cached values.
     */
    private var amount: String? = null
    private var nickname: String? = null
    private lateinit var providerName: String
    private lateinit var providerTitle: String
    /**
     * Set only by setVoucherSuccess and never reset here; it gates the button only when
     * isVoucherDependent is true.
     */
    private var voucherSuccess: Boolean = false
    private var shouldApplyPadding: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key gives an empty string, which selects the standalone branch below.
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""
        shouldApplyPadding = arguments?.getBoolean(KEY_APPLY_PADDING, true) ?: true
        // The default is the field's current value, which the voucher newInstance has already set
        // to true.
        isVoucherDependent = arguments?.getBoolean(KEY_VOUCHER_DEPENDENT, isVoucherDependent) ?: isVoucherDependent

        // Widgets are set up before the presenter is attached and asked for data, so the watchers
        // and field lock already exist when its callbacks fill the fields.
        setupWidgets()
        presenter.attachView(this)

        // A non-empty provider name means the provider newInstance was used; otherwise the
        // standalone path shows its header and a loader.
        if (providerName.isNotEmpty()) {
            presenter.getDataAndUpdateUi(providerName)
        } else {
            setupStandaloneMode()
            presenter.getProviderDataAndSetupUI()
        }

    }

    private fun setupStandaloneMode() = with(binding) {
        // Hides the form until updateFragmentHeader, the only caller of showLoading(false),
        // reveals it.
        showLoading(true)
        if (shouldApplyPadding) {
            val standardPadding =
                resources.getDimensionPixelSize(BaseR.dimen.padding_16)
            nsvPlayerTransferRoot.setPadding(
                standardPadding,
                standardPadding,
                standardPadding,
                standardPadding
            )
        }
        includePlayerTransferHeader.root.isVisible = true
    }

    private fun setupWidgets() = with(binding) {
        setupAutoScroll()

        tilPlayerTransferNickname.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) = checkShouldEnableTransferButton()
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // isVoucherDependent is read from the arguments in onViewCreated, before the widgets are
        // set up, so it is already final here; voucher mode starts with both fields locked
        // until setVoucherSuccess.
        setPlayerTransferFieldsEnabled(!isVoucherDependent)

        btnPlayerTransferWithdrawal.onFormButtonClick {
            amount = tilPlayerTransferAmount.editText?.text?.toString()?.formatDecimalSeparator()
            nickname = tilPlayerTransferNickname.editText?.text?.toString()

            // toString never returns null, so this only skips the request when an edit text is
            // missing.
            if (amount != null && nickname != null) {
                // Disables the button with a spinner until a result callback calls
                // showBtnPbLoader(false).
                showBtnPbLoader(true)
                presenter.sendPlayerTransferRequest(amount!!.toDouble(), nickname!!)
            }
        }

        rvPendingWithdrawals.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pendingWithdrawalsAdapter
            // False because the list's size changes with every update.
            setHasFixedSize(false)
        }
    }

    // In voucher mode, keep the transfer button on screen while the nickname field is focused
    private fun setupAutoScroll() {
        // Only the nickname field gets this listener; the amount field gets its own in
        // setAmountField.
        binding.tilPlayerTransferNickname.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (isVoucherDependent && hasFocus) {
                // Posted so the button's rectangle is read after the current layout pass instead
                // of during the focus change.
                view?.post {
                    val targetRect = Rect()
                    binding.btnPlayerTransferWithdrawal.getGlobalVisibleRect(targetRect)
                    binding.btnPlayerTransferWithdrawal.requestRectangleOnScreen(targetRect, false)
                }
            }
        }
    }

    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) = with (binding) {
        tilPlayerTransferAmount.hint =
            StringBuilder(getString(BaseR.string.general_amount))
                .append(" (").append(currency).append(")")
                .toString()

        // setText fires the watchers, so the button state is rechecked against the default amount.
        tilPlayerTransferAmount.editText?.setText(defAmount)

        tilPlayerTransferAmount.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not()) {
                // A blank field is left as is, so it stays empty and keeps the button disabled.
                if (tilPlayerTransferAmount.editText?.text?.isNullOrBlank() == false) {
                    val formattedNumber = tilPlayerTransferAmount.editText?.text.toString().formatDecimalSeparator().numberFormatterDecimalCommaSeparator()
                    tilPlayerTransferAmount.editText?.setText(formattedNumber)
                }
            }
        }

        tilPlayerTransferAmount.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) = checkShouldEnableTransferButton()
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        tilPlayerTransferAmount.enableAmountValidator(minAmount, maxAmount)
        tilPlayerTransferAmount.enableCurrencyInputFilter()
    }

    private fun checkShouldEnableTransferButton(): Unit = with(binding) {
        // Trimmed before the emptiness check, so a nickname of "  " becomes "" and counts as
        // empty.
        amount = tilPlayerTransferAmount.editText?.text.toString().trim()
        nickname = tilPlayerTransferNickname.editText?.text.toString().trim()

        // Fields are cached before this return, so setVoucherSuccess can decide on the latest
        // input while the button is left untouched here.
        if (isVoucherDependent && !voucherSuccess) return

        // Enabled only when both trimmed fields have text.
        btnPlayerTransferWithdrawal.isEnabled = !amount.isNullOrEmpty() && !nickname.isNullOrEmpty()
    }

    override fun updatePendingWithdrawalsList(items: List<PlayerTransferTransaction>) {
        pendingWithdrawalsAdapter.updateListData(items)
        // Asks for a new layout so the list's height is measured again for the new item count.
        binding.rvPendingWithdrawals.requestLayout()
    }

    override fun updateFragmentHeader(
        title: String,
        currency: String,
        minAmount: Double,
        maxAmount: Double
    ) = with(binding.includePlayerTransferHeader) {
        titleBankPayTextview.text = title
        minBankPayTextview.text =
            String.format(
                getString(BaseR.string.bank_min_amount),
                minAmount.numberFormatterDecimalCommaSeparator()
            )
        maxBankPayTextview.text =
            String.format(
                getString(BaseR.string.bank_max_amount),
                maxAmount.numberFormatterDecimalCommaSeparator()
            )

        ivBankItem.setImageResource(R.drawable.ic_player_transfer)
        ivBankItem.setBackgroundColor(Color.parseColor("#b4322f"))

        tvNewLabel.isVisible = false
        // Header data arriving ends the loading state and shows the form and button.
        showLoading(false)
    }

    override fun setVoucherSuccess() {
        voucherSuccess = true
        // Uses the values cached by the watchers, which kept updating even while the early return
        // blocked the button.
        binding.btnPlayerTransferWithdrawal.isEnabled = !amount.isNullOrEmpty() && !nickname.isNullOrEmpty()
        // Unlocks the fields that setupWidgets locked in voucher mode.
        setPlayerTransferFieldsEnabled(true)
    }

    override fun showLoading(loading: Boolean) {
        // Form and button holder are hidden together while the separate loader frame is shown.
        binding.llPlayerTransferHolder.isGone = loading
        binding.clPlayerTransferBtnHolder.isGone = loading
        binding.flPlayerTransferLoaderHolder.isVisible = loading
    }

    override fun showBtnPbLoader(loading: Boolean) = with(binding) {
        if (loading) {
            // Text is cleared so the progress bar shown below appears alone on the button.
            btnPlayerTransferWithdrawal.text = ""
            btnPlayerTransferWithdrawal.isEnabled = false
        } else {
            btnPlayerTransferWithdrawal.text = getString(BaseR.string.bank_player_transfer_withdrawal_button)
            // Re-evaluated after every result, so it stays disabled while a field is empty or a
            // voucher is still pending.
            btnPlayerTransferWithdrawal.isEnabled = false
            checkShouldEnableTransferButton()
        }

        pbBtnPlayerTransfer.isVisible = loading
    }

    override fun showPlayerTransferSuccessMessage() {
        // Every result callback restores the button first, so it never stays stuck in its loading
        // state.
        showBtnPbLoader(false)
        val successMsg = getString(BaseR.string.bank_player_transfer_withdrawal_success)
        successSnackbarSimple(successMsg)
    }

    override fun showPendingAuthorizationMsg() {
        showBtnPbLoader(false)
        val msg = getString(BaseR.string.bank_player_transfer_withdrawal_waiting_approval)
        successSnackbarSimple(msg)
    }

    override fun showTransferCancelledSuccessMessage() {
        showBtnPbLoader(false)
        val cancelledMessage = getString(BaseR.string.bank_player_transfer_withdrawal_cancel_success)
        successSnackbarSimple(cancelledMessage)
    }

    override fun showErrorMsg(msg: String) {
        showBtnPbLoader(false)
        errorSnackbarSimple(msg)
    }

    /**
     * Item taps do nothing, and cancelling uses only the withdrawal id, not the provider name.
     */
    override fun onPendingWithdrawalClick(providerName: String) = Unit
    override fun onWithdrawalCancelClick(providerName: String, withdrawalId: String) {
        // The presenter reports the result through showTransferCancelledSuccessMessage or
        // showErrorMsg.
        presenter.cancelPendingPlayerTransferWithdrawal(withdrawalId)
    }

    private fun setPlayerTransferFieldsEnabled(enabled: Boolean) = with(binding) {
        // Only the edit texts are toggled, not their layouts.
        tilPlayerTransferAmount.editText?.isEnabled = enabled
        tilPlayerTransferNickname.editText?.isEnabled = enabled
    }

    companion object {
        private const val KEY_APPLY_PADDING = "apply_padding"
        private const val KEY_VOUCHER_DEPENDENT = "voucher_dependent"

        /**
         * Provider mode: the name is non-empty, so onViewCreated loads that provider's data and
         * voucher mode stays off.
         */
        fun newInstance(
            name: String,
            title: String
        ) = WithdrawalPlayerTransferFragment()
            .withArguments("provider_name" to name, "provider_title" to title)

        /**
         * Standalone voucher mode: no provider name is passed, so the fragment loads provider data
         * itself and locks the fields until a voucher succeeds.
         */
        fun newInstance(applyPadding: Boolean) =
            WithdrawalPlayerTransferFragment()
                .withArguments(KEY_APPLY_PADDING to applyPadding, KEY_VOUCHER_DEPENDENT to true)
                .apply {
                    // Also stored in the arguments, so the flag survives the fragment being
                    // recreated; only the arguments bundle is restored.
                    isVoucherDependent = true
                }
    }
}
