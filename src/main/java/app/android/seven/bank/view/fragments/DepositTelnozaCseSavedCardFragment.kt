/*
 * Takes an amount and a CVC2 for a deposit with a card that was saved earlier; the card and the
 * provider name come from the arguments. After the presenter is attached, setAmountField fills in
 * the currency hint, the default amount and the limits. Next validates the amount and then the
 * CVC2 by firing editor actions, shows the loader and sends doDeposit with the card token.
 * open3dWeb starts the gateway activity through a launcher registered at construction. An OK
 * result asks the presenter for the transaction status, and a cancel hides the loader. Error
 * callbacks show a snackbar and send the user back to the card list.
 */
package app.android.seven.bank.view.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentTelnozaCseCardBinding
import app.android.seven.bank.presenter.DepositTelnozaCseSavedCardPresenter
import app.android.seven.bank.response.TelnozaCseCardItem
import app.android.seven.bank.utils.getCardImage
import app.android.seven.bank.utils.getTelnozaCseErrorStringId
import app.android.seven.bank.view.DepositTelnozaCseSavedCardView
import app.android.seven.bank.view.activity.DepositTelnozaCseGatewayActivity
import app.android.seven.base.R as BaseR
import app.android.seven.base.util.Internals.getParcelableMy
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.errorSnackbarSimple
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.remove
import app.android.seven.base.util.hideKeyboard
import app.android.seven.base.util.successSnackbarSimple
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import app.android.seven.promotions.view.activity.ArticleDetailsActivity
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DepositTelnozaCseSavedCardFragment :
    Hilt_DepositTelnozaCseSavedCardFragment<DepositTelnozaCseSavedCardView, DepositTelnozaCseSavedCardPresenter>(R.layout.fragment_telnoza_cse_card),
    DepositTelnozaCseSavedCardView {

    private val binding by viewBinding(FragmentTelnozaCseCardBinding::bind)

    private lateinit var cardItem: TelnozaCseCardItem
    private lateinit var providerName: String

    /**
     * Activity result launchers have to be registered before the fragment is created, which is why
     * this is a property initializer and not code in onViewCreated.
     */
    private val resultListener: ActivityResultLauncher<Intent> = activityResultLauncher()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        providerName = arguments?.getString("provider_name", "").orEmpty()
        // The !! throws if the arguments or the card are missing; newInstance always puts the card
        // under this key.
        cardItem = arguments?.getParcelableMy<TelnozaCseCardItem>("saved_card_item")!!
        presenter.attachView(this)
        presenter.setupAmountField(providerName)
        setCardView()
        setUpUI()
    }

    private fun setCardView() {
        with(binding.cardHeader) {
            deleteCardIcon.remove()
            cardImg.setImageDrawable(getCardImage(cardItem.brand, resources))
            // The card_ending resource is used as a format pattern that receives the last four
            // digits; expiry_on gets the expiry date the same way below.
            cardLastNumber.setText(root.context.resources.getString(BaseR.string.card_ending).format(cardItem.lastFourDigits))
            expiryDate.setText(root.context.resources.getString(BaseR.string.expiry_on).format(cardItem.expiryDate))
        }
    }

    override fun setAmountField(
        currency: String,
        minAmount: Double,
        maxAmount: Double,
        defAmount: String,
    ) {
        binding.tilAmount.apply {
            // For example, if general_amount reads "Amount" and the currency is "EUR", the hint
            // becomes "Amount (EUR)".
            hint = StringBuilder(getString(BaseR.string.general_amount)).append(" (").append(currency).append(")").toString()
            editText?.setText(defAmount)
            // checkAmountAndCvc reads this layout's isErrorEnabled after firing an editor action,
            // so any amount error has to show up through that flag to block a deposit.
            enableAmountValidator(minAmount, maxAmount)
            enableCurrencyInputFilter()
        }
    }

    private fun setUpUI() {
        binding.bBack.setOnClickListener { presenter.goToCardList() }
        // The terms switch starts checked, so Next starts enabled; the listener below disables
        // Next whenever the switch is unchecked.
        binding.sPayTerms.isChecked = true
        binding.bNext.isEnabled = true
        binding.bNext.setOnClickListener {
            checkAmountAndCvc()
        }

        // Returning true consumes the IME action, which keeps focus in an invalid CVC2 field.
        // Returning false lets the default handling move focus on or close the keyboard. Any other
        // action ID is passed through untouched.
        binding.tietCardCvc2.setOnEditorActionListener { v, actionId, _ ->
            if (actionId in arrayOf(EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_UNSPECIFIED)) {
                if (presenter.checkCvc2(v.text.toString())) {
                    removeErrorFromTextInput(binding.tilCardCvc2)
                    return@setOnEditorActionListener false
                }
                // Setting a non-null error on a TextInputLayout also enables error display, and
                // checkAmountAndCvc relies on that isErrorEnabled flag.
                binding.tilCardCvc2.error = requireContext().resources.getString(BaseR.string.invalid_cvc2)
                return@setOnEditorActionListener true
            }
            false
        }

        binding.sPayTerms.setOnCheckedChangeListener { switchView, isChecked ->
            switchView.rootView?.let { requireContext().hideKeyboard(it) }
            binding.bNext.isEnabled = isChecked
        }
        binding.tvPayTerms.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvPayTerms.setOnClickListener { openTermsConditions() }
    }

    private fun checkAmountAndCvc() {
        binding.tilAmount.apply {
            // Firing the editor action runs the field's validation even when the user never
            // pressed a keyboard key.
            editText?.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED)
            if (isErrorEnabled) {
                editText?.apply {
                    requestFocus()
                    isSelected = true
                    selectAll()
                    // This return leaves checkAmountAndCvc itself, not just the apply block, so
                    // the CVC2 is never checked and no deposit is sent while the amount is in
                    // error.
                    return
                }
            }
        }

        binding.tilCardCvc2.apply {
            // This runs the CVC2 listener above, which either sets or clears the error on
            // tilCardCvc2 before the flag is read.
            editText?.onEditorAction(EditorInfo.IME_ACTION_UNSPECIFIED)
            if (isErrorEnabled) {
                editText?.apply {
                    requestFocus()
                    isSelected = true
                    selectAll()
                    return
                }
            }
        }
        // The loader stays visible while the request runs; this class hides it only when the
        // gateway activity returns canceled.
        showHideLoader(true)
        presenter.doDeposit(
            providerName,
            binding.tietAmount.text.toString().formatDecimalSeparator(),
            binding.tietCardCvc2.text.toString(),
            cardItem.token,
        )
    }

    private fun removeErrorFromTextInput(t: TextInputLayout) {
        t.error = null
        // Setting error to null leaves errorEnabled true, so the flag is cleared too; without this
        // a corrected CVC2 would still block checkAmountAndCvc.
        t.isErrorEnabled = false
    }

    override fun showHideLoader(showIt: Boolean) {
        binding.flLoaderHolder.visibility = if (showIt) View.VISIBLE else View.GONE
    }

    override fun showTransactionSuccessMessage(amountWithCurrency: String) {
        val message = getString(BaseR.string.money_deposit_success_message).format(amountWithCurrency)
        successSnackbarSimple(message)
    }

    override fun showTransactionErrorMessage(amountWithCurrency: String) {
        val message = getString(BaseR.string.money_deposit_error_message).format(amountWithCurrency)
        errorSnackbarSimple(message)
        // A failed deposit returns to the card list instead of leaving the user on this step.
        presenter.goToCardList()
    }

    override fun showTransactionErrorCodeMsg(errorCode: String) {
        snackError(getString(getTelnozaCseErrorStringId(errorCode)))
        presenter.goToCardList()
    }

    override fun open3dWeb(
        sessionToken: String,
        encryptedData: String,
        baseUrl: String,
    ) {
        Intent(requireContext(), DepositTelnozaCseGatewayActivity::class.java).apply {
            putExtra("session_token", sessionToken)
            putExtra("encrypted_data", encryptedData)
            putExtra("base_url", baseUrl)
            resultListener.launch(this)
        }
    }

    private fun activityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // On RESULT_OK the loader stays up while the presenter checks the transaction status.
            // On RESULT_CANCELED only the loader is hidden, so the user can try again.
            when (it.resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    presenter.checkTransactionStatus()
                }
                AppCompatActivity.RESULT_CANCELED -> {
                    showHideLoader(false)
                }
                else -> Unit // other result codes are ignored
            }
        }
    }

    private fun openTermsConditions() {
        // The terms article is identified by this id and content type, bundled together under the
        // "articleInfo" extra.
        val options = Bundle().apply {
            putString("id", "company_terms")
            putString("contentType", "player_offers")
        }
        startActivity(
            Intent(requireActivity(), ArticleDetailsActivity::class.java).apply {
                putExtra("articleInfo", options)
            },
        )
    }

    companion object {
        /**
         * Both the provider name and the card have to be given here, because onViewCreated reads
         * both keys and fails without the card.
         */
        fun newInstance(
            name: String,
            cardData: TelnozaCseCardItem,
        ) =
            DepositTelnozaCseSavedCardFragment().withArguments(
                "provider_name" to name,
                "saved_card_item" to cardData,
            )
    }
}
