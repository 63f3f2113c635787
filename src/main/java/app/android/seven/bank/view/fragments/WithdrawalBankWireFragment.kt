/*
 * Collects bank-wire withdrawal details in a form that is built at runtime and sends them to the
 * presenter as a tag-to-text map. The overridden view methods add fields, fill them and show
 * loading or result states, while onViewCreated attaches the view before any presenter call so
 * those callbacks have a target. On submit, every TextInputLayout in the holder is read by its
 * tag. When requestSecurityQuestion is called, the map is held in pendingWithdrawalParams and
 * resent only after the activity-scoped UserVerificationViewModel reports a correct answer.
 */
package app.android.seven.bank.view.fragments

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import app.android.seven.bank.R
import app.android.seven.bank.databinding.FragmentBankwireWithdrawalBinding
import app.android.seven.bank.mapper.AmountData
import app.android.seven.bank.presenter.WithdrawalBankWirePresenter
import app.android.seven.bank.response.BankAccountItem
import app.android.seven.bank.view.WithdrawalBankWireView
import app.android.seven.bank.view.activity.WithdrawalActivity
import app.android.seven.bank.viewModel.SecurityAnswerState
import app.android.seven.bank.viewModel.UserVerificationViewModel
import app.android.seven.base.util.enableAmountValidator
import app.android.seven.base.util.enableCurrencyInputFilter
import app.android.seven.base.util.formatDecimalSeparator
import app.android.seven.base.util.disableButton
import app.android.seven.base.util.enableButton
import app.android.seven.base.util.onFormButtonClick
import app.android.seven.base.util.show
import app.android.seven.base.util.viewBinding
import app.android.seven.base.util.withArguments
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import app.android.seven.base.R as BaseR

@AndroidEntryPoint
class WithdrawalBankWireFragment :
    Hilt_WithdrawalBankWireFragment<WithdrawalBankWireView, WithdrawalBankWirePresenter>(R.layout.fragment_bankwire_withdrawal),
    WithdrawalBankWireView {

    private val binding by viewBinding(FragmentBankwireWithdrawalBinding::bind)
    /**
     * activityViewModels shares one UserVerificationViewModel with the host activity, so a result
     * posted during the activity's security-question check reaches this fragment's observer.
     */
    private val userVerificationViewModel by activityViewModels<UserVerificationViewModel>()
    private lateinit var providerName: String
    private lateinit var providerTitle: String

    /**
     * Holds the form map from requestSecurityQuestion until a CorrectAnswer arrives, and is null
     * at all other times.
     */
    private var pendingWithdrawalParams: HashMap<String, String>? = null

    companion object {
        /**
         * The argument keys here must match the ones read in onViewCreated, and hasTypes defaults
         * to true there as well as here.
         */
        fun newInstance(
            name: String,
            title: String,
            wData: BankAccountItem,
            isUserVerified: Boolean,
            hasTypes: Boolean = true,
        ): WithdrawalBankWireFragment {
            return WithdrawalBankWireFragment().withArguments(
                "provider_name" to name,
                "provider_title" to title,
                "withdrawal_data" to wData,
                "is_user_verified" to isUserVerified,
                "provider_has_types" to hasTypes,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to empty strings, so both lateinit fields are set before
        // setupWidgets formats providerTitle.
        providerName = arguments?.getString("provider_name", "") ?: ""
        providerTitle = arguments?.getString("provider_title", "") ?: ""
        val hasTypes = arguments?.getBoolean("provider_has_types", true) ?: true
        presenter.attachView(this)
        // The type flag is passed before bank data is set or provider data is requested.
        presenter.setTypesFlag(hasTypes)

        // The type field is only ever shown here and never hidden, so without types it keeps the
        // layout's own visibility.
        if (hasTypes) binding.tilType.show()

        setupWidgets()
        setupSecurityAnswerObserver()

        // The presenter gets bank data and loads provider fields only when the withdrawal_data
        // parcel is present; otherwise the form holder stays as it is.
        arguments?.let { args ->
            args.getParcelable<BankAccountItem>("withdrawal_data")?.let { data ->
                presenter.setBankData(data)
                presenter.getProviderData(providerName)
            }
        }
    }

    /**
     * The safe cast means that under any other host activity nothing is checked and the pending
     * map stays stored.
     */
    private fun checkSecurityQuestionIfEnabled(providerName: String) {
        (requireActivity() as? WithdrawalActivity)?.checkSecurityQuestion(providerName)
    }

    private fun setupWidgets() {

        binding.btnBankWireWithdrawal.onFormButtonClick {

            // The map is rebuilt from the views on every click, so it always reflects the current
            // field text.
            val params = HashMap<String,String>()
            binding.llBankWithdrawHolder.let { linearLayout ->
                for (i in 0 until linearLayout.childCount) {

                    val v = linearLayout.getChildAt(i)
                    // Only TextInputLayout children count, and each child's tag becomes its key;
                    // two fields with the same tag leave only the later one's text.
                    if (v is TextInputLayout) {

                        if (v.tag == "amount") {
                            // Only the amount text is passed through formatDecimalSeparator, while
                            // other values are sent as typed.
                            params[v.tag.toString()] = v.editText?.text.toString().formatDecimalSeparator()
                        } else {
                            params[v.tag.toString()] = v.editText?.text.toString()
                        }
                    }
                }
            }

            presenter.sendWithdrawalRequest(providerName.lowercase(Locale.getDefault()), params)
        }

        // The info string is a format template filled with the provider title.
        binding.tvBankWireInfoMsg.text = getString(BaseR.string.bank_withdrawal_info).format(providerTitle)
    }

    /**
     * The type is shown as fixed text in a disabled field, so the user can see it but not change
     * it.
     */
    override fun setupSpinner(type: String) {
        binding.tilType.run {
            hint = resources.getString(BaseR.string.general_type)
            editText?.run {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                isEnabled = false
                setText(type)
            }
        }
    }

    /**
     * Clearing first matters because findViewWithTag returns the first match, so leftover fields
     * with repeated tags would shadow new ones.
     */
    override fun clearFormHolder() {
        binding.llBankWithdrawHolder.removeAllViews()
    }

    /**
     * Inflating with attachToRoot false applies the holder's layout params and adds the view once,
     * below; a non-TextInputLayout result is silently skipped.
     */
    override fun addInputField(fieldTag: String, fieldHint: String) {
        (activity?.layoutInflater?.inflate(R.layout.item_text_input_field, binding.llBankWithdrawHolder, false) as? TextInputLayout)?.let { textInputLayout ->

            textInputLayout.tag = fieldTag
            textInputLayout.hint = fieldHint

            textInputLayout.editText?.let { editText ->
                editText.imeOptions = EditorInfo.IME_ACTION_DONE

                // For example, amount gets a decimal numeric keypad, iban and swift get plain text
                // without capitalisation, and a name or city capitalises sentences.
                val inputType = when (fieldTag) {
                    "amount" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    "iban", "swift" -> InputType.TYPE_CLASS_TEXT
                    else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                }

                editText.inputType = inputType
            }

            binding.llBankWithdrawHolder.addView(textInputLayout)
        }
    }

    override fun setupInputField(tag: String, data: Any?) {
        // An unknown tag finds no view, so the call does nothing.
        binding.llBankWithdrawHolder.findViewWithTag<TextInputLayout>(tag)?.apply {

            // Only the amount field stays editable, with its currency filter and min–max
            // validator, while every other field is disabled and prefilled, and data that is not a
            // String leaves its text unchanged.
            if (tag == "amount") {

                enableCurrencyInputFilter()
                isEnabled = true
                val amountData = data as? AmountData
                amountData?.let { amuntData ->
                    enableAmountValidator(
                        amuntData.minAmount,
                        amuntData.maxAmount
                    )
                    editText?.setText(amuntData.defaultAmount)
                }
            } else {
                isEnabled = false
                val text = data as? String
                text?.let { editText?.setText(it) }
            }
        }
    }

    /**
     * Disabling the button while a request runs keeps the same form from being submitted twice.
     */
    override fun showLoading(loading: Boolean) {
        binding.btnBankWireWithdrawal.run {
            if (loading) disableButton() else enableButton()
        }
        binding.pbBankWireWithdrawal.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showScreenLoader(loading: Boolean) {
        binding.flBankWireLoaderHolder.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Only "pending" and "success" show a message and set RESULT_OK for the launching activity;
     * any other code does nothing.
     */
    override fun showSuccessMsg(code: String) {
        when (code) {
            "pending" -> {
                snackSuccess(getString(BaseR.string.withdrawal_pending_notification))
                activity?.setResult(Activity.RESULT_OK)
            }
            "success" -> {
                snackSuccess(getString(BaseR.string.withdrawal_success_notification))
                activity?.setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Only these four tags add a field, with a localised hint, and any other tag is ignored.
     */
    override fun addExtraWithdrawalFields(fieldTag: String) {
        when (fieldTag) {
            "firstName" -> addInputField(fieldTag, resources.getString(BaseR.string.general_first_name))
            "lastName" -> addInputField(fieldTag, resources.getString(BaseR.string.general_last_name))
            "city" -> addInputField(fieldTag, resources.getString(BaseR.string.general_city))
            "address" -> addInputField(fieldTag, resources.getString(BaseR.string.general_address))
        }
    }

    override fun requestSecurityQuestion(params: HashMap<String, String>) {
        // A newer request replaces any map that was still waiting for an answer.
        pendingWithdrawalParams = params
        checkSecurityQuestionIfEnabled(providerName)
    }

    /**
     * Tying the observer to viewLifecycleOwner stops it once the view is destroyed, and
     * non-correct states leave the pending map in place.
     */
    private fun setupSecurityAnswerObserver() {
        userVerificationViewModel.let { vm ->
            vm.securityQuestionResult.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is SecurityAnswerState.CorrectAnswer -> {
                        // Resume the withdrawal that was held back for the security question
                        pendingWithdrawalParams?.let { params ->
                            presenter.sendWithdrawalRequest(providerName.lowercase(Locale.getDefault()), params)
                            // Clearing the map stops a later CorrectAnswer emission from sending
                            // the same withdrawal again.
                            pendingWithdrawalParams = null
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
