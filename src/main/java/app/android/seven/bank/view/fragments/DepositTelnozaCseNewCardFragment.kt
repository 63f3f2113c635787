/*
 * Runs a two-step card deposit: step one takes an amount, step two shows card number, expiry and
 * CVC2 fields, and the Next and Back buttons act differently depending on which step is active.
 * Whether the amount field is enabled is the only record of the current step, set by
 * showHideStepTwo and read by both button handlers. In step one, Next validates the amount and
 * asks the presenter for a session token; in step two it validates the card fields in order and
 * calls presenter.doDeposit. The presenter answers through the view methods (setAmountField,
 * showHideStepTwo, setCardBrand, open3dWeb, loader and message methods). open3dWeb starts a
 * gateway activity whose result comes back through a launcher registered at construction:
 * RESULT_OK leads to presenter.checkTransactionStatus and RESULT_CANCELED to
 * presenter.refreshSessionData.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import app.android.seven.bank.R
import app.android.seven.base.R as BaseR
import app.android.seven.bank.databinding.FragmentTelnozaCesNewCardBinding
import app.android.seven.bank.presenter.DepositTelnozaCseNewCardPresenter
import app.android.seven.bank.utils.getCardImage
import app.android.seven.bank.utils.getTelnozaCseErrorStringId
import app.android.seven.bank.view.DepositTelnozaCseNewCardView
import app.android.seven.bank.view.activity.DepositTelnozaCseGatewayActivity
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.errorSnackbarSimple
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.successSnackbarSimple
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import com.google.android.material.textfield.TextInputLayout
import com.telnoza.msu.cse.CardBrand
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositTelnozaCseNewCardFragment : Hilt_DepositTelnozaCseNewCardFragment<
        DepositTelnozaCseNewCardView, DepositTelnozaCseNewCardPresenter>(R.layout.fragment_telnoza_ces_new_card),
    DepositTelnozaCseNewCardView {

    companion object {
        /**
         * Argument key written by newInstance and read back in onViewCreated.
         */
        const val PROVIDER_NAME = "provider_name"
        fun newInstance(name: String): DepositTelnozaCseNewCardFragment =
            DepositTelnozaCseNewCardFragment().withArguments(PROVIDER_NAME to name)
    }

    private val binding by viewBinding(FragmentTelnozaCesNewCardBinding::bind)
    /**
     * Assigned in onViewCreated before setUpUI attaches any listener, so the Next handler always
     * finds it initialised.
     */
    private lateinit var providerName: String
    /**
     * Built as a property initialiser because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; registering later inside open3dWeb would throw.
     */
    private val resultListener: ActivityResultLauncher<Intent> = activityResultLauncher()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in step one with all card inputs cleared; this uses only the binding, so it can
        // run before the presenter is attached.
        showHideStepTwo(false)
        // A missing argument or a null bundle both fall back to an empty provider name.
        providerName = arguments?.getString(PROVIDER_NAME, "") ?: ""
        // The presenter is attached before setupAmountField, the first call that can lead to view
        // callbacks.
        presenter.attachView(this)
        presenter.setupAmountField(providerName)
        setUpUI()
    }

    private fun setUpUI() {
        binding.bBack.setOnClickListener {
            // An enabled amount field means step one, so Back leaves the screen; in step two Back
            // returns to step one, which wipes the card inputs.
            if (binding.tilAmount.isEnabled) {
                presenter.navigateToSavedCardsOrExit()
            } else {
                showHideStepTwo(false)
            }
        }

        binding.bNext.setOnClickListener {
            if (binding.tilAmount.isEnabled) {
                checkIsAmountValid()
            } else {
                checkCardFields()
            }
        }

        // Holds the last formatted value. Writing to the field fires this listener again, and
        // comparing against currentText stops that second pass from reformatting endlessly.
        var currentText = ""
        val specialChars = "[^\\d]".toRegex()
        binding.tietCardNumber.doOnTextChanged { text, _, _, _ ->
            if (text.toString() != currentText) {
                val number = text.toString().replace(specialChars, "")
                // Non-digits are stripped and the rest grouped by four, e.g. typed "4111111"
                // becomes "4111 111". Past 16 digits the previous formatted text is written back,
                // so the extra digit is dropped.
                currentText = if (number.length <= 16) {
                    number.chunked(4).joinToString(separator = " ")
                } else {
                    currentText
                }
                binding.tietCardNumber.text?.replace(
                    0,
                    text.toString().length,
                    currentText,
                    0,
                    currentText.length
                )
                // Seven characters in the grouped form means six digits plus one space, e.g. "4111
                // 11"; the spaced string is what checkCardBrand receives.
                if (text?.length == 7) {
                    presenter.checkCardBrand(text.toString())
                }
            }
        }

        // Returning true consumes the action and keeps focus on an invalid field; false lets the
        // default IME handling continue. checkCardFields drives this same listener through
        // onEditorAction(IME_NULL).
        binding.tietCardNumber.setOnEditorActionListener { v, actionId, _ ->
            if (arrayOf(
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_NULL
                ).contains(actionId)
            ) {
                // Setting error on a TextInputLayout also turns errorEnabled on, which is the flag
                // checkCardFields reads to block the deposit.
                if (presenter.checkCardNumber(v.text.toString())) {
                    removeErrorFromTextInput(binding.tilCardNumber)
                    false
                } else {
                    val errorMessage =
                        requireContext().resources.getString(BaseR.string.invalid_card_number)
                    binding.tilCardNumber.error = errorMessage
                    true
                }
            } else {
                false
            }
        }

        // Same re-entry guard as currentText, for the expiry field.
        var currentDate = ""
        binding.tietExpiryDate.doOnTextChanged { text, start, before, _ ->
            if (text.toString() != currentDate) {
                // A first digit above 1 cannot begin a month, so "5" becomes "05/"; a first "0" or
                // "1" is left for the second digit.
                if (text?.length == 1 && start == 0) {
                    // typing first number
                    if (text.toString().toInt() > 1) {
                        currentDate = "0$text/"
                        binding.tietExpiryDate.text?.replace(
                            0,
                            text.toString().length,
                            currentDate,
                            0,
                            currentDate.length
                        )
                    }
                } else if (text?.length == 2 && start == 1) {
                    // typing second number
                    currentDate = "$text/"
                    // Second digit typed, e.g. "12" becomes "12/".
                    binding.tietExpiryDate.text?.replace(
                        0,
                        text.toString().length,
                        currentDate,
                        0,
                        currentDate.length
                    )
                } else if (text?.length == 2 && before == 1) {
                    // remove second number
                    currentDate = text.subSequence(0, 1).toString()
                    // Deleting the slash from "12/" leaves "12", which is cut to "1", so one
                    // backspace removes both the slash and the month's second digit.
                    binding.tietExpiryDate.text?.replace(
                        0,
                        text.toString().length,
                        currentDate,
                        0,
                        currentDate.length
                    )
                }
            }
        }

        binding.tietExpiryDate.setOnEditorActionListener { v, actionId, _ ->
            if (arrayOf(
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_NULL
                ).contains(actionId)
            ) {
                // Same consume-on-error pattern as the card number, using the presenter's expiry
                // check.
                if (presenter.checkExpiryData(v.text.toString())) {
                    removeErrorFromTextInput(binding.tilExpiryDate)
                    false
                } else {
                    val errorMessage =
                        requireContext().resources.getString(BaseR.string.invalid_expiry_date)
                    binding.tilExpiryDate.error = errorMessage
                    true
                }
            } else {
                false
            }
        }

        binding.tietCardCvc2.setOnEditorActionListener { v, actionId, _ ->
            if (arrayOf(
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_NULL
                ).contains(actionId)
            ) {
                // Same consume-on-error pattern again, for CVC2.
                if (presenter.checkCvc2(v.text.toString())) {
                    removeErrorFromTextInput(binding.tilCardCvc2)
                    false
                } else {
                    val errorMessage =
                        requireContext().resources.getString(BaseR.string.invalid_cvc2)
                    binding.tilCardCvc2.error = errorMessage
                    true
                }
            } else {
                false
            }
        }

        // The terms switch gates the Next button; step one resets it to checked, so Next starts
        // enabled.
        binding.sPayTerms.setOnCheckedChangeListener { it, checked ->
            it.rootView?.hideKeyboard()
            binding.bNext.isEnabled = checked
        }

        // Assignment replaces all existing paint flags with underline alone.
        binding.tvPayTerms.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvPayTerms.setOnClickListener {
            openTermsConditions()
        }
    }

    /**
     * Presenter callback: the hint is the amount label followed by the currency in parentheses,
     * the default amount is filled in, then min/max validation and the currency input filter are
     * attached.
     */
    override fun setAmountField(currency: String, minAmount: Double, maxAmount: Double, defAmount: String) {
        val tilAmount = binding.tilAmount
        tilAmount.hint = getString(BaseR.string.general_amount) + " ($currency)"
        tilAmount.editText?.setText(defAmount)
        tilAmount.enableAmountValidator(minAmount, maxAmount)
        tilAmount.enableCurrencyInputFilter()
    }


    /**
     * true locks the amount and shows the card section with Next labelled as deposit; false
     * unlocks the amount and resets switches, card texts, their errors and the brand icon.
     */
    override fun showHideStepTwo(showIt: Boolean) {
        binding.apply {
            stepTwoHolder.isVisible = showIt
            tilAmount.isEnabled = !showIt
            if (showIt) {
                bNext.setText(BaseR.string.general_deposit)
                bNext.isEnabled = true
            } else {
                bNext.setText(BaseR.string.general_next)
                sRememberCard.isChecked = false
                sPayTerms.isChecked = true
                tietCardNumber.setText("")
                removeErrorFromTextInput(binding.tilCardNumber)
                tietExpiryDate.setText("")
                removeErrorFromTextInput(binding.tilExpiryDate)
                tietCardCvc2.setText("")
                removeErrorFromTextInput(binding.tilCardCvc2)
                tietCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                bNext.isEnabled = true
            }
        }
    }

    /**
     * Runs editor-action handling on the amount field so validation attached to it refreshes the
     * error flag before isErrorEnabled is read.
     */
    private fun checkIsAmountValid() {
        binding.apply {
            val tilAmount = tilAmount

            tilAmount.editText?.onEditorAction(EditorInfo.IME_NULL)
            if (tilAmount.isErrorEnabled) {
                tilAmount.editText?.apply {
                    requestFocus()
                    isSelected = true
                    selectAll()
                    // Non-local return out of checkIsAmountValid, so no token request is made
                    // while the amount shows an error. If editText is null the block is skipped
                    // and the request still goes out.
                    return
                }
            }
            // The amount text is passed through formatDecimalSeparator before it reaches the
            // presenter.
            presenter.getSessionToken(binding.tilAmount.editText?.text.toString().formatDecimalSeparator())
        }

    }

    /**
     * Checks number, expiry, then CVC2; the first field with an error gets focus with its text
     * selected and the method returns without depositing.
     */
    private fun checkCardFields() {
        binding.apply {
            val tilCardNumber = binding.tilCardNumber
            tilCardNumber.editText?.onEditorAction(EditorInfo.IME_NULL)

            if (tilCardNumber.isErrorEnabled) {
                tilCardNumber.editText?.apply {
                    requestFocus()
                    isSelected = true
                    selectAll()
                    return
                }
            }

            val tilExpiryDate = binding.tilExpiryDate
            tilExpiryDate.editText?.onEditorAction(EditorInfo.IME_NULL)
            if (tilExpiryDate.isErrorEnabled) {
                tilExpiryDate.editText?.apply {
                    requestFocus()
                    isSelected = true
                    selectAll()
                    return
                }
            }

            val tilCardCvc2 = binding.tilCardCvc2
            tilCardCvc2.editText?.onEditorAction(EditorInfo.IME_NULL)
            if (tilCardCvc2.isErrorEnabled) {
                tilCardCvc2.editText?.apply {
                    requestFocus()
                    isSelected = true
                    selectAll()
                    return
                }
            }

            // The loader is shown here and is hidden only when something calls
            // showHideLoader(false).
            showHideLoader(true)
            presenter.doDeposit(
                providerName,
                tietCardNumber.text.toString(),
                tietExpiryDate.text.toString(),
                tietCardCvc2.text.toString(),
                sRememberCard.isChecked
            )
        }
    }

    /**
     * The brand's image is drawn at the end of the card number field; showHideStepTwo(false)
     * removes it again.
     */
    override fun setCardBrand(cardBrand: CardBrand) {
        val mCardBrand = cardBrand.getBrand()
        val cardImage = getCardImage(mCardBrand, resources)
        binding.tietCardNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, cardImage, null)
    }

    /**
     * Clears both the message and errorEnabled, since the validation checks test isErrorEnabled
     * rather than the error text.
     */
    private fun removeErrorFromTextInput(t: TextInputLayout) {
        t.error = null
        t.isErrorEnabled = false
    }

    override fun showTransactionErrorMessage(amountWithCurrency: String) {
        // The resource is a format string that takes the amount with currency; after the snackbar
        // the screen navigates away.
        val errorText = getString(BaseR.string.money_deposit_error_message).format(amountWithCurrency)
        errorSnackbarSimple(errorText)
        presenter.navigateToSavedCardsOrExit()
    }

    /**
     * An unknown code maps through getTelnozaCseErrorStringId; after the message, the screen always
     * leaves for saved cards or exits, as on the other result paths.
     */
    override fun showTransactionErrorCodeMsg(errorCode: String) {
        val errorMsgId = getTelnozaCseErrorStringId(errorCode)
        val errorText = getString(errorMsgId)
        snackError(errorText)
        presenter.navigateToSavedCardsOrExit()
    }


    override fun showTransactionSuccessMessage(amountWithCurrency: String) {
        // Success follows the same navigate-away path.
        val succText = getString(BaseR.string.money_deposit_success_message).format(amountWithCurrency)
        successSnackbarSimple(succText)
        presenter.navigateToSavedCardsOrExit()
        // RESULT_OK is set on the host activity right after navigation is requested.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    override fun showHideLoader(showIt: Boolean) {
        binding.flLoaderHolder.isVisible = showIt
    }

    /**
     * The gateway activity receives the session token, encrypted data and base URL under these
     * extra keys.
     */
    override fun open3dWeb(sessionToken: String, encryptedData: String, baseUrl: String) {
        val intent = Intent(requireContext(), DepositTelnozaCseGatewayActivity::class.java).apply {
            putExtra("session_token", sessionToken)
            putExtra("encrypted_data", encryptedData)
            putExtra("base_url", baseUrl)
        }
        resultListener.launch(intent)
    }

    private fun activityResultLauncher(): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result codes other than OK and CANCELED are ignored.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    presenter.checkTransactionStatus()
                }
                Activity.RESULT_CANCELED -> {
                    presenter.refreshSessionData()
                }
            }
        }

    /**
     * Opens the terms as an article, passing id and content type inside a bundle under
     * "articleInfo".
     */
    private fun openTermsConditions() {
        val params = Bundle().apply {
            putString("id", "company_terms")
            putString("contentType", "player_offers")
        }
        startActivity(
            Intent(requireActivity(), ArticleDetailsActivity::class.java)
                .putExtra("articleInfo", params)
        )
    }

}
